/*
 * Declares Retrofit calls that return RxJava Singles: two generic calls whose full address is
 * given on each call, and one fixed checkout endpoint parsed into a ScreenDTO.
 */
package com.valrenix.payments.network.services.dynamicSdk

import com.valrenix.components.dtos.ScreenDTO

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

interface DynamicSdkServices{

    /**
     * Response<ResponseBody> keeps the raw status and body, so callers parse the result
     * themselves.
     */
    @POST
    fun dynamicPostRequest(@Url url: String, @Body body : String): Single<Response<ResponseBody>>

    @GET
    fun dynamicGetRequest(@Url url: String): Single<Response<ResponseBody>>

    @GET("sdk-dynamic/checkout/sessions/{checkout_session}/payment-methods")
    fun getPaymentMethodsScreen(
        @Path("checkout_session") checkoutSessionCode: String
    ): Single<ScreenDTO>

}
