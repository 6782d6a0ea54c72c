/*
 * Declares Retrofit calls for coupon campaigns, coupon detail, generated coupons, coupon deletion
 * and lookup by cluster. The caller supplies the full URL, the headers and the query parameters
 * for every request. Each method only builds a Call, and nothing is sent until the caller executes
 * or enqueues it.
 */
package com.torravio.mcdonaldsbr.data.api.service

import com.torravio.mcdonaldsbr.data.api.entities.response.coupons.campaigns.ApiCampaignResponse
import com.torravio.mcdonaldsbr.data.api.entities.response.coupons.coupondetail.ApiCouponResponse
import com.torravio.mcdonaldsbr.data.api.entities.response.coupons.delete.ApiDeletedCouponResponse
import com.torravio.mcdonaldsbr.data.api.entities.response.coupons.generated.ApiGeneratedCouponResponse
import com.torravio.mcdonaldsbr.data.api.entities.response.coupons.generated.ApiListGeneratedCouponResponse
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Stops Kotlin from emitting wildcard generics for the Map<String, Any> parameters, because
 * Retrofit rejects wildcards when it parses the interface.
 */
@JvmSuppressWildcards
interface AlwaysOnApiService {

  @GET
  fun getCampaign(
      @Url url: String,
      @HeaderMap headers: Map<String, Any>,
      @QueryMap queries: Map<String, Any>
  ): Call<ApiCampaignResponse>

  /**
   * The header values here are typed String, unlike the other methods, whose Any header values
   * Retrofit turns into text with toString.
   */
  @GET
  fun getCoupons(
      @Url url: String,
      @HeaderMap headers: Map<String, String>,
      @QueryMap queryString: Map<String, Any>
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
  ): Call<ApiDeletedCouponResponse>


  @GET
  fun getGeneratedCoupons(
      @Url url: String,
      @HeaderMap headers: Map<String, Any>,
      @QueryMap queryString: Map<String, Any>
  ): Call<ApiListGeneratedCouponResponse>

  @GET
  fun retrieveCouponByCluster(
      @Url url: String,
      @HeaderMap headers: Map<String, Any>,
      @QueryMap queryString: Map<String, Any>
  ): Call<ApiGeneratedCouponResponse>
}
