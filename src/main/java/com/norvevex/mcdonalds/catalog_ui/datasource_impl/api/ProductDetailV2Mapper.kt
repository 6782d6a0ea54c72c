/*
 * A function object that maps an ApiProductV2 to a ProductV2. It takes the currency configuration,
 * the category id and name, and the order limit from one ProductDetailV2Request rather than from
 * separate constructor values.
 */
package com.norvevex.mcdonalds.catalog_ui.datasource_impl.api

import com.norvevex.mcdonalds.catalog_domain.model.ProductDetailV2Request
import com.norvevex.mcdonalds.catalog_domain.model.ProductV2
import com.norvevex.mcdonalds.catalog_ui.api.mappers.ecommerce.toDomain
import com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce.ApiProductV2

class ProductDetailV2Mapper(
    private val request: ProductDetailV2Request
) : (ApiProductV2) -> ProductV2 {
    override fun invoke(it: ApiProductV2): ProductV2 =
        it.toDomain(
            request.configuration,
            request.categoryId,
            request.categoryName,
            request.limitProductOrder
        )
}
