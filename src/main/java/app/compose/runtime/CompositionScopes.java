/*
 * Builds a coroutine scope from the composer's composition, adding nothing to its context.
 */
package app.compose.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Makes a coroutine scope tied to a composition. createCompositionCoroutineScope is a PublishedApi
 * internal of the Compose runtime, so Kotlin source reaches it through this Java class.
 */
public final class CompositionScopes {
    private CompositionScopes() {
    }

    /**
     * Nothing here cancels the scope; the caller has to remember it and cancel it, for example
     * through ScopeCanceller.
     */
    public static CoroutineScope create(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }
}
