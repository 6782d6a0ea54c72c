/*
 * Maps the featured API categories one by one to domain CategoryLite values using the
 * configuration given at construction; order is kept and an empty list stays empty.
 */
package com.torravio.mcdonaldsbr.services.ecommerce

import com.torravio.domain.delivery.CategoryLite
import com.torravio.domain.delivery.EcommerceConfiguration
import com.torravio.mcdonaldsbr.model.api.ecommerce.ApiCategoryLite
import com.torravio.mcdonaldsbr.model.datamappers.toDomain

internal class GetFeaturedCategoryMapper(
    private val configuration: EcommerceConfiguration
) : (List<ApiCategoryLite>) -> List<CategoryLite> {
    override fun invoke(categories: List<ApiCategoryLite>) = categories.map { it.toDomain(configuration) }
}
