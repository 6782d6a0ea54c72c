package com.torravio.data.hardware

import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker

class HardwareRepository internal constructor(
    private val networkStatusChecker: NetworkStatusChecker,
    private val hardwareDataSource: HardwareDataSource,
) {

    /**
     * Any exception from the network check is reported as offline rather than thrown to the
     * caller.
     */
    suspend fun checkIsOnline(): Boolean {
        return try {
            networkStatusChecker.isOnline { true }
        } catch (error: Exception) {
            false
        }
    }

    fun deviceIsRooted(): Boolean {
        return hardwareDataSource.deviceIsRooted()
    }
}
