/*
 * Reports whether a product id is in the selected restaurant's catalog. It reads the restaurant
 * id, then the current delivery state type, then merges the products of the featured category and
 * the regular categories for that pair.
 */
package com.torravio.usecases.products

import arrow.core.Either
import com.torravio.data.delivery.DeliveryRepository
import com.torravio.domain.delivery.Product
import com.torravio.domain.failure.Failure
import com.torravio.usecases.BaseUseCase
import kotlinx.coroutines.flow.firstOrNull

class CheckIfProductExistsInCatalogUseCase(
    private val repository: DeliveryRepository
) : BaseUseCase() {

    suspend operator fun invoke(productId: String): Boolean {
        val restaurant = repository.getSelectedRestaurant(false).orNull()?.id ?: ""
        // A Left (no delivery state) becomes an empty list, so invoke returns false.
        val productsInCatalog = getAllProducts(restaurant).fold(ifLeft = { listOf() }, ifRight = { it })

        return productsInCatalog.any { it.id == productId }
    }

    private suspend fun getAllProducts(restaurantId: String): Either<Failure, List<Product>> {
        val state =
            repository.getDeliveryState().firstOrNull()?.orNull()?.type
                ?: return Either.Left(Failure.GenericFailure())

        val featured =
            repository.getFeaturedCategory(restaurantId, state, false).fold(
                ifLeft = { listOf() },
                ifRight = { it }
            )

        val categories = repository.getCategories(restaurantId, state, false).fold(
            ifLeft = { listOf() },
            ifRight = { it }
        )

        return Either.Right((featured + categories).flatMap { it.products })
    }
}
