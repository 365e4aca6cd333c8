/*
 * Handles lifecycle events in one of three ways chosen by type, casting target to the kind that
 * branch needs. Type 0 expects a GameViewModel, type 1 a NavCallbacks, and any other type a
 * ForegroundTracker. A target of the wrong kind throws ClassCastException at the cast.
 */
package app.prologue.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.foreground.ForegroundTracker
import app.gamestate.GameViewModel
import app.navigation.NavCallbacks
import app.navigation.NavHostLifecycle

/**
 * Lifecycle observer whose reaction is selected by [type]; [target] is the object it updates.
 */
class LifecycleObserver(val type: Int, val target: Any?) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (type) {
            0 -> {
                val gameState = target as GameViewModel
                val bgmManager = gameState.bgmManager
                when (event) {
                    // Every pause saves before the music pauses. Resume only restarts the music
                    // and does not reload.
                    Lifecycle.Event.ON_PAUSE -> {
                        gameState.autoSave()
                        bgmManager.pause()
                    }
                    Lifecycle.Event.ON_RESUME -> bgmManager.resume()
                    else -> {}
                }
            }
            1 -> {
                val navController = target as NavCallbacks
                // The host state is set on every event, even when no graph exists yet. Back-stack
                // entries are only touched once a graph is present.
                NavHostLifecycle.setHostState(navController, event.targetState)
                if (navController.graph != null) {
                    // Propagate the new host state to every entry on the back stack
                    for (entry in navController.currentBackStack.value) {
                        // Each entry receives the raw event and then recomputes its own state.
                        entry.handleLifecycleEvent(event)
                        entry.updateState()
                    }
                }
            }
            else -> {
                val tracker = target as ForegroundTracker
                // Only ON_START and ON_STOP change the flag. Other events, such as ON_PAUSE, leave
                // it as it was.
                if (event == Lifecycle.Event.ON_START) {
                    tracker.inForeground = true
                } else if (event == Lifecycle.Event.ON_STOP) {
                    tracker.inForeground = false
                }
            }
        }
    }
}
