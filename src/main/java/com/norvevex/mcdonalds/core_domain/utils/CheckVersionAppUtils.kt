/*
 * Compares dotted numeric version strings part by part and returns true when the server version is
 * equal to or newer than the saved one; null or empty input yields false.
 */
package com.norvevex.mcdonalds.core_domain.utils

fun checkServerVersionIsEqualOrGreaterThan(
    serverVersion: String?,
    savedVersion: String?
): Boolean {

    if (serverVersion == null || serverVersion.isEmpty() || savedVersion == null || savedVersion.isEmpty()) {
        return false
    }

    val serverParts = serverVersion.split(".")
    val savedParts = savedVersion.split(".")

    // Only the shared leading parts are compared, so "2.1" against "2.1.3" counts as equal and
    // returns true.
    val min = minOf(serverParts.size, savedParts.size)

    for (i in 0 until min) {
        val serverNum = serverParts[i].toInt()
        val savedNum = savedParts[i].toInt()

        if (serverNum < savedNum) {
            return false
        }
        // A higher component decides the comparison; later parts don't matter
        if (serverNum > savedNum) {
            return true
        }
    }
    return true
}
