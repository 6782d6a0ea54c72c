/*
 * Converts a list of API product entries into domain products, giving each the same currency
 * configuration and free-shipping flag. The class is itself a function type, so callers apply an
 * instance directly to a list.
 */
package com.norvevex.mcdonalds.catalog_ui.datasource_impl.api

import com.norvevex.mcdonalds.catalog_domain.model.ProductLite
import com.norvevex.mcdonalds.catalog_ui.api.mappers.ecommerce.toProductLite
import com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce.ApiProductLite
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig

internal class RecommendedProductsMapper(
    configuration: CurrencyConfig,
    private val isFreeShippingEnabled: Boolean,
) : (List<ApiProductLite>) -> List<ProductLite> {

    private val configuration = configuration

    override fun invoke(list: List<ApiProductLite>): List<ProductLite> {
        // Keeps the input's order and length, so an empty list gives an empty list.
        return list.map { it.toProductLite(configuration, null, null, isFreeShippingEnabled) }
    }
}
