/*
 * Returns the delivery area JSON string from the delivery repository, turning a null result into
 * an empty string.
 */
package com.torravio.usecases.delivery

import com.torravio.data.delivery.DeliveryRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase

class GetDeliveryAreaAsJsonStringUseCase constructor(
		private val deliveryRepository: DeliveryRepository
) : BaseUseCase() {

	suspend operator fun invoke(): String {
		return deliveryRepository.getDeliveryAreaAsJsonString().orEmpty()
	}
}
