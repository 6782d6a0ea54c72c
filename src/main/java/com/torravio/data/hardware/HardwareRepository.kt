package com.torravio.data.hardware

import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import kotlin.coroutines.cancellation.CancellationException

class HardwareRepository internal constructor(
    private val networkStatusChecker: NetworkStatusChecker,
    private val hardwareDataSource: HardwareDataSource,
) {

    /**
     * Any exception from the network check other than cancellation is reported as offline
     * rather than thrown to the caller.
     */
    suspend fun checkIsOnline(): Boolean {
        return try {
            networkStatusChecker.isOnline { true }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            false
        }
    }

    fun deviceIsRooted(): Boolean {
        return hardwareDataSource.deviceIsRooted()
    }
}
