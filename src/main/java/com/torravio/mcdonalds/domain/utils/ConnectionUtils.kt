/*
 * Declares one query that reports whether the device currently has internet connectivity.
 */
package com.torravio.mcdonalds.domain.utils

interface ConnectionUtils {
    fun hasInternetConnection(): Boolean
}
