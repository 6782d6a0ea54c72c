/*
 * Declares Retrofit calls for the loyalty service: points, paged movement history, full
 * configuration, customer data and opt-in. Each returns a Call that the caller must execute or
 * enqueue.
 */
package com.torravio.mcdonaldsbr.services.loyalty

import com.torravio.mcdonaldsbr.model.api.loyalty.ApiCustomerInformation
import com.torravio.mcdonaldsbr.model.api.loyalty.ApiCustomerPoints
import com.torravio.mcdonaldsbr.model.api.loyalty.ApiLoyaltyConfiguration
import com.torravio.mcdonaldsbr.model.api.loyalty.ApiLoyaltyLastMovementPage
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

const val FULL_CONFIG = "/config/full"
const val CUSTOMER = "/customer"
const val OPT_IN_CUSTOMER = "/customer/opt-in"
const val CUSTOMER_POINTS = "/customer/points"
const val LAST_MOVEMENTS = "/customer/points-log"

/**
 * Loyalty API Calls
 */
interface ApiLoyalty {

    @GET
    fun getCustomerPoints(@Url loyaltyApiUrl: String): Call<ApiCustomerPoints>

    @GET
    fun getLastMovements(@Url loyaltyApiUrl: String, @Query("limit") limit: Int, @Query("page") page: Int):Call<ApiLoyaltyLastMovementPage>

    @GET
    fun getFullConfiguration(@Url loyaltyApiUrl: String): Call<ApiLoyaltyConfiguration>

    @GET
    fun getCustomer(@Url loyaltyApiUrl: String): Call<ApiCustomerInformation>

    /**
     * Sends a POST with no body and returns the raw body unparsed.
     */
    @POST
    fun optInCustomer(@Url loyaltyApiUrl: String): Call<ResponseBody>

}
