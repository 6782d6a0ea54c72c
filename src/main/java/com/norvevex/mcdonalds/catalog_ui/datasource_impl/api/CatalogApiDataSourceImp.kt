package com.norvevex.mcdonalds.catalog_ui.datasource_impl.api

import arrow.core.Either
import arrow.core.left

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.catalog_data.api.ecommerce.CatalogApiDataSource
import com.norvevex.mcdonalds.catalog_domain.model.CategoryLite
import com.norvevex.mcdonalds.catalog_domain.model.CrossSellingRequest
import com.norvevex.mcdonalds.catalog_domain.model.LoyaltyTier
import com.norvevex.mcdonalds.catalog_domain.model.Product
import com.norvevex.mcdonalds.catalog_domain.model.ProductDetailV2Request
import com.norvevex.mcdonalds.catalog_domain.model.ProductLite
import com.norvevex.mcdonalds.catalog_domain.model.ProductV2
import com.norvevex.mcdonalds.catalog_domain.model.RecommendedProductRequest
import com.norvevex.mcdonalds.catalog_ui.api.services.CatalogApiService
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig
import com.norvevex.mcdonalds.configuration_domain.feature.FreeShippingFeatureFlag
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.core_data.network.isOnline
import com.norvevex.mcdonalds.core_domain.feature.FeatureFlags
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_commons.models.NetworkFailure
import com.norvevex.mcdonalds.response_commons.ServiceRequestType
import com.norvevex.mcdonalds.response_commons.execute.execute
import com.norvevex.mcdonalds.restaurants_ui.api.mappers.toData
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps no state of its own beyond the four injected collaborators; each request reads the network
 * status and feature flags afresh when it is called.
 */
class CatalogApiDataSourceImp(
        private val apiService: CatalogApiService,
        private val networkStatusChecker: NetworkStatusChecker,
        private val analyticsManager: AnalyticsManager,
        private val featureFlags: FeatureFlags
) : CatalogApiDataSource {

    override suspend fun getCategoriesLite(
        ecommerceApiUrl: String, restaurantId: String, deliveryType: DeliveryType, configuration: CurrencyConfig
    ): Either<Failure, List<CategoryLite>> {
        // Connectivity is checked first, so when offline neither the feature flag nor the API
        // service is touched and control falls through to the Left below.
        if (networkStatusChecker.isOnline()) {
            // The free-shipping flag is captured once per call and passed into the mapper, not
            // read by the service request itself.
            val freeShipping = featureFlags.isEnabled(FreeShippingFeatureFlag)
            // Builds the request for "<base>/catalog/menu/lite"; deliveryType is converted with
            // toData before it is sent.
            val call = apiService.getCategoriesLite(
                "$ecommerceApiUrl/catalog/menu/lite", restaurantId, deliveryType.toData()
            )
            // Only the execution runs on Dispatchers.IO; the call object is built on the caller's
            // dispatcher, and the Either from execute is returned unchanged.
            return withContext(Dispatchers.IO) {
                call.execute(
                    serviceType = ServiceRequestType.Ecommerce,
                    analyticsManager = analyticsManager,
                    toDomain = GetCategoriesLiteMap(configuration, freeShipping)
                )
            }
        }
        // Reached only when offline; the Left side carries the failure, so callers receive no data
        // in this case.
        return NetworkFailure.NoInternetConnection.left()
    }

    override suspend fun getProductDetailV2(ecommerceApiUrl: String, request: ProductDetailV2Request): Either<Failure, ProductV2> {
        if (networkStatusChecker.isOnline()) {
            // For example, productId "42" gives "<base>/catalog/product/42/detail/", which has a
            // trailing slash that the getProductDetail path lacks; the literal "v2" goes in the
            // headerProductv2 parameter.
            val call = apiService.getProductDetailV2(
                ecommerceApiUrl = "$ecommerceApiUrl/catalog/product/${request.productId}/detail/",
                area = request.area.toData(),
                restaurantId = request.restaurantId,
                categoryId = request.categoryId,
                headerProductv2 = "v2"
            )
            return withContext(Dispatchers.IO) {
                // The whole request object is handed to ProductDetailV2Mapper, so all of its
                // fields are available during mapping.
                call.execute(
                    serviceType = ServiceRequestType.Ecommerce,
                    analyticsManager = analyticsManager,
                    toDomain = ProductDetailV2Mapper(request)
                )
            }
        }
        return NetworkFailure.NoInternetConnection.left()
    }

    override suspend fun getProductDetail(
        ecommerceApiUrl: String,
        productId: String,
        area: DeliveryType,
        restaurantId: String,
        categoryId: String,
        categoryName: String,
        configuration: CurrencyConfig,
        limitProductOrder: Int?
    ): Either<Failure, Product> {
        // categoryName, configuration and limitProductOrder are not sent to the service; they only
        // reach ProductDetailMapper, together with categoryId, which is also a request parameter.
        if (networkStatusChecker.isOnline()) {
            val call = apiService.getProductDetail(
                "$ecommerceApiUrl/catalog/product/$productId",
                area.toData(),
                restaurantId,
                categoryId
            )
            return withContext(Dispatchers.IO) {
                call.execute(
                    serviceType = ServiceRequestType.Ecommerce,
                    analyticsManager = analyticsManager,
                    toDomain = ProductDetailMapper(configuration, categoryId, categoryName, limitProductOrder)
                )
            }
        }
        return NetworkFailure.NoInternetConnection.left()
    }

    override suspend fun getFeaturedCategory(
        ecommerceApiUrl: String, restaurantId: String, deliveryType: DeliveryType, configuration: CurrencyConfig
    ): Either<Failure, List<CategoryLite>> {
        if (networkStatusChecker.isOnline()) {
            // Same per-call flag capture as getCategoriesLite; the featured list maps to the same
            // List<CategoryLite> type, but through GetFeaturedCategoryMap.
            val freeShipping = featureFlags.isEnabled(FreeShippingFeatureFlag)
            val call = apiService.getFeaturedCategory(
                ecommerceApiUrl = "$ecommerceApiUrl/catalog/featured/lite",
                restaurantId = restaurantId,
                type = deliveryType.toData()
            )
            return withContext(Dispatchers.IO) {
                call.execute(
                    serviceType = ServiceRequestType.Ecommerce,
                    analyticsManager = analyticsManager,
                    toDomain = GetFeaturedCategoryMap(configuration, freeShipping)
                )
            }
        }
        return NetworkFailure.NoInternetConnection.left()
    }

    override suspend fun getLoyaltyProducts(
        ecommerceApiUrl: String, restaurantId: String, deliveryType: DeliveryType, configuration: CurrencyConfig
    ): Either<Failure, List<LoyaltyTier>> {
        // No free-shipping flag is read here; LoyaltyProductsMapper receives only the currency
        // configuration.
        if (networkStatusChecker.isOnline()) {
            val call = apiService.getLoyaltyProducts(
                ecommerceApiUrl = "$ecommerceApiUrl/catalog/menu/loyalty",
                restaurantId = restaurantId,
                type = deliveryType.toData()
            )
            return withContext(Dispatchers.IO) {
                call.execute(
                    serviceType = ServiceRequestType.Ecommerce,
                    analyticsManager = analyticsManager,
                    toDomain = LoyaltyProductsMapper(configuration)
                )
            }
        }
        return NetworkFailure.NoInternetConnection.left()
    }

    override suspend fun getRecommendedProducts(
        ecommerceApiUrl: String,
        configuration: CurrencyConfig,
        request: RecommendedProductRequest
    ): Either<Failure, List<ProductLite>> {
        if (networkStatusChecker.isOnline()) {
            val freeShipping = featureFlags.isEnabled(FreeShippingFeatureFlag)
            // Only area and restaurantId are taken from the request; configuration and the flag go
            // to RecommendedProductsMapper instead.
            val call = apiService.getRecommendedProducts(
                ecommerceApiUrl = "$ecommerceApiUrl/catalog/recommended",
                area = request.area.toData(),
                restaurantId = request.restaurantId
            )
            return withContext(Dispatchers.IO) {
                call.execute(
                    serviceType = ServiceRequestType.Ecommerce,
                    analyticsManager = analyticsManager,
                    toDomain = RecommendedProductsMapper(configuration, freeShipping)
                )
            }
        }
        return NetworkFailure.NoInternetConnection.left()
    }

    override suspend fun getCrossSellingProducts(
        ecommerceApiUrl: String,
        request: CrossSellingRequest,
        configuration: CurrencyConfig,
        limitProductOrder: Int?,
    ): Either<Failure, List<ProductLite>> {
        if (networkStatusChecker.isOnline()) {
            // Categories are used to map cross-selling products; a failed lookup yields null
            val categories = getCategoriesLite(
                ecommerceApiUrl, request.restaurantId, request.typeArea, configuration
            ).getOrNull()

            // All three version headers are set to "v2" and passed to the service as a map.
            val headers: Map<String, String> = mapOf(
                "catalog-version" to "v2",
                "tag-list-version" to "v2",
                "cross-selling-version" to "v2"
            )

            // A null productsList is replaced with an empty string, so the service always receives
            // a non-null value for that parameter.
            val call = apiService.getCrossSellingProducts(
                headers,
                "$ecommerceApiUrl/catalog/crossseling",
                request.typeArea.toData(),
                request.restaurantId,
                request.restaurantCode,
                request.productsList ?: ""
            )

            return withContext(Dispatchers.IO) {
                // GetCrossSellingProductsMap receives the categories, which may be null;
                // configuration is not passed to this mapper.
                call.execute(
                    serviceType = ServiceRequestType.Ecommerce,
                    analyticsManager = analyticsManager,
                    toDomain = GetCrossSellingProductsMap(categories)
                )
            }
        }
        return NetworkFailure.NoInternetConnection.left()
    }
}
