package app.theme;

import C.r_2;

import K1.B_2;

import app.ui.SizeFactory;

/**
 * Keeps the arguments of one render call so the same call can run again with a fresh composer.
 */
public final class ThemeContentFunction implements X1.e_2 {
    public final NagiTheme theme;
    public final float dimension;
    public final K.a_2 content;
    public final int changedFlags;

    public ThemeContentFunction(NagiTheme theme, float dimension, K.a_2 content, int changedFlags) {
        this.theme = theme;
        this.dimension = dimension;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        C.p_2 composer = (C.p_2) composerArg;
        ((Integer) changedArg).intValue();
        SizeFactory.render(
                theme, dimension, content, composer,
                r_2.P(changedFlags | 1)
        );
        return B_2.a;
    }
}
