/*
 * Composable lambda body that, unless skipped, shows a ScreenSurface whose content is a remembered
 * VariablesData lambda. That lambda carries all eleven captured values: the mutable state, the
 * item list, the set and map, the scroll state, the view model, the state map, the dispatcher, the
 * callbacks, the chapter and the navigation action. Nothing here reads or changes those values;
 * they are only handed on, in field order.
 */
package app.story.ui;

import app.compose.lambda.LambdaFactory;
import app.compose.material3.ScreenSurface;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.data.Chapter;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import app.gamestate.GameViewModel;
import kotlin.Unit;
import app.prologue.ui.NavigationAction;
import app.prologue.ui.ScreenCallbacks;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ComposeContent implements Function2 {

    public final MutableState state;
    public final List items;
    public final Set selected;
    public final Map options;
    public final LazyListState session;
    public final GameViewModel controller;
    public final SnapshotStateMap cache;
    public final Function3 dispatcher;
    public final ScreenCallbacks callbacks;
    public final Chapter account;
    public final NavigationAction listener;

    public ComposeContent(MutableState mutableState, List list, Set set,
                          Map map, LazyListState scrollProgress, GameViewModel gameViewModel,
                          SnapshotStateMap stateMap, Function3 composableFunction3,
                          ScreenCallbacks screenCallbacks, Chapter chapter, NavigationAction navigationAction) {
        this.state = mutableState;
        this.items = list;
        this.selected = set;
        this.options = map;
        this.session = scrollProgress;
        this.controller = gameViewModel;
        this.cache = stateMap;
        this.dispatcher = composableFunction3;
        this.callbacks = screenCallbacks;
        this.account = chapter;
        this.listener = navigationAction;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The only skipping case is flags masked with 11 equal to 2 together with a skipping
        // composer. For example, flags 2 skip when the composer allows it, while flags 0 always
        // recompose.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            // The eleven values reach VariablesData in the order the fields are declared. The null
            // and the 48 go to ScreenSurface.show unchanged on every call.
            ScreenSurface.show(null, LambdaFactory.rememberLambda(composer, -868306379, new VariablesData(
                    this.state,
                    this.items,
                    this.selected,
                    this.options,
                    this.session,
                    this.controller,
                    this.cache,
                    this.dispatcher,
                    this.callbacks,
                    this.account,
                    this.listener
            )), composer, 48);
        } else {
            // Skipping leaves the earlier composed content as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
