package com.norvevex.mcdonalds.core_data.network

import com.norvevex.mcdonalds.errors_commons.models.NetworkFailure

interface NetworkStatusChecker {

    /**
     * Runs the block only when online; otherwise throws NoInternetConnection instead.
     */
    @Throws(NetworkFailure.NoInternetConnection::class)
    suspend fun <T> isOnline(execute: suspend () -> T): T

    /** True when the device has a cellular or Wi-Fi connection. */
    fun isOnline(): Boolean

    fun isConnectedWifi(): Boolean
}
