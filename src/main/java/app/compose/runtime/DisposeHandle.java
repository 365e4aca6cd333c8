/*
 * Lets a run()-style cleanup, such as a Java lambda, serve as a DisposableEffect's result.
 */
package app.compose.runtime;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * A DisposableEffect's result whose cleanup is written as run(): disposing it runs it.
 */
public interface DisposeHandle extends DisposableEffectResult {
    void run();

    @Override
    default void dispose() {
        run();
    }
}
