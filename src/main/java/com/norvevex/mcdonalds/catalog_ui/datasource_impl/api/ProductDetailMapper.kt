/*
 * A function object that maps one ApiProduct to a domain Product, passing along the currency
 * configuration, category id and name, and order limit it was built with.
 */
package com.norvevex.mcdonalds.catalog_ui.datasource_impl.api

import com.norvevex.mcdonalds.catalog_domain.model.Product
import com.norvevex.mcdonalds.catalog_ui.api.mappers.ecommerce.toDomain
import com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce.ApiProduct
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig

class ProductDetailMapper(
    val configuration: CurrencyConfig,
    val categoryId: String?,
    val categoryName: String?,
    val limitProductOrder: Int?
) : (ApiProduct) -> Product {
    override fun invoke(it: ApiProduct): Product = it.toDomain(configuration, categoryId, categoryName, limitProductOrder)
}
