/*
 * Converts a list of API lite products into domain ProductLite items. It makes one item per
 * element and keeps the input order, so an empty input gives an empty list.
 */
package com.torravio.mcdonaldsbr.services.ecommerce

import com.norvevex.mcdonalds.catalog_domain.model.ProductLite
import com.norvevex.mcdonalds.catalog_ui.api.mappers.toProductLite
import com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce.ApiProductLite
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig

internal class LoyaltyProductsMapper(
    private val configuration: CurrencyConfig,
) : (List<ApiProductLite>) -> List<ProductLite> {
    override fun invoke(list: List<ApiProductLite>) =
        list.map { product -> product.toProductLite(configuration, null, null) }
}
