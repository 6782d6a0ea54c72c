/*
 * Turns a single API order fetched by id into a domain Order, using the configuration fixed when
 * this mapper is built.
 */
package com.torravio.mcdonaldsbr.services.ecommerce

import com.torravio.domain.delivery.EcommerceConfiguration
import com.torravio.domain.delivery.Order
import com.torravio.mcdonaldsbr.model.api.ecommerce.ApiOrder
import com.torravio.mcdonaldsbr.model.datamappers.toDomain

internal class GetOrderByIdMapper(
    private val configuration: EcommerceConfiguration
) : (ApiOrder) -> Order {

    override fun invoke(order: ApiOrder): Order = order.toDomain(configuration)
}
