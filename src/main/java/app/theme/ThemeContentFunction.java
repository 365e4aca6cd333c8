/*
 * Captures a theme, a dimension, a content function and a flags int, and when invoked with a
 * Composer calls SizeFactory.render with them, returning Unit.
 */
package app.theme;

import androidx.compose.runtime.Composer;

import C.r_2;

import app.ui.SizeFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeContentFunction implements Function2<Object, Object, Object> {
    public final ThemeMode theme;
    public final float dimension;
    public final Function2 content;
    public final int changedFlags;

    public ThemeContentFunction(ThemeMode theme, float dimension, Function2 content, int changedFlags) {
        this.theme = theme;
        this.dimension = dimension;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        SizeFactory.render(
                theme, dimension, content, composer,
                r_2.P(changedFlags | 1)
        );
        return Unit.INSTANCE;
    }
}
