/*
 * Maps each API lite category to a domain CategoryLite with the configuration given at
 * construction, keeping list order; an empty list yields an empty list.
 */
package com.torravio.mcdonaldsbr.services.ecommerce

import com.torravio.domain.delivery.CategoryLite
import com.torravio.domain.delivery.EcommerceConfiguration
import com.torravio.mcdonaldsbr.model.api.ecommerce.ApiCategoryLite
import com.torravio.mcdonaldsbr.model.datamappers.toDomain

internal class GetCategoriesLiteMapper(
    private val configuration: EcommerceConfiguration
) : (List<ApiCategoryLite>) -> List<CategoryLite> {
    override fun invoke(list: List<ApiCategoryLite>) = list.map { it.toDomain(configuration) }
}
