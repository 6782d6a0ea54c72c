/*
 * Passes through to the repository's configuration lookup; unlike categories, it does not force a
 * refresh by default.
 */
package com.torravio.usecases.delivery

import com.torravio.data.delivery.DeliveryRepository
import com.torravio.usecases.BaseUseCase

class GetConfigurationUseCase(private val deliveryRepository: DeliveryRepository) : BaseUseCase() {

    suspend operator fun invoke(forceUpdate: Boolean = false) = deliveryRepository.getConfiguration(forceUpdate)
}
