/*
 * Exposes connectivity and root checks. checkIsOnline turns a null result, or any exception other
 * than cancellation, into false. CancellationException is rethrown so that coroutine cancellation
 * still propagates.
 */
package com.norvevex.mcdonalds.system_data.hardware

import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import kotlin.coroutines.cancellation.CancellationException

class HardwareRepository(
    private val networkStatusChecker: NetworkStatusChecker,
    private val hardwareDataSource: HardwareDataSource
) {
    suspend fun checkIsOnline(): Boolean = try {
        networkStatusChecker.isOnline { true } ?: false
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        false
    }
    fun deviceIsRooted(): Boolean = hardwareDataSource.deviceIsRooted()
}
