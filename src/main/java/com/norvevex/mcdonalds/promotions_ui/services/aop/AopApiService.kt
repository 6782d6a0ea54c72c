/*
 * Declares the Retrofit calls for campaigns and coupons on the aop service: fetching a campaign,
 * fetching, generating and deleting a coupon, and listing generated coupons. Each call takes its
 * full target through @Url and its headers and query parameters as maps, so the caller chooses
 * them per request. Like the e-commerce interface, it suppresses wildcards so the Map types reach
 * Retrofit as declared.
 */
package com.norvevex.mcdonalds.promotions_ui.services.aop

import com.norvevex.mcdonalds.promotions_ui.api.model.aop.ApiCampaignResponse
import com.norvevex.mcdonalds.promotions_ui.api.model.aop.ApiCouponResponse
import com.norvevex.mcdonalds.promotions_ui.api.model.aop.ApiDeleteCouponResponse
import com.norvevex.mcdonalds.promotions_ui.api.model.aop.ApiGeneratedCouponResponse
import com.norvevex.mcdonalds.promotions_ui.api.model.aop.ApiGeneratedListCouponResponse

import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

@JvmSuppressWildcards
interface AopApiService {

    @GET
    fun getCampaign(
        @Url url: String,
        @HeaderMap headers: Map<String, Any>,
        @QueryMap queries: Map<String, Any>
    ): Call<ApiCampaignResponse>

    /**
     * Unlike the other calls, this one types its header values as String and sends detail as a
     * separate query parameter next to the map, rendered as true or false.
     */
    @GET
    fun getCoupon(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @QueryMap queryString: Map<String, Any>,
        @Query("detail") detail: Boolean
    ): Call<ApiCouponResponse>

    @GET
    fun generateCoupon(
        @Url url: String,
        @HeaderMap headers: Map<String, Any>,
        @QueryMap queryString: Map<String, Any>
    ): Call<ApiGeneratedCouponResponse>

    @DELETE
    fun deleteCoupon(
        @Url url: String,
        @HeaderMap headers: Map<String, Any>,
        @QueryMap queryString: Map<String, Any>
    ): Call<ApiDeleteCouponResponse>

    @GET
    fun getGeneratedCoupons(
        @Url url: String,
        @HeaderMap headers: Map<String, Any>,
        @QueryMap queryString: Map<String, Any>
    ): Call<ApiGeneratedListCouponResponse>
}
