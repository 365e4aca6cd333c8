/*
 * Forwards runtime effects and state functions for callers that hold the composer explicitly.
 * updateNode writes a node property only when it has to. rememberUpdated, sideEffect and
 * collectAsHolder pass changed flags of 0. provideLocals widens the type of the content lambda
 * before it hands the lambda on.
 */
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Compose runtime effects and state functions in the compiled form that ComposeSupport's
 * decompiled screens call them in (explicit composer and $changed). Java, because Kotlin source
 * cannot call a @Composable function from a plain one.
 */
public final class Effects {
    private Effects() {
    }

    /**
     * Updater.set: writes [value] into the current node through [setter] when the node is new or
     * the remembered value differs.
     */
    public static <V> void updateNode(Composer composer, Function2<Object, ? super V, Unit> setter, V value) {
        // On insertion the node is new, so the value is always written. Otherwise Objects.equals
        // compares the value with the remembered one, so an equal value skips the write, and two
        // nulls count as equal. Example: a remembered 3 and a new 3 skip the write; a new 4 stores
        // 4 and applies it.
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            // The value is remembered before apply, so that the next call compares against it.
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** rememberUpdatedState(value). */
    public static <T> State<T> rememberUpdated(T value, Composer composer) {
        // Changed flags of 0 leave the comparison to the callee.
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** SideEffect(effect). */
    public static void sideEffect(Function0<Unit> effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    /** StateFlow.collectAsState() in the default (empty) coroutine context. */
    public static <T> State<T> collectAsHolder(StateFlow<? extends T> flow, Composer composer) {
        // EmptyCoroutineContext adds nothing, so the flow is collected in the composition's own
        // coroutine context.
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    /** mutableStateOf(value, policy). */
    public static <T> MutableState<T> mutableHolderOf(T value, SnapshotMutationPolicy<T> policy) {
        // This is a plain call, not a composable one: the state is not kept in the composition
        // unless the caller remembers it.
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    /** CompositionLocalProvider(values) { content() }. */
    @SuppressWarnings("unchecked")
    public static void provideLocals(ProvidedValue<?>[] values, Function2<? super Composer, ? super Integer, ?> content,
            Composer composer, int changed) {
        // The unchecked cast only changes the declared return type; the lambda object is passed on
        // unchanged.
        CompositionLocalKt.CompositionLocalProvider(values, (Function2<? super Composer, ? super Integer, Unit>) content,
                composer, changed);
    }
}
