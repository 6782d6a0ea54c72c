/*
 * Declares Retrofit GET calls for the ecommerce catalog: categories, loyalty tiers, product
 * detail, featured categories, cross-selling and recommended products. Each method takes its full
 * endpoint through @Url, so the caller must build the address, for example from the path constants
 * in CatalogApiServiceKt. Each method returns an unexecuted Call that the caller must execute or
 * enqueue. Most calls send restaurant and area, and several send gPayPromo=true by default.
 */
package com.norvevex.mcdonalds.catalog_ui.api.services

import com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce.ApiCategoryLite
import com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce.ApiProduct
import com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce.ApiProductLite
import com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce.ApiProductTier
import com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce.ApiProductV2
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiDeliveryType
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Query
import retrofit2.http.Url

interface CatalogApiService {

    @GET
    fun getCategoriesLite(
        @Url ecommerceApiUrl: String,
        @Query("restaurant") restaurantId: String,
        @Query("area") type: ApiDeliveryType,
        @Query("gPayPromo") promoGPay: Boolean = true,
    ): Call<List<ApiCategoryLite>>

    /**
     * Sends catalog-version "v2" and catalog-loyalty-version "v3" by default; passing null drops
     * that header, because Retrofit skips null header values.
     */
    @GET
    fun getLoyaltyProducts(
        @Url ecommerceApiUrl: String,
        @Query("restaurant") restaurantId: String,
        @Query("area") type: ApiDeliveryType,
        @Header("catalog-version") catalogVersion: String? = CATALOG_VERSION_V2,
        @Header("catalog-loyalty-version") catalogLoyaltyVersion: String? = LOYALTY_CATALOG_VERSION,
    ): Call<List<ApiProductTier>>

    /**
     * The category is optional; when it is null Retrofit leaves the query parameter out, so only
     * area, restaurant and gPayPromo go out.
     */
    @GET
    fun getProductDetail(
        @Url ecommerceApiUrl: String,
        @Query("area") area: ApiDeliveryType,
        @Query("restaurant") restaurantId: String,
        @Query("category") categoryId: String? = null,
        @Query("gPayPromo") promoGPay: Boolean = true,
    ): Call<ApiProduct>

    /**
     * Uses the same query set as getProductDetail but decodes ApiProductV2; the product-version
     * header is sent only when a value such as HEADER_PRODUCT_V2 is passed.
     */
    @GET
    fun getProductDetailV2(
        @Url ecommerceApiUrl: String,
        @Query("area") area: ApiDeliveryType,
        @Query("restaurant") restaurantId: String,
        @Query("category") categoryId: String? = null,
        @Header("product-version") headerProductv2: String? = null,
        @Query("gPayPromo") promoGPay: Boolean = true,
    ): Call<ApiProductV2>

    @GET
    fun getFeaturedCategory(
        @Url ecommerceApiUrl: String,
        @Query("restaurant") restaurantId: String,
        @Query("area") type: ApiDeliveryType,
        @Query("gPayPromo") promoGPay: Boolean = true,
    ): Call<List<ApiCategoryLite>>

    /**
     * Headers come whole from the caller's map, for example cross-selling-version mapped to "v2".
     * Null restaurant, restaurantCode or productsList values are omitted. The response is a plain
     * list of integers, not product objects.
     */
    @GET
    fun getCrossSellingProducts(
        @HeaderMap headers: Map<String, String>,
        @Url ecommerceApiUrl: String,
        @Query("area") area: ApiDeliveryType,
        @Query("restaurant") restaurantId: String? = null,
        @Query("restaurantCode") restaurantCode: String? = null,
        @Query("productsList") productsList: String? = null,
    ): Call<List<Int>>

    /**
     * Unlike the other listing calls, this one sends no gPayPromo flag.
     */
    @GET
    fun getRecommendedProducts(
        @Url ecommerceApiUrl: String,
        @Query("area") area: ApiDeliveryType,
        @Query("restaurant") restaurantId: String,
    ): Call<List<ApiProductLite>>
}
