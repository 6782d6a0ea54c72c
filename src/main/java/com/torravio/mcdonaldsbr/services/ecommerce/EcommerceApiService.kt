/*
 * Retrofit interface for restaurant lookup and promotion or coupon endpoints. Each method takes
 * its full target as a @Url argument instead of a fixed path, so the caller supplies the address.
 * Values go either as query parameters (area, latitude, longitude) or as a POST body serialized by
 * the Retrofit instance's converter. Every method returns a Call, so the caller decides between
 * execute and enqueue. The Old methods post an ApiCoupon body, while the newer ones post
 * ApiPromotionDiscount.
 */
package com.torravio.mcdonaldsbr.services.ecommerce

import com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce.ApiDeliveryType
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiPermittedAreasDualPoint
import com.norvevex.mcdonalds.promotions_ui.api.model.ApiCoupon
import com.norvevex.mcdonalds.promotions_ui.api.model.ApiDeleteCouponId
import com.norvevex.mcdonalds.promotions_ui.api.model.ApiPromotion
import com.norvevex.mcdonalds.promotions_ui.api.model.ApiPromotionCodeResponse
import com.norvevex.mcdonalds.promotions_ui.api.model.ApiPromotionDiscount
import com.norvevex.mcdonalds.promotions_ui.api.model.ApiPromotionListResponse
import com.norvevex.mcdonalds.promotions_ui.api.model.ApiPromotionListResponseOld
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiRestaurant

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface EcommerceApiService {
    @GET
    fun getRestaurants(
        @Url ecommerceApiUrl: String,
        @Query("area") area: ApiDeliveryType,
    ): Call<List<ApiRestaurant>?>

    @GET
    fun getRestaurant(
        @Url ecommerceApiUrl: String,
        @Query("area") area: ApiDeliveryType? = null
    ): Call<ApiRestaurant?>

    /**
     * Picks the restaurant by a single coordinate pair sent as latitude and longitude query
     * values.
     */
    @GET
    fun getDeliveryRestaurant(
        @Url ecommerceApiUrl: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
    ): Call<ApiRestaurant?>

    @GET
    fun getRestaurantByCode(
        @Url ecommerceApiUrl: String,
        @Query("area") area: ApiDeliveryType,
    ): Call<ApiRestaurant?>

    @GET
    fun getPermittedAreas(
        @Url ecommerceApiUrl: String
    ): Call<ApiPermittedAreasDualPoint?>

    // promotions and coupons
    @POST
    fun promotionListOld(
        @Url ecommerceApiUrl: String,
        @Body body: ApiCoupon
    ): Call<ApiPromotionListResponseOld>

    /**
     * Same body type as checkCoupon; only the response types differ.
     */
    @POST
    fun promotionList(
        @Url ecommerceApiUrl: String,
        @Body body: ApiPromotionDiscount
    ): Call<ApiPromotionListResponse?>

    @POST
    fun checkCoupon(
        @Url ecommerceApiUrl: String,
        @Body body: ApiPromotionDiscount
    ): Call<ApiPromotionCodeResponse>

    @POST
    fun checkCouponOld(
        @Url ecommerceApiUrl: String,
        @Body body: ApiCoupon
    ): Call<ApiPromotion?>

    /**
     * Returns the raw OkHttp ResponseBody without conversion; a caller that reads it must close
     * it.
     */
    @POST
    fun removeCoupon(
        @Url ecommerceApiUrl: String,
        @Body promotionId: ApiDeleteCouponId
    ): Call<ResponseBody?>
}
