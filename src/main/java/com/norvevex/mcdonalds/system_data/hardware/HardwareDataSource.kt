/*
 * Reports whether the device is rooted; HardwareRepository forwards the call unchanged.
 */
package com.norvevex.mcdonalds.system_data.hardware

interface HardwareDataSource {
    fun deviceIsRooted(): Boolean
}
