/*
 * Fetches a department's products. If a dock id was given, it also runs a price simulation for the
 * filter's location and keeps only products allowed by the purchase conditions of the returned
 * order. run fetches first, and only on success does it pick a path: an empty dockId returns the
 * list unchanged, any other value goes through simulation. Coordinates and country code come from
 * the filter, and dockId is fixed at construction.
 */
package com.torravio.macentrega.domain.usecase

import arrow.core.Either

import com.torravio.macentrega.domain.exception.CategoryFailure
import com.torravio.macentrega.domain.exception.Failure
import com.torravio.macentrega.domain.factory.SimulationFactory
import com.torravio.macentrega.domain.model.Order
import com.torravio.macentrega.domain.model.Product
import com.torravio.macentrega.domain.model.filterByPurchaseConditions
import com.torravio.macentrega.domain.repository.ProductRepository
import com.torravio.macentrega.domain.repository.SimulationRepository
import com.torravio.macentrega.dto.Filter
import com.torravio.macentrega.entities.CategorySelected

class GetProductsByDepartmentUseCase(
  private val productRepository: ProductRepository,
  private val simulationRepository: SimulationRepository,
  private val filter: Filter,
  private val dockId: String
) : UseCase<List<Product>, GetProductsByDepartmentUseCase.Params>() {

  data class Params(val category: CategorySelected)

  /**
   * True when dockId is empty, which is the case where run skips the simulation.
   */
  private fun hasEstablishmentSelected() = dockId.isEmpty()

  private fun filterProducts(order: Order, products: List<Product>): List<Product> {
    /**
     * Decides which fetched products remain from the dockId and the purchase conditions of the
     * simulated order.
     */
    return products.filterByPurchaseConditions(
      dockId,
      order.purchaseConditions
    )
  }

  private fun simulationProductsToGetRightPriceByDockId(products: List<Product>):
    Either<Failure, List<Product>> {
    // The simulation is built from every fetched product. A simulation failure passes through
    // unchanged, unlike a fetch failure, which run replaces.
    return simulationRepository.simulate(
      SimulationFactory().createSimulation(
        latitude = filter.latitude,
        longitude = filter.longitude,
        country = filter.vtexUtils.countryCode,
        products = products
      )
    ).fold(
      ifLeft = { Either.Left(it) },
      ifRight = {
        Either.Right(filterProducts(it, products))
      }
    )
  }

  override suspend fun run(params: Params): Either<Failure, List<Product>> {
    // A fetch failure becomes CategoryFailure.Failure whatever its cause.
    return productRepository.getProductsByDepartment(params.category).fold(
      ifLeft = { Either.Left(CategoryFailure.Failure) },
      ifRight = {
        if (hasEstablishmentSelected()) Either.Right(it)
        else simulationProductsToGetRightPriceByDockId(it)
      }
    )
  }
}
