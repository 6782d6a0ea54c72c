/*
 * Declares queries for device width, small image size and notification status.
 */
package com.torravio.mcdonalds.core.utils

interface DeviceInfo {

    fun calculateWidthDevice(): Int

    fun calculateSmallImage(): Int

    fun areNotificationsEnabled(): Boolean
}
