/*
 * Gives the id of the main Looper's thread.
 */
package app.compose.runtime

import android.os.Looper

/** The main thread, whose per-thread value a holder keeps outside the shared map. */
object MainThread {
    /**
     * Read afresh on every access rather than cached.
     */
    val id: Long
        get() = Looper.getMainLooper().thread.id
}
