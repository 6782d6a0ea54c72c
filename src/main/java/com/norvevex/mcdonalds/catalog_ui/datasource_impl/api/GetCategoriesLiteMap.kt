/*
 * Converts a list of API categories into domain categories with the currency config and
 * free-shipping flag, then drops categories left without products. As a (List<ApiCategoryLite>) ->
 * List<CategoryLite> function, it can be passed as the map of categoriesLiteExecute.
 */
package com.norvevex.mcdonalds.catalog_ui.datasource_impl.api

import com.norvevex.mcdonalds.catalog_domain.model.CategoryLite
import com.norvevex.mcdonalds.catalog_ui.api.mappers.ecommerce.toDomain
import com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce.ApiCategoryLite
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig

internal class GetCategoriesLiteMap(
    private val configuration: CurrencyConfig,
    private val isFreeShippingEnabled: Boolean
) :
    (List<ApiCategoryLite>) -> List<CategoryLite> {
    override fun invoke(categoriesLite: List<ApiCategoryLite>): List<CategoryLite> {
        return categoriesLite
            .map { apiCategoryLite ->
                apiCategoryLite.toDomain(
                    configuration,
                    isFreeShippingEnabled
                )
            }
            .filter { categoryLite -> categoryLite.products.isNotEmpty() }
    }
}
