/*
 * No-argument callback that passes target to callback only if enabled was true when the callback
 * was built; otherwise invoking it does nothing but return Unit.
 */
package app.story.ui;

import app.data.Chapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ConditionalCallback implements Function0 {
    public final boolean enabled;
    public final Function1 callback;
    public final Chapter target;

    public ConditionalCallback(boolean enabled, Function1 callback, Chapter target) {
        this.enabled = enabled;
        this.callback = callback;
        this.target = target;
    }

    @Override
    public Object invoke() {
        // enabled is fixed for each instance.
        if (enabled) {
            callback.invoke(target);
        }
        return Unit.INSTANCE;
    }
}
