/*
 * Gives explicit-composer layout code static entry points to the Compose pieces needed to build a
 * Box, Row, Column or plain Layout node: the modifier materializer, the measure policies, the node
 * constructor and the node setters, and the scope receivers. A caller creates the node with
 * nodeConstructor and applies the setters through ComposeRuntimeKt.updateNode. It then runs
 * materializerOf's lambda on a NodeUpdater and calls the content with the matching scope instance.
 * Each method only forwards or casts; none keeps state.
 */
package app.compose.runtime;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The PublishedApi-internal pieces of the inline Box/Row/Column/Layout expansion that the
 * decompiled composer-level files spell out by hand. Kotlin source in this module cannot call
 * internal Compose declarations; Java links to them as plain public JVM members.
 */
public final class ComposeInternals {
    /**
     * Private, because the class only holds static members.
     */
    private ComposeInternals() {
    }

    /** materializerOf(modifier): applies the modifier and key hash to the node being built. */
    public static ComposableLambda materializerOf(Modifier modifier) {
        // The cast goes through Object because the library's declared type is not
        // ComposableLambda; if the returned object is not one, the cast fails at run time.
        return (ComposableLambda) (Object) LayoutKt.modifierMaterializerOf(modifier);
    }

    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        // Passes 0 as changed, so the runtime compares alignment and the flag itself instead of
        // relying on the caller.
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, 0);
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer) {
        // Passes 0 as changed, like boxMeasurePolicy.
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, 0);
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) {
        // Passes 0 as changed, like boxMeasurePolicy.
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
    }

    /** ComposeUiNode.Constructor, the factory that createNode is given. */
    @SuppressWarnings("unchecked")
    public static Function0<Object> nodeConstructor() {
        // The wildcard cast changes only the static type; the same function object is returned.
        return (Function0<Object>) (Function0<?>) ComposeUiNode.Companion.getConstructor();
    }

    /** ComposeUiNode.SetMeasurePolicy. */
    @SuppressWarnings("unchecked")
    public static Function2<Object, Object, Unit> setMeasurePolicy() {
        // Typed with Object parameters so that updateNode can take it as (Any?, Any?) -> Unit,
        // with the node first and the value second.
        return (Function2<Object, Object, Unit>) (Function2<?, ?, ?>) ComposeUiNode.Companion.getSetMeasurePolicy();
    }

    /** ComposeUiNode.SetResolvedCompositionLocals. */
    @SuppressWarnings("unchecked")
    public static Function2<Object, Object, Unit> setResolvedCompositionLocals() {
        // Same typing as setMeasurePolicy.
        return (Function2<Object, Object, Unit>) (Function2<?, ?, ?>) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    }

    /** ComposeUiNode.SetCompositeKeyHash. */
    @SuppressWarnings("unchecked")
    public static Function2<Object, Object, Unit> setCompositeKeyHash() {
        // Same typing as setMeasurePolicy; the value is the composer's key hash.
        return (Function2<Object, Object, Unit>) (Function2<?, ?, ?>) ComposeUiNode.Companion.getSetCompositeKeyHash();
    }

    /** BoxScopeInstance, the receiver of a Box's content (align, matchParentSize). */
    public static BoxScope boxScope() {
        // Returns the shared singleton, so every Box's content gets the same receiver.
        return BoxScopeInstance.INSTANCE;
    }

    /** RowScopeInstance, the receiver of a Row's content (weight). */
    public static RowScope rowScope() {
        // Returns the shared singleton, as boxScope does.
        return RowScopeInstance.INSTANCE;
    }

    /** ColumnScopeInstance, the receiver of a Column's content (weight). */
    public static ColumnScope columnScope() {
        // Returns the shared singleton, as boxScope does.
        return ColumnScopeInstance.INSTANCE;
    }
}
