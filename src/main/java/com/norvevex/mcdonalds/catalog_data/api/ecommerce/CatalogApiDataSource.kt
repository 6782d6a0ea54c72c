/*
 * Declares the calls that fetch product details, cross-selling, recommended and loyalty products,
 * and category lists from an ecommerce API. The API's base URL is passed in on every call rather
 * than held by the implementation. Every method suspends and returns an Either, with a Failure on
 * the left. All calls except the V2 detail call also take a CurrencyConfig.
 */
package com.norvevex.mcdonalds.catalog_data.api.ecommerce

import arrow.core.Either
import com.norvevex.mcdonalds.catalog_domain.model.CategoryLite
import com.norvevex.mcdonalds.catalog_domain.model.CrossSellingRequest
import com.norvevex.mcdonalds.catalog_domain.model.LoyaltyTier
import com.norvevex.mcdonalds.catalog_domain.model.Product
import com.norvevex.mcdonalds.catalog_domain.model.ProductDetailV2Request
import com.norvevex.mcdonalds.catalog_domain.model.ProductLite
import com.norvevex.mcdonalds.catalog_domain.model.ProductV2
import com.norvevex.mcdonalds.catalog_domain.model.RecommendedProductRequest
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

interface CatalogApiDataSource {

    /**
     * Takes the product, delivery area, restaurant and category values as separate parameters,
     * which getProductDetailV2 instead bundles into one request object. The limitProductOrder
     * parameter is nullable.
     */
    suspend fun getProductDetail(
        ecommerceApiUrl: String,
        productId: String,
        area: DeliveryType,
        restaurantId: String,
        categoryId: String,
        categoryName: String,
        configuration: CurrencyConfig,
        limitProductOrder: Int?
    ): Either<Failure, Product>

    suspend fun getProductDetailV2(
        ecommerceApiUrl: String,
        request: ProductDetailV2Request
    ): Either<Failure, ProductV2>

    /**
     * The request object carries the lookup values, while the currency configuration and the
     * nullable order limit are passed beside it.
     */
    suspend fun getCrossSellingProducts(
        ecommerceApiUrl: String,
        request: CrossSellingRequest,
        configuration: CurrencyConfig,
        limitProductOrder: Int?
    ): Either<Failure, List<ProductLite>>

    suspend fun getRecommendedProducts(
        ecommerceApiUrl: String,
        configuration: CurrencyConfig,
        request: RecommendedProductRequest,
    ): Either<Failure, List<ProductLite>>

    /**
     * Loyalty results are scoped by restaurant and delivery type and come back as a list of tiers
     * rather than products.
     */
    suspend fun getLoyaltyProducts(
        ecommerceApiUrl: String,
        restaurantId: String,
        deliveryType: DeliveryType,
        configuration: CurrencyConfig
    ): Either<Failure, List<LoyaltyTier>>

    suspend fun getCategoriesLite(
        ecommerceApiUrl: String,
        restaurantId: String,
        deliveryType: DeliveryType,
        configuration: CurrencyConfig
    ): Either<Failure, List<CategoryLite>>

    /**
     * This call takes the same parameters and has the same result type as getCategoriesLite.
     */
    suspend fun getFeaturedCategory(
        ecommerceApiUrl: String,
        restaurantId: String,
        deliveryType: DeliveryType,
        configuration: CurrencyConfig
    ): Either<Failure, List<CategoryLite>>
}
