/*
 * Loads a category's products and, when a dock id is given, runs a price simulation so the list
 * reflects that dock. The simulation order is built from the filter's coordinates, its country
 * code and the products. Products are then filtered by the purchase conditions the order returns
 * for the dock. A repository failure becomes CategoryFailure.Failure, while a simulation failure
 * is passed through unchanged by map.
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

class GetProductsByDepartmentUseCaseMc(
    private val productRepository: ProductRepository,
    private val simulationRepository: SimulationRepository
) : UseCaseMc<List<Product>, GetProductsByDepartmentUseCaseMc.Params>() {

    data class Params(val category: CategorySelected, val filter: Filter, val dockId: String)

    override suspend fun run(params: Params?): Either<Failure, List<Product>> {
        /**
         * params must be non-null; there is no try here, so a null throws out of run.
         */
        return when (val products = productRepository.getProductsByDepartment(params!!.category)) {
            is Either.Right -> {
                val productList = products.value
                if (hasEstablishmentSelected(params.dockId)) {
                    Either.Right(productList)
                } else {
                    simulationProductsToGetRightPriceByDockId(productList, params)
                }
            }
            is Either.Left -> Either.Left(CategoryFailure.Failure)
        }
    }

    /**
     * True for an empty dock id, so "" returns the loaded list as it is and "123" goes through
     * simulation.
     */
    private fun hasEstablishmentSelected(dockId: String) = dockId.isEmpty()

    private fun simulationProductsToGetRightPriceByDockId(
        products: List<Product>,
        params: Params
    ): Either<Failure, List<Product>> =
        simulationRepository.simulate(
            SimulationFactory().createSimulation(
                params.filter.latitude, params.filter.longitude,
                params.filter.vtexUtils.countryCode, products
            )
        ).map { order ->
            filterProducts(order, products, params)
        }

    /**
     * The dock id and the simulated order's purchase conditions decide which products stay.
     */
    private fun filterProducts(order: Order, products: List<Product>, params: Params): List<Product> =
        products.filterByPurchaseConditions(params.dockId, order.purchaseConditions)
}
