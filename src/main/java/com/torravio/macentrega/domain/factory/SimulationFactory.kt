/*
 * Builds a Simulation from a location, a country and products, turning each product into one item
 * of quantity one from a fixed seller.
 */
package com.torravio.macentrega.domain.factory

import com.torravio.macentrega.domain.model.Product
import com.torravio.macentrega.domain.model.Simulation
import com.torravio.macentrega.domain.model.SimulationItem

class SimulationFactory {

    fun createSimulation(
        latitude: Double,
        longitude: Double,
        country: String,
        products: List<Product>
    ): Simulation {
        val items = mutableListOf<SimulationItem>()

        // Each product, duplicates included, adds its own item, and an empty list gives no items.
        for (product in products) {
            items.add(
                SimulationItem(
                    product.sku,
                    1,
                    SELLER_ID)
            )
        }

        // Coordinates are stored longitude first, then latitude.
        val coordinates = listOf(longitude, latitude)

        return Simulation(
            items,
            coordinates,
            country
        )
    }

    companion object {
        private const val SELLER_ID = "1"
    }
}
