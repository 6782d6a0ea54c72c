package com.torravio.domain.utils

import kotlin.math.min

/**
 * Compares the app version received from the server with the
 * locally registered version and returns true if the server's
 * version is equal to or greater than the locally registered version.
 */
fun checkServerVersionIsEqualOrGreaterThan(
        serverVersion: String?,
        savedVersion: String?
): Boolean {
    // A null or empty value on either side counts as not greater, so the check fails closed.
    if (serverVersion.isNullOrEmpty() || savedVersion.isNullOrEmpty()) {
        return false
    }

    val serverVersionSplitted = serverVersion.split(".")
    val savedVersionSplitted = savedVersion.split(".")

    // Only shared segments are compared, so "1.2" against "1.2.5" counts as equal.
    val limitLoop = min(serverVersionSplitted.size, savedVersionSplitted.size) - 1
    var savedVersionInt: Int
    var serverVersionInt: Int

    for (i in 0..limitLoop) {
        // A non-numeric segment such as "1a" throws NumberFormatException.
        serverVersionInt = serverVersionSplitted[i].toInt()
        savedVersionInt = savedVersionSplitted[i].toInt()
        if (serverVersionInt > savedVersionInt) {
            return true
        }
        if (serverVersionInt < savedVersionInt) {
            return false
        }
    }

    // Every compared segment matched, so equal counts as true.
    return true

}
