/*
 * Guards a suspending block, declaring NoInternetConnection when offline, and reports whether
 * Wi-Fi is connected.
 */
package com.torravio.data.utils

import com.torravio.domain.failure.NetworkFailure
import kotlin.jvm.Throws

interface NetworkStatusChecker {
    @Throws(NetworkFailure.NoInternetConnection::class)
    suspend fun <T> isOnline(execute: suspend () -> T): T
    fun isConnectedWifi(): Boolean
}
