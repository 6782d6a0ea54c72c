/*
 * Suspending calls that read and change screen brightness: switching between automatic and manual
 * mode, setting a value or the device maximum.
 */
package com.torravio.mcdonalds.core.utils

interface BrightnessManager {
    suspend fun setBrightnessModeAutomatic()
    suspend fun setBrightnessModeManual()
    suspend fun setBrightnessDeviceMaxValue()
    suspend fun getCurrentBrightness(): Int
    suspend fun setBrightnessValue(value: Int)
    suspend fun isBrightnessAutomatic(): Boolean
}
