/*
 * Declares the Retrofit calls to the promotions e-commerce backend: checking coupons and codes,
 * listing promotions, checking promotions per product and removing a coupon. Every method takes
 * its target through @Url, so the caller passes a URL built from the path constants beside this
 * interface. Each method returns an unexecuted Call that the caller must execute or enqueue.
 */
package com.norvevex.mcdonalds.promotions_ui.services

import com.norvevex.mcdonalds.promotions_ui.api.model.ApiCheckProductPromotion
import com.norvevex.mcdonalds.promotions_ui.api.model.ApiCoupon
import com.norvevex.mcdonalds.promotions_ui.api.model.ApiDeleteCouponId
import com.norvevex.mcdonalds.promotions_ui.api.model.ApiPromotion
import com.norvevex.mcdonalds.promotions_ui.api.model.ApiPromotionCodeResponse
import com.norvevex.mcdonalds.promotions_ui.api.model.ApiPromotionDiscount
import com.norvevex.mcdonalds.promotions_ui.api.model.ApiPromotionListResponse
import com.norvevex.mcdonalds.promotions_ui.api.model.ApiPromotionListResponseOld

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Makes generic types reach Retrofit's reflection without Kotlin's declaration-site wildcards, for
 * example Map<String, Any> rather than Map<String, ? extends Object>.
 */
@JvmSuppressWildcards
interface PromotionsEcommerceApiService {

    @POST
    fun checkCouponOld(
        @Url ecommerceApiUrl: String,
        @Body body: ApiCoupon,
        @QueryMap queryString: Map<String, Any>
    ): Call<ApiPromotion>

    @POST
    fun checkCoupon(@Url ecommerceApiUrl: String, @Body body: ApiPromotionDiscount): Call<ApiPromotionCodeResponse>

    @POST
    fun promotionListOld(
        @Url ecommerceApiUrl: String,
        @Body body: ApiCoupon
    ): Call<ApiPromotionListResponseOld>

    @POST
    fun checkProductPromotions(
        @Url ecommerceApiUrl: String,
        @Body promoId: ApiCheckProductPromotion
    ): Call<List<ApiPromotionCodeResponse>>

    /**
     * Kotlin callers that omit tagListVersion send the tag-list-version header with the value v2,
     * and removeCoupon below returns the raw ResponseBody unparsed.
     */
    @POST
    fun promotionList(
        @Url ecommerceApiUrl: String,
        @Body body: ApiPromotionDiscount,
        @Header(HEADER_TAG_LIST_V2) tagListVersion: String = HEADER_TAG_LIST_V2_VALUE
    ): Call<ApiPromotionListResponse>

    @POST
    fun removeCoupon(
        @Url ecommerceApiUrl: String,
        @Body promotionId: ApiDeleteCouponId
    ): Call<ResponseBody>
}
