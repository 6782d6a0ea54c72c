/*
 * Declares the Retrofit calls of the loyalty service, each returning a Call that the caller runs
 * and whose JSON reply is turned into the matching api model. Every method takes its full request
 * address through @Url, and the string constants hold the service paths.
 */
package com.norvevex.mcdonalds.loyalty_ui.services

import com.norvevex.mcdonalds.loyalty_ui.services.api_model.api.ApiCustomerInformation
import com.norvevex.mcdonalds.loyalty_ui.services.api_model.api.ApiCustomerPoints
import com.norvevex.mcdonalds.loyalty_ui.services.api_model.api.ApiLoyaltyConfiguration
import com.norvevex.mcdonalds.loyalty_ui.services.api_model.api.ApiLoyaltyLastMovementPage

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

const val CUSTOMER = "/customer"
const val LAST_MOVEMENTS = "/customer/points-log"
const val CUSTOMER_POINTS = "/customer/points"
const val OPT_IN_CUSTOMER = "/customer/opt-in"
const val FULL_CONFIG = "/config/full"

interface ApiLoyalty {

    /**
     * Posts with no body and returns the raw ResponseBody, since no model is read from the reply.
     */
    @POST
    fun optInCustomer(@Url loyaltyApiUrl: String): Call<ResponseBody>

    @GET
    fun getFullConfiguration(@Url loyaltyApiUrl: String): Call<ApiLoyaltyConfiguration>

    @GET
    fun getCustomer(@Url loyaltyApiUrl: String): Call<ApiCustomerInformation>

    /**
     * Paged request where limit and page are always sent, while Retrofit leaves out the mcId
     * parameter when it is null.
     */
    @GET
    fun getLastMovements(
        @Url loyaltyApiUrl: String,
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("mcId") mcId: String?
    ): Call<ApiLoyaltyLastMovementPage>

    /**
     * Retrofit omits any null query value, so null days with a given mcId sends only mcId.
     */
    @GET
    fun getCustomerPoints(
        @Url loyaltyApiUrl: String,
        @Query("next-expiration-days") nextExpirationDate: Int?,
        @Query("mcId") mcId: String?
    ): Call<ApiCustomerPoints>
}
