/*
 * Holds the fallback device id; DeviceRepository saves a new one whenever get returns Left.
 */
package com.norvevex.mcdonalds.system_data.device

import arrow.core.Either
import com.norvevex.mcdonalds.errors_commons.models.Failure

interface UniqueDeviceDataSource {
    suspend fun get(): Either<Failure, String>
    suspend fun save(uniqueDeviceId: String)
}
