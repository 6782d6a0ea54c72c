/*
 * Lists restaurants for the given delivery type by handing the nullable type straight to the
 * repository and returning its Either result unchanged.
 */
package com.torravio.usecases.delivery

import arrow.core.Either
import com.torravio.data.delivery.DeliveryRepository
import com.torravio.domain.delivery.DeliveryType
import com.torravio.domain.restaurants.Restaurant
import com.torravio.usecases.BaseUseCase

class GetRestaurantsPickupUseCase constructor(
    private val deliveryRepository: DeliveryRepository
) : BaseUseCase() {

    suspend operator fun invoke(deliveryType: DeliveryType?): Either<Throwable, List<Restaurant>> =
        deliveryRepository.getRestaurants(deliveryType)

}
