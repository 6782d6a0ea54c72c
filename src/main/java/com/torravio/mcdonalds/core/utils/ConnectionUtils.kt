/*
 * Provides one yes-or-no check for whether the device currently has internet connectivity.
 */
package com.torravio.mcdonalds.core.utils

interface ConnectionUtils {
    fun hasInternetConnection(): Boolean
}
