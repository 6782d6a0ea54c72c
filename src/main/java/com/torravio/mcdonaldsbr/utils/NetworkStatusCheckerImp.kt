/*
 * Both methods read the active network's capabilities fresh from ConnectivityManager on each call,
 * with nothing cached between calls. isConnectedWifi returns false rather than throwing when no
 * network is active.
 */
package com.torravio.mcdonaldsbr.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.torravio.data.utils.NetworkStatusChecker
import com.torravio.domain.failure.NetworkFailure

/**
 * Runs a network call only when a cellular or Wi-Fi network is active; otherwise it throws
 * NoInternetConnection.
 */
class NetworkStatusCheckerImp(private val context: Context) : NetworkStatusChecker {

    override suspend fun <T> isOnline(execute: suspend () -> T): T {
        val capabilities = connectivity().let { it.getNetworkCapabilities(it.activeNetwork) }
        // No active network gives null capabilities, which counts as offline. A network with
        // neither transport, such as Ethernet only, is offline too.
        val online = capabilities != null &&
            (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
        if (!online) throw NetworkFailure.NoInternetConnection
        return execute()
    }

    override fun isConnectedWifi(): Boolean = connectivity().let {
        it.getNetworkCapabilities(it.activeNetwork)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
    }

    private fun connectivity(): ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
}
