/*
 * Invoking this use case fetches the device id from the Oblazo data source and returns its Either
 * result, Failure or id string, unchanged.
 */
package com.norvevex.mcdonalds.push_notification_usecases.oblazo

import arrow.core.Either
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.push_notification_data.oblazo.OblazoDataSource

class OblazoGetDeviceIdUseCase(private val dataSource: OblazoDataSource) : BaseUseCase() {
    suspend operator fun invoke():Either<Failure,String> = dataSource.getDeviceId()
}
