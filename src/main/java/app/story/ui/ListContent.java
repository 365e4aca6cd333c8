/*
 * Composable lambda body that, unless skipped, shows a ScreenSurface whose content is a remembered
 * ReaderScreenContent lambda built from the six captured values. The field named state holds the
 * NavigationAction and controller holds the MutableState; all six are passed on in field order.
 */
package app.story.ui;

import app.compose.lambda.LambdaFactory;
import app.compose.material3.ScreenSurface;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.prologue.ui.NavigationAction;
import app.prologue.ui.ScreenCallbacks;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ListContent implements Function2 {

    public final NavigationAction state;
    public final Set selection;
    public final Map options;
    public final List items;
    public final MutableState controller;
    public final ScreenCallbacks callbacks;

    public ListContent(NavigationAction listener, Set set,
                       Map map, List list,
                       MutableState state, ScreenCallbacks callbacks) {
        this.state = listener;
        selection = set;
        options = map;
        items = list;
        controller = state;
        this.callbacks = callbacks;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is skipped only when the flags masked with 11 equal 2 and the composer is
        // skipping; flags 0 always run it.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            ScreenSurface.show(null, LambdaFactory.rememberLambda(composer, 154270534, new ReaderScreenContent(state, selection, options, items, controller, callbacks)), composer, 48);
        } else {
            // Skipping leaves the previous content as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
