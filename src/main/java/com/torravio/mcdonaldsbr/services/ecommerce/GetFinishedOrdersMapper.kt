/*
 * Converts a page of finished orders from the API into a domain OrdersPage, handing the stored
 * configuration to the page's extension mapper.
 */
package com.torravio.mcdonaldsbr.services.ecommerce

import com.torravio.domain.delivery.EcommerceConfiguration
import com.torravio.domain.delivery.OrdersPage
import com.torravio.mcdonaldsbr.model.api.ecommerce.ApiOrdersPage
import com.torravio.mcdonaldsbr.model.datamappers.toDomain

internal class GetFinishedOrdersMapper(
    private val configuration: EcommerceConfiguration
) : (ApiOrdersPage) -> OrdersPage {
    override fun invoke(ordersPage: ApiOrdersPage): OrdersPage = ordersPage.toDomain(configuration)
}
