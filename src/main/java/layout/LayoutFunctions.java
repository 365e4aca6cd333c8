/*
 * Gives callers the modifier materializer of Compose UI's layout with its node receiver typed as
 * Object, so they need not name the internal node type. The returned lambda is invoked with the
 * updater, the composer and the changed flags.
 */
package layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Parts of the inlined Layout() that are PublishedApi internal in Compose UI, so Java. */
public final class LayoutFunctions {
    private LayoutFunctions() {
    }

    /**
     * modifierMaterializerOf(modifier): the lambda that materializes the modifier onto the node.
     * Its receiver is a SkippableUpdater of the internal ComposeUiNode, so it is typed Object here.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Function3<Object, Composer, Integer, Unit> modifierMaterializer(Modifier modifier) {
        // The raw cast only widens the generic signature; the lambda itself is returned as it is.
        return (Function3) LayoutKt.modifierMaterializerOf(modifier);
    }
}
