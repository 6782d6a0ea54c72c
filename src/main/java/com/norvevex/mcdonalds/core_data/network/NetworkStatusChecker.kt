package com.norvevex.mcdonalds.core_data.network

import com.norvevex.mcdonalds.errors_commons.models.NetworkFailure

interface NetworkStatusChecker {

    /**
     * Runs the block only when online; otherwise throws NoInternetConnection instead.
     */
    @Throws(NetworkFailure.NoInternetConnection::class)
    suspend fun <T> isOnline(execute: suspend () -> T): T

    fun isConnectedWifi(): Boolean
}
