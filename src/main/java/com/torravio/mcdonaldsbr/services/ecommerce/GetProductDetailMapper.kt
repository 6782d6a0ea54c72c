/*
 * Converts one API product into a domain Product, attaching the category id and name fixed at
 * construction, so each category needs its own mapper instance.
 */
package com.torravio.mcdonaldsbr.services.ecommerce

import com.torravio.domain.delivery.EcommerceConfiguration
import com.torravio.domain.delivery.Product
import com.torravio.mcdonaldsbr.model.api.ecommerce.ApiProduct
import com.torravio.mcdonaldsbr.model.datamappers.toDomain

internal class GetProductDetailMapper(
    private val configuration: EcommerceConfiguration,
    private val categoryId: String,
    private val categoryName: String
) : (ApiProduct) -> Product {
    override fun invoke(product: ApiProduct) = product.toDomain(configuration, categoryId, categoryName)
}
