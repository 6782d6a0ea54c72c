/*
 * Looks up a single product by its nullable id by delegating to the repository and returning its
 * Either result unchanged.
 */
package com.torravio.usecases.delivery

import arrow.core.Either
import com.torravio.data.delivery.DeliveryRepository
import com.torravio.domain.delivery.Product
import com.torravio.usecases.BaseUseCase

class GetProductUseCase constructor(
    private val deliveryRepository: DeliveryRepository
) : BaseUseCase() {

    suspend operator fun invoke(productId: String?): Either<Throwable, Product> {

        return deliveryRepository.getProduct(productId = productId)
    }
}
