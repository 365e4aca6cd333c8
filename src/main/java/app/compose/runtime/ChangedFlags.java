/*
 * Gives Kotlin callers the runtime's updateChangedFlags through one static Java method.
 */
package app.compose.runtime;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * updateChangedFlags, which restart lambdas apply to the flags they pass on. It is a PublishedApi
 * internal of the Compose runtime: Kotlin source in this module cannot call it, Java can.
 */
public final class ChangedFlags {
    /**
     * Not instantiable; the class only holds the static method.
     */
    private ChangedFlags() {
    }

    /** Clears the "static" bits that must not carry over into a restarted call. */
    public static int update(int flags) {
        // The result is what a restart passes on as its changed flags.
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
