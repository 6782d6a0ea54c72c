/*
 * Turns API product tiers into domain loyalty tiers, one per input and in the same order, using
 * the stored currency configuration.
 */
package com.norvevex.mcdonalds.catalog_ui.datasource_impl.api

import com.norvevex.mcdonalds.catalog_domain.model.LoyaltyTier
import com.norvevex.mcdonalds.catalog_ui.api.mappers.ecommerce.toLoyaltyTier
import com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce.ApiProductTier
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig

class LoyaltyProductsMapper(val configuration: CurrencyConfig) :
    (List<ApiProductTier>) -> List<LoyaltyTier> {
    override fun invoke(list: List<ApiProductTier>): List<LoyaltyTier> {
        // Null fills the last two toLoyaltyTier parameters, and an empty input list gives an empty
        // result.
        return list.map { it.toLoyaltyTier(configuration, null, null) }
    }
}
