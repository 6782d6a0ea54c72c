package com.norvevex.mcdonalds.catalog_ui.datasource_impl.api

import com.norvevex.mcdonalds.catalog_domain.model.CategoryLite
import com.norvevex.mcdonalds.catalog_domain.model.ProductLite

// Resolves each cross-selling id to a product of an active category, dropping ids without a match.
internal class GetCrossSellingProductsMap(private val categoriesLite: List<CategoryLite>?): (List<Int>) -> List<ProductLite> {
    override fun invoke(crossSellingIds: List<Int>): List<ProductLite> {
        // Output keeps the order of the ids. When categoriesLite is null, every id resolves to
        // null, so the result is empty. Ids are compared as strings, so 12 matches the identifier
        // "12". The first match wins, and a repeated id yields the product twice.
        return crossSellingIds.mapNotNull { crossSellingId ->
            categoriesLite
                ?.filter { category -> category.active }
                ?.flatMap { category -> category.products }
                ?.find { product -> product.identifier == crossSellingId.toString() }
        }
    }
}
