/*
 * Reports whether the device has a connected active network, querying ConnectivityManager again on
 * each read of isConnected; no active network reads as false.
 */
package com.torravio.mcdonalds.core.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

class NetworkHandler(private val context: Context) {

    val isConnected: Boolean get() = getNetworkInfo(context)?.isConnected ?: false

    private fun getNetworkInfo(context: Context): NetworkInfo? = context.getConnectivityManager().activeNetworkInfo
}

fun Context.getConnectivityManager() = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
