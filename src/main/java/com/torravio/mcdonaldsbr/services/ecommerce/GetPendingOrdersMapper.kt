/*
 * Maps each pending API order to a domain Order with the stored configuration, keeping list order;
 * an empty response gives an empty list.
 */
package com.torravio.mcdonaldsbr.services.ecommerce

import com.torravio.domain.delivery.EcommerceConfiguration
import com.torravio.domain.delivery.Order
import com.torravio.mcdonaldsbr.model.api.ecommerce.ApiOrder
import com.torravio.mcdonaldsbr.model.datamappers.toDomain

internal class GetPendingOrdersMapper(
    private val configuration: EcommerceConfiguration
) : (List<ApiOrder>) -> List<Order> {
    override fun invoke(response: List<ApiOrder>): List<Order> = response.map { it.toDomain(configuration) }
}
