/*
 * Exposes ComposeUiNode's constructor and setters as static fields, with the node typed as Object.
 * Callers create a node with CONSTRUCTOR. They then apply the measure policy, locals, key hash and
 * modifier setters through the composer's apply, each with that node as the receiver.
 */
package node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * ComposeUiNode's constructor and property setters, which the inlined Layout() passes to the
 * composer. ComposeUiNode is PublishedApi internal, so the node type is Object here.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class NodeSetters {
    private NodeSetters() {
    }

    // The raw casts only widen the generic types; each lambda is read once, when the class is
    // initialised, and then shared.
    public static final Function0<Object> CONSTRUCTOR = (Function0) ComposeUiNode.Companion.getConstructor();
    public static final Function2<Object, MeasurePolicy, Unit> SET_MEASURE_POLICY =
            (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<Object, CompositionLocalMap, Unit> SET_LOCALS =
            (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<Object, Integer, Unit> SET_KEY_HASH =
            (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<Object, Modifier, Unit> SET_MODIFIER =
            (Function2) ComposeUiNode.Companion.getSetModifier();
}
