/*
 * Forwards network callbacks to the holder through ObjectHolder.onNetworkChanged: onAvailable
 * reports the network as connected, and onLost reports it as disconnected.
 */
package network

import android.net.ConnectivityManager
import android.net.Network
import app.compose.runtime.ObjectHolder

/**
 * The network callback the observer registers (Coil's NetworkObserverApi21 callback): each
 * change is handed to [ObjectHolder.onNetworkChanged] with the network's new state.
 */
class ConnectivityCallback(private val holder: ObjectHolder) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) = ObjectHolder.onNetworkChanged(holder, network, true)

    override fun onLost(network: Network) = ObjectHolder.onNetworkChanged(holder, network, false)
}
