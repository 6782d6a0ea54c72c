/*
 * Declares a single check that reports whether the device is rooted.
 */
package com.torravio.data.hardware

internal interface HardwareDataSource {
    fun deviceIsRooted(): Boolean
}
