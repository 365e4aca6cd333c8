/*
 * Holds a weak reference to its owner, an online flag that starts true, and a shutdown flag that
 * shutdown sets and nothing here clears.
 */
package connectivity

import java.lang.ref.WeakReference

/**
 * What the network observer reports to (Coil's SystemCallbacks): the online flag, kept while the
 * owner behind [ownerRef] is alive, and a shutdown once it is gone.
 */
class ConnectivityState(@JvmField val ownerRef: WeakReference<Any>) {
    @JvmField
    var isOnline: Boolean = true

    @JvmField
    var isShutdown: Boolean = false

    fun shutdown() {
        isShutdown = true
    }
}
