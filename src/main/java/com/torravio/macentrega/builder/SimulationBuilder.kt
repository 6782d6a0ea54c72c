/*
 * Builds a simulation request for one item, quantity 1 from seller "1", at a point; coordinates
 * are appended longitude first to match the address builders, and the country comes from
 * vtexUtils.
 */
package com.torravio.macentrega.builder

import com.torravio.macentrega.dto.ItemDTO
import com.torravio.macentrega.dto.SimulationDTO
import com.torravio.macentrega.utils.VtexUtils

fun buildSimulationObject(
        vtexUtils: VtexUtils,
        latitude: Double,
        longitude: Double
): SimulationDTO {
    return SimulationDTO().apply {
        items.add(
                ItemDTO().apply {
                    id = vtexUtils.simulationId
                    quantity = 1
                    seller = "1"
                }
        )
        geoCoordinates.add(longitude)
        geoCoordinates.add(latitude)
        country = vtexUtils.countryCode
    }
}
