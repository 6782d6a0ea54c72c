/*
 * Declares the contract for an in-memory catalog cache: single products looked up by identifier, a
 * shared list of recommended products, and category lists stored per restaurant identifier.
 * Suspend emit methods push category lists and featured categories into two observable flows.
 */
package com.norvevex.mcdonalds.catalog_data.cache

import com.norvevex.mcdonalds.catalog_domain.model.CategoryLite
import com.norvevex.mcdonalds.catalog_domain.model.FeaturedCategories
import com.norvevex.mcdonalds.catalog_domain.model.Product
import com.norvevex.mcdonalds.catalog_domain.model.ProductLite
import com.norvevex.mcdonalds.catalog_domain.model.ProductV2
import kotlinx.coroutines.flow.Flow

interface EcommerceProductCacheDataSource {
    fun addProduct(product: Product)
    fun addProductV2(product: ProductV2)
    fun getProduct(productId: String): Product?
    fun getProductV2(productId: String): ProductV2?
    fun getProductLite(productIdentifier: String): ProductLite?

    var recommendedProducts : List<ProductLite>
    suspend fun clear()

    /**
     * Both arguments are nullable, so a caller can push only one of the two values.
     */
    suspend fun emitCategories(categories: List<CategoryLite>?, featuredCategories: FeaturedCategories?)
    suspend fun emitFeaturedCategories(featuredCategories: FeaturedCategories?)
    fun setCategories( restaurantId: String, categories: List<CategoryLite>)
    fun setFeaturedCategories( restaurantId: String ,category: List<CategoryLite>)
    fun getCategories(restaurantId: String): List<CategoryLite>
    /**
     * The result is nullable, unlike getCategories, so an unknown restaurant can be told apart
     * from an empty category list.
     */
    fun getFeaturedCategories(restaurantId: String): List<CategoryLite>?

    val featuredCategoriesFlow: Flow<FeaturedCategories>
    val categoriesFlow: Flow<List<CategoryLite>>
    fun clearCatalog()
}
