/*
 * Declares a connectivity query and an unregister call for its implementations.
 */
package network

/** Reports whether a network is available (Coil's internal NetworkObserver). */
interface ConnectivityObserver {
    fun isConnected(): Boolean

    fun unregister()
}
