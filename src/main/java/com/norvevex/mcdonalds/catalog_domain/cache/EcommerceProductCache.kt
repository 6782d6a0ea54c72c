/*
 * Keeps product details in two mutable maps: Product entries keyed by their identifier, and
 * ProductV2 entries keyed by their view's identifier. A replaceable list of recommended products
 * sits alongside them.
 */
package com.norvevex.mcdonalds.catalog_domain.cache

import com.norvevex.mcdonalds.catalog_domain.model.Product
import com.norvevex.mcdonalds.catalog_domain.model.ProductLite
import com.norvevex.mcdonalds.catalog_domain.model.ProductV2

data class EcommerceProductCache(
    private val productDetails: MutableMap<String, Product> = mutableMapOf(),
    private val productV2Details: MutableMap<String, ProductV2> = mutableMapOf(),

    var recommendedProducts: List<ProductLite> = listOf()
) {


    fun addProduct(product: Product) {
        // Adding a product whose identifier is already present replaces the earlier entry.
        productDetails[product.identifier] = product
    }

    fun getProduct(productId: String) : Product? {
        return productDetails[productId]
    }

    /**
     * Empties only the Product map; ProductV2 entries and recommendedProducts remain.
     */
    fun clear() {
        productDetails.clear()
    }

    fun addProductV2(product: ProductV2) {
        // A ProductV2 without a view is not stored, so getProductV2 can never return it.
        if (product.view != null) {
            productV2Details[product.view.identifier] = product
        }
    }

    fun getProductV2(productId: String) : ProductV2? {
        return productV2Details[productId]
    }

}
