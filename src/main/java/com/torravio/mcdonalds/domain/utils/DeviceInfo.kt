/*
 * Declares one method that returns the device width as an Int.
 */
package com.torravio.mcdonalds.domain.utils

interface DeviceInfo {
    fun calculateWidthDevice():Int
}
