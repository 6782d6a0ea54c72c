/*
 * Stores catalog data per restaurant. Category lists go to a categories cache and full products go
 * to a product cache. Two in-memory maps of lite products, keyed by identifier, back
 * getProductLite. setCategories and setFeaturedCategories each write their restaurant's entry in
 * the categories cache, then replace the matching local map with products from that call only. As
 * a result, lite lookups reflect only the latest call of each kind, whichever restaurant it was
 * for. Flows and emit calls pass straight through to the categories cache.
 */
package com.norvevex.mcdonalds.catalog_ui.datasource_impl.cache

import com.norvevex.mcdonalds.catalog_data.cache.EcommerceProductCacheDataSource
import com.norvevex.mcdonalds.catalog_domain.cache.EcommerceCategoriesCache
import com.norvevex.mcdonalds.catalog_domain.cache.EcommerceProductCache
import com.norvevex.mcdonalds.catalog_domain.model.CategoryLite
import com.norvevex.mcdonalds.catalog_domain.model.FeaturedCategories
import com.norvevex.mcdonalds.catalog_domain.model.Product
import com.norvevex.mcdonalds.catalog_domain.model.ProductLite
import com.norvevex.mcdonalds.catalog_domain.model.ProductV2
import kotlinx.coroutines.flow.Flow

class EcommerceProductCacheDataSourceImpl(
    private val ecommerceProductCache: EcommerceProductCache,
    private val categoriesCache: EcommerceCategoriesCache,
) : EcommerceProductCacheDataSource {

    // Setting the products also rebuilds the lookup by product identifier
    private var products: Map<String, ProductLite> = emptyMap()
        set(value) {
            field = value
            // Rebuilding on every assignment keeps the lookup in step with products; nothing else
            // writes productsIdentifier.
            productsIdentifier = value.values.associateBy { it.identifier }
        }
    private var productsIdentifier: Map<String, ProductLite> = emptyMap()

    private var featuredProducts: Map<String, ProductLite> = emptyMap()
        set(value) {
            field = value
            featureProductsIdentifier = value.values.associateBy { it.identifier }
        }
    private var featureProductsIdentifier: Map<String, ProductLite> = emptyMap()

    override val categoriesFlow: Flow<List<CategoryLite>>
        get() = categoriesCache.categoriesFlow

    override val featuredCategoriesFlow: Flow<FeaturedCategories>
        get() = categoriesCache.featuredCategoriesFlow

    override fun setCategories(restaurantId: String, categories: List<CategoryLite>) {
        // The += builds a new map with this restaurant's entry added or replaced and assigns it
        // back, so other restaurants' entries stay.
        this.categoriesCache.categories += mapOf(restaurantId to categories)

        val newProducts = categories.flatMap { it.products }
        // The map is replaced, not merged, so products from an earlier call or another restaurant
        // drop out of lookups. If two categories share a product identifier, the later category's
        // product wins.
        products = newProducts.associateBy { it.identifier }
    }

    override fun setFeaturedCategories(
        restaurantId: String,
        category: List<CategoryLite>,
    ) {
        this.categoriesCache.featuredCategories += mapOf(restaurantId to category)

        this.featuredProducts =
            category.flatMap { it.products }.associateBy { it.identifier }
    }

    /**
     * An unknown restaurant gives an empty list here, while the featured getter below gives null.
     */
    override fun getCategories(restaurantId: String): List<CategoryLite> =
        categoriesCache.categories[restaurantId] ?: emptyList()

    /**
     * Null means nothing was stored for this restaurant, which callers can tell apart from a
     * stored empty list.
     */
    override fun getFeaturedCategories(restaurantId: String): List<CategoryLite>? {
        return categoriesCache.featuredCategories[restaurantId]
    }

    override fun getProductLite(productIdentifier: String): ProductLite? {
        // Keys on the right of + win, so a featured product overrides a regular one with the same
        // identifier. For example, if both maps hold A, the featured A is returned.
        return (productsIdentifier + featureProductsIdentifier)[productIdentifier]
    }

    override var recommendedProducts: List<ProductLite>
        get() = this.ecommerceProductCache.recommendedProducts
        set(products) {
            this.ecommerceProductCache.recommendedProducts = products
        }

    override suspend fun emitCategories(
        categories: List<CategoryLite>?,
        featuredCategories: FeaturedCategories?,
    ) {
        this.categoriesCache.emitCategories(categories, featuredCategories)
    }

    override suspend fun emitFeaturedCategories(featuredCategories: FeaturedCategories?) {
        this.categoriesCache.emitFeaturedCategories(featuredCategories)
    }

    /**
     * Only the per-restaurant category maps are emptied. The local lookup maps and the product
     * cache keep their contents, so getProductLite can still find earlier products.
     */
    override fun clearCatalog() {
        this.categoriesCache.categories = emptyMap()
        this.categoriesCache.featuredCategories = emptyMap()
    }

    override fun addProduct(product: Product) {
        this.ecommerceProductCache.addProduct(product)
    }

    override fun getProduct(productId: String): Product? =
        this.ecommerceProductCache.getProduct(productId)

    /**
     * Only the product cache is cleared here; the category maps are emptied by clearCatalog.
     */
    override suspend fun clear() {
        this.ecommerceProductCache.clear()
    }

    override fun addProductV2(product: ProductV2) {
        this.ecommerceProductCache.addProductV2(product)
    }

    override fun getProductV2(productId: String): ProductV2? {
        return ecommerceProductCache.getProductV2(productId)
    }
}
