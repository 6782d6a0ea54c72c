@file:JvmName("NetworkStatusCheckerKt")

package com.norvevex.mcdonalds.core_data.network

// Runs an empty block through the checker; success means the device is online.
suspend fun NetworkStatusChecker.isOnline(): Boolean {
    // Any failure counts as offline, including exceptions other than NoInternetConnection.
    return runCatching { isOnline { } }.isSuccess
}
