/*
 * Stateless converter from the API order total prices to the domain OrderTotalPrices; this mapping
 * takes no configuration.
 */
package com.torravio.mcdonaldsbr.services.ecommerce

import com.torravio.domain.delivery.OrderTotalPrices
import com.torravio.mcdonaldsbr.model.api.ecommerce.ApiOrderTotalPrices
import com.torravio.mcdonaldsbr.model.datamappers.toDomain

internal object GetOrderTotalPricesMapper : (ApiOrderTotalPrices) -> OrderTotalPrices {
    override fun invoke(totalPrices: ApiOrderTotalPrices): OrderTotalPrices = totalPrices.toDomain()
}
