/*
 * Serves catalog data for a restaurant and delivery type by checking cache data sources first and
 * falling back to the remote catalog API, then writing successful remote results back into those
 * caches. Categories, featured categories, loyalty tiers and recommended products share this
 * cache-then-remote pattern, with forceUpdate skipping the cache read. The two product-detail
 * methods first resolve a category name through getCategoriesLite and then check the product
 * cache. The exposed flows come directly from the cache data sources, and the emit methods push
 * values into them.
 */
package com.norvevex.mcdonalds.catalog_data

import arrow.core.Either
import arrow.core.right

import com.norvevex.mcdonalds.catalog_data.api.ecommerce.CatalogApiDataSource
import com.norvevex.mcdonalds.catalog_data.cache.EcommerceProductCacheDataSource
import com.norvevex.mcdonalds.catalog_data.cache.LoyaltyProductCacheDataSource
import com.norvevex.mcdonalds.catalog_data.cache.SectionCatalogCacheDataSource
import com.norvevex.mcdonalds.catalog_domain.model.CategoryLite
import com.norvevex.mcdonalds.catalog_domain.model.CrossSellingRequest
import com.norvevex.mcdonalds.catalog_domain.model.FeaturedCategories
import com.norvevex.mcdonalds.catalog_domain.model.LoyaltyTier
import com.norvevex.mcdonalds.catalog_domain.model.Product
import com.norvevex.mcdonalds.catalog_domain.model.ProductDetailV2Request
import com.norvevex.mcdonalds.catalog_domain.model.ProductLite
import com.norvevex.mcdonalds.catalog_domain.model.ProductV2
import com.norvevex.mcdonalds.catalog_domain.model.RecommendedProductRequest
import com.norvevex.mcdonalds.configuration_domain.cache.ConfigurationCache
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

import kotlinx.coroutines.flow.Flow

class CatalogRepository (
    private val remoteDataSource: CatalogApiDataSource,
    private val configCache: ConfigurationCache,
    private val productCacheDataSource: EcommerceProductCacheDataSource,
    private val cacheDataSource: SectionCatalogCacheDataSource,
    private val loyaltyProductCacheDataSource: LoyaltyProductCacheDataSource
) {

    /**
     * Reads the URL from the current configuration on every call, so each request uses whatever
     * configuration the cache holds at that moment.
     */
    private fun getEcommerceApiUrl() =
        configCache.configuration.countryConfiguration.ecommerceApiUrl

    suspend fun getCategoriesLite(
        restaurantId: String, deliveryType: DeliveryType, configuration: CurrencyConfig, forceUpdate: Boolean = false
    ): Either<Failure, List<CategoryLite>> {
        val cacheResult = productCacheDataSource.getCategories(restaurantId)
        // An empty cached list counts as a miss. A restaurant whose cached categories are empty
        // therefore goes to the API on every call, just as forceUpdate = true does.
        if (cacheResult.isNotEmpty() && !forceUpdate) {
            return cacheResult.right()
        }
        val ecommerceApiUrl = getEcommerceApiUrl()
        val remoteResult = remoteDataSource.getCategoriesLite(ecommerceApiUrl, restaurantId, deliveryType, configuration)
        // On success, the list is stored under restaurantId and pushed to the categories flow with
        // null featured categories. A failure leaves the cache untouched and is returned as is.
        if (remoteResult is Either.Right) {
            productCacheDataSource.setCategories(restaurantId, remoteResult.value)
            emitCategories(remoteResult.value, null)
        }
        return remoteResult
    }

    suspend fun getFeaturedCategory(
        restaurantId: String, deliveryType: DeliveryType, configuration: CurrencyConfig, forceUpdate: Boolean = false
    ): Either<Failure, List<CategoryLite>> {
        val cacheResult = productCacheDataSource.getFeaturedCategories(restaurantId)
        // Only null counts as a miss here, so a cached empty featured list is returned. This
        // differs from getCategoriesLite.
        if (cacheResult != null && !forceUpdate) {
            return cacheResult.right()
        }
        val ecommerceApiUrl = getEcommerceApiUrl()
        val remoteResult = remoteDataSource.getFeaturedCategory(ecommerceApiUrl, restaurantId, deliveryType, configuration)
        // The result is cached but not emitted, so featured-category flow observers only update
        // through emitFeaturedCategories or emitCategories.
        if (remoteResult is Either.Right) {
            productCacheDataSource.setFeaturedCategories(restaurantId, remoteResult.value)
        }
        return remoteResult
    }

    suspend fun getProduct(
        productIdentifier: String,
        area: DeliveryType,
        restaurantId: String,
        categoryId: String,
        configuration: CurrencyConfig,
        limitOrderProduct: Int?
    ): Either<Failure, Product> {
        // Category name looked up from the catalog's products of the given category
        val products = getCategoriesLite(
            restaurantId = restaurantId,
            deliveryType = area,
            configuration = configuration
        ).getOrNull()?.let {
            // Flattens the products of all categories and takes the category name from the first
            // product whose categoryId matches.
            it.flatMap { it.products }
        }?.firstOrNull {
            it.categoryId == categoryId
        }?.categoryName
        // Falls back to an empty name if the category lookup failed or no product matched. This
        // lookup runs before the product cache check, so it happens on every call, remote or not.
        val categoryName = products.orEmpty()
        val cacheResult = productCacheDataSource.getProduct(productIdentifier)
        // The cache is keyed only by productIdentifier, so a hit is returned whatever area,
        // restaurantId or categoryId was passed.
        cacheResult?.let {
            return Either.Right(it)
        }
        val ecommerceApiUrl = getEcommerceApiUrl()
        // The remote product is not cached here. Callers can store it with addProductToCache.
        return remoteDataSource.getProductDetail(
            ecommerceApiUrl, productIdentifier, area, restaurantId, categoryId, categoryName, configuration, limitOrderProduct
        )
    }

    suspend fun getProductV2(
        productIdentifier: String,
        area: DeliveryType,
        restaurantId: String,
        categoryId: String,
        configuration: CurrencyConfig,
        limitOrderProduct: Int?
    ): Either<Failure, ProductV2> {
        // Resolves the category name the same way as getProduct. A failed or unmatched lookup
        // yields an empty name.
        val products = getCategoriesLite(
            restaurantId = restaurantId,
            deliveryType = area,
            configuration = configuration
        ).getOrNull()?.flatMap { categoryLite -> categoryLite.products }?.firstOrNull {
            it.categoryId == categoryId
        }?.categoryName
        val nameCategory = products.orEmpty()
        // The V2 product cache is separate from the one used by getProduct, and it is also keyed
        // only by the identifier.
        val cacheResult = productCacheDataSource.getProductV2(productIdentifier)
        cacheResult?.let {
            return Either.Right(it)
        }
        val api = getEcommerceApiUrl()
        val request = ProductDetailV2Request(
            productId = productIdentifier,
            area = area,
            restaurantId = restaurantId,
            categoryId = categoryId,
            categoryName = nameCategory,
            configuration = configuration,
            limitProductOrder = limitOrderProduct
        )
        val remoteResult = remoteDataSource.getProductDetailV2(
            ecommerceApiUrl = api, request = request
        )

        // Unlike getProduct, a successful V2 result is cached. The non-null assertion holds
        // because getOrNull returns the value of a Right.
        if (remoteResult.isRight()) {
            productCacheDataSource.addProductV2(remoteResult.getOrNull()!!)
        }

        return remoteResult
    }

    suspend fun clearCatalogCache() {
        // Clears only the section catalog cache. Product, loyalty and recommended data stay in
        // place.
        cacheDataSource.clearCache()
    }

    fun addProductToCache(product: Product) {
        productCacheDataSource.addProduct(product)
    }

    suspend fun clearProductDetailCache() {
        productCacheDataSource.clear()
    }

    /**
     * Clears the ecommerce and loyalty catalogs together. The section catalog cache and the
     * product detail cache are left as they are.
     */
    fun clearEcommerceCatalogCache() {
        productCacheDataSource.clearCatalog()
        loyaltyProductCacheDataSource.clearCatalog()
    }

    suspend fun emitCategories(categories: List<CategoryLite>?, featuredCategories: FeaturedCategories?) {
        productCacheDataSource.emitCategories(categories, featuredCategories)
    }

    suspend fun emitFeaturedCategories(featuredCategories: FeaturedCategories?) {
        productCacheDataSource.emitFeaturedCategories(featuredCategories)
    }

    suspend fun getLoyaltyProducts(
        restaurantId: String,
        deliveryType: DeliveryType,
        configuration: CurrencyConfig,
        forceUpdate: Boolean = false
    ): Either<Failure, List<LoyaltyTier>> {
        val cacheResult = loyaltyProductCacheDataSource.getLoyaltyProducts(restaurantId)
        // Same rule as categories: an empty cached list is a miss, and forceUpdate always
        // refetches.
        if (cacheResult.isNotEmpty() && !forceUpdate) {
            return Either.Right(cacheResult)
        }
        val ecommerceApiUrl = configCache.getEcommerceApiUrl()
        val remoteResult = remoteDataSource.getLoyaltyProducts(ecommerceApiUrl, restaurantId, deliveryType, configuration)
        // Stores the tiers per restaurant without emitting them. Loyalty flow observers only see
        // new data after emitLoyaltyProducts.
        if (remoteResult is Either.Right) {
            loyaltyProductCacheDataSource.setLoyaltyProducts(restaurantId, remoteResult.value)
        }
        return remoteResult
    }

    suspend fun getRecommendedProducts(
        configuration: CurrencyConfig,
        area: DeliveryType,
        restaurantId: String,
        forceUpdate: Boolean = false
    ): Either<Failure, List<ProductLite>> {
        // The recommended list is a single cached value, not keyed by restaurantId or area. After
        // a fetch for restaurant A, a call for restaurant B returns A's list unless it is empty or
        // forceUpdate is set.
        val cacheResult = productCacheDataSource.recommendedProducts
        if (cacheResult.isNotEmpty() && !forceUpdate) {
            return Either.Right(cacheResult)
        }
        val ecommerceApiUrl = configCache.getEcommerceApiUrl()
        val request = RecommendedProductRequest(
            restaurantId = restaurantId,
            area = area
        )
        val remoteResult = remoteDataSource.getRecommendedProducts(ecommerceApiUrl, configuration, request)
        if (remoteResult is Either.Right) {
            // Replaces the single cached list. The next call for any restaurant reads this value.
            productCacheDataSource.recommendedProducts = remoteResult.value
        }
        return remoteResult
    }

    suspend fun emitLoyaltyProducts(products: List<LoyaltyTier>?) {
        // A null list is ignored, so the loyalty flow keeps its last emitted value.
        products?.let { loyaltyProductCacheDataSource.emitLoyaltyProducts(it) }
    }

    /**
     * Observers receive whatever the product cache emits, for example after getCategoriesLite
     * fetches from the API or after emitCategories is called.
     */
    fun getCategoriesFlow(): Flow<List<CategoryLite>> {
        return productCacheDataSource.categoriesFlow
    }

    fun getFeaturedCategoriesFlow(): Flow<FeaturedCategories?> {
        return productCacheDataSource.featuredCategoriesFlow
    }

    fun getLoyaltyProductsFlow(): Flow<List<LoyaltyTier>> {
        return loyaltyProductCacheDataSource.loyaltyProductsFlow
    }

    suspend fun getCrossSellingProductsNetWork(
        request: CrossSellingRequest,
        configuration: CurrencyConfig,
        limitProductOrder: Int?
    ): Either<Failure, List<ProductLite>> {
        val api = configCache.getEcommerceApiUrl()
        // Cross-selling results are never read from or written to a cache, so each call goes to
        // the API.
        return remoteDataSource.getCrossSellingProducts(
            ecommerceApiUrl = api,
            request = request,
            configuration = configuration,
            limitProductOrder = limitProductOrder
        )
    }
}
