/*
 * Answers connectivity questions from the active network's transport types, asking
 * ConnectivityManager afresh on each call. The suspend isOnline guards a network call: it runs the
 * block only when cellular or Wi-Fi transport is present and otherwise throws
 * NoInternetConnection, while the other two methods just return booleans.
 */
package com.norvevex.mcdonalds.core_ui.datasource_imp.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.errors_commons.models.NetworkFailure

class NetworkStatusCheckerImpl(private val context: Context) : NetworkStatusChecker {

    override suspend fun <T> isOnline(execute: suspend () -> T): T {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network gives null capabilities, which throws at once rather than yielding
        // false.
        val hasConnectivity = cm.getNetworkCapabilities(cm.activeNetwork)?.let { it ->
            return@let it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) or
                    it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        } ?: throw NetworkFailure.NoInternetConnection
        if(hasConnectivity){
            // A null result from the block is also thrown as NoInternetConnection, so callers
            // never receive null.
            return execute() ?: throw NetworkFailure.NoInternetConnection
        }
        throw NetworkFailure.NoInternetConnection
    }

    /**
     * A network with only other transports, such as Ethernet, counts as offline.
     */
    override fun isOnline(): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.getNetworkCapabilities(cm.activeNetwork)?.let {
            it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) or
                    it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        } ?: false
    }

    override fun isConnectedWifi(): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.getNetworkCapabilities(cm.activeNetwork)
            ?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
    }
}
