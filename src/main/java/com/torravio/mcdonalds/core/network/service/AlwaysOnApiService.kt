/*
 * Declares coupon and campaign endpoints whose full URL, headers and query parameters all come
 * from the caller, so no address is fixed here. Each method returns an unexecuted Retrofit Call.
 * The request goes out only when the caller runs execute or enqueue, and a Call can run once.
 */
package com.torravio.mcdonalds.core.network.service

import com.torravio.mcdonalds.core.network.entities.response.coupons.campaigns.ApiCampaignResponse
import com.torravio.mcdonalds.core.network.entities.response.coupons.coupondetail.ApiCouponNewResponse
import com.torravio.mcdonalds.core.network.entities.response.coupons.coupondetail.ApiCouponResponse
import com.torravio.mcdonalds.core.network.entities.response.coupons.delete.ApiDeletedCouponResponse
import com.torravio.mcdonalds.core.network.entities.response.coupons.generated.ApiGeneratedCouponResponse
import com.torravio.mcdonalds.core.network.entities.response.coupons.generated.ApiListGeneratedCouponResponse
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Keeps the Map<String, Any> parameters free of wildcard types in the Java signature, so Retrofit
 * reads them as plain maps.
 */
@JvmSuppressWildcards
interface AlwaysOnApiService {

  /**
   * Header and query map values are sent in their toString form, so an Int 5 becomes "5".
   */
  @GET
  fun getGeneratedCoupons(
    @Url url: String,
    @HeaderMap headers: Map<String, Any>,
    @QueryMap queryString: Map<String, Any>
  ): Call<ApiListGeneratedCouponResponse>

  @DELETE
  fun deleteCoupon(
    @Url url: String,
    @HeaderMap headers: Map<String, Any>,
    @QueryMap queryString: Map<String, Any>
  ): Call<ApiDeletedCouponResponse>

  @GET
  fun getCampaign(
    @Url url: String,
    @HeaderMap headers: Map<String, Any>,
    @QueryMap queryString: Map<String, Any>
  ): Call<ApiCampaignResponse>

  /**
   * Uses GET like the read methods, so its inputs can travel only in the URL or the query map.
   */
  @GET
  fun generateCoupon(
    @Url url: String,
    @HeaderMap headers: Map<String, Any>,
    @QueryMap queryString: Map<String, Any>
  ): Call<ApiGeneratedCouponResponse>

  /** The older campaigns page, one block of campaigns. */
  @GET
  fun getCoupons(
    @Url url: String,
    @HeaderMap headers: Map<String, Any>,
    @QueryMap queryString: Map<String, Any>
  ): Call<ApiCouponResponse>

  /** The campaigns page by categories. */
  @GET
  fun getCouponsByCategories(
    @Url url: String,
    @HeaderMap headers: Map<String, Any>,
    @QueryMap queryString: Map<String, Any>
  ): Call<ApiCouponNewResponse>
}
