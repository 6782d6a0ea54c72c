/*
 * Puts two caches behind one repository: the section catalog cache, which can only be cleared
 * here, and the product cache, which adds, looks up by id and clears. Each clear leaves the other
 * cache untouched.
 */
package com.norvevex.mcdonalds.catalog_data.cache

import com.norvevex.mcdonalds.catalog_domain.model.Product

class CatalogCacheRepository(
    private val cacheDatasource: SectionCatalogCacheDataSource,
    private val ecommerceProductCacheDataSource: EcommerceProductCacheDataSource
) {
    suspend fun clearCatalogCache() {
        cacheDatasource.clearCache()
    }

    fun addProductToCache(product: Product) = ecommerceProductCacheDataSource.addProduct(product)
    fun getProductFromCache(productId: String) = ecommerceProductCacheDataSource.getProduct(productId)
    suspend fun clearProductDetailCache() {
        ecommerceProductCacheDataSource.clear()
    }
}
