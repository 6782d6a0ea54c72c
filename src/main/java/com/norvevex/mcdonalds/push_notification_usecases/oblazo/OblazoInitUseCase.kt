/*
 * Initialises the Oblazo data source with the country configuration's push settings and the given
 * Firebase project number. It enables the device only when init returns Right. The result of
 * enabling is discarded, so the returned value comes only from the init result passed through
 * orElse.
 */
package com.norvevex.mcdonalds.push_notification_usecases.oblazo

import arrow.core.Either
import arrow.core.right
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.push_notification_data.oblazo.OblazoDataSource

class OblazoInitUseCase(
    private val dataSource: OblazoDataSource,
    private val configurationRepository: ConfigurationRepository
    ):BaseUseCase(){

    suspend operator fun invoke(firebaseProjectNumber: String): Either<Failure,Unit> {
        // Without a country configuration or push settings, initialisation is skipped as a success
        val configuration = configurationRepository.retrieveCountryConfiguration().getOrNull() ?: return Unit.right()

        val pushNotificationsConfiguration = configuration.pushNotificationsConfiguration?: return Unit.right()
        val initResult =  dataSource.init(pushNotificationsConfiguration, firebaseProjectNumber)
        // If enableDevice fails, that failure is not reported to the caller.
        if(initResult.isRight()){
            dataSource.enableDevice()
        }
        return initResult.orElse { Unit.right() }
    }
}
