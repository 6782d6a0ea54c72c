/*
 * Decides whether the device is online by asking ConnectivityManager for the active network and
 * sorting it into a ConnectionStates value. Only MOBILE and WIFI count as connected, while ERROR
 * and DISCONNECT both mean offline. A mobile network counts when its NetworkInfo state is
 * CONNECTED. Wi-Fi and WiMAX networks are checked again through WifiManager for a COMPLETED
 * supplicant state.
 */
package com.torravio.mcdonalds.core.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager

/**
 * Implements two ConnectionUtils interfaces from different packages with the same single
 * hasInternetConnection method.
 */
class ConnectionUtilsImp(
    private val context: Context
) : ConnectionUtils, com.torravio.mcdonalds.domain.utils.ConnectionUtils {

    override fun hasInternetConnection(): Boolean {
        val connectionState: ConnectionStates = this.getConnectionStates()
        return connectionState === ConnectionStates.MOBILE || connectionState === ConnectionStates.WIFI
    }

    private fun getConnectionStates(): ConnectionStates {
        val connectivityManager = context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val connection = connectivityManager.activeNetworkInfo

        // No active network gives ERROR rather than DISCONNECT, though hasInternetConnection turns
        // both into false.
        if (connection == null) {
            return ConnectionStates.ERROR
        } else if (connection.isAvailable && connection.isConnected) {
            return getConnectionState(connection)
        }

        return ConnectionStates.DISCONNECT
    }

    private fun getConnectionState(connection: NetworkInfo): ConnectionStates {
        val connType = connection.type
        when (connType) {
            ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_MOBILE_DUN -> {
                val mobileState = connection.state
                return if (NetworkInfo.State.CONNECTED == mobileState) {
                    ConnectionStates.MOBILE
                } else ConnectionStates.DISCONNECT
            }
            // WiMAX is grouped with Wi-Fi and judged by the Wi-Fi connection info, so it counts
            // only when the Wi-Fi supplicant state is COMPLETED.
            ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_WIMAX -> {
                val wifiManager = context
                    .getSystemService(Context.WIFI_SERVICE) as WifiManager

                val wifiInfo = wifiManager.connectionInfo

                return if (wifiInfo == null) {
                    ConnectionStates.ERROR
                } else if (SupplicantState.COMPLETED == wifiInfo.supplicantState) {
                    ConnectionStates.WIFI
                } else {
                    ConnectionStates.DISCONNECT
                }
            }
        }
        // Any other type, such as Ethernet or Bluetooth, ends here and counts as offline.
        return ConnectionStates.DISCONNECT
    }
}
