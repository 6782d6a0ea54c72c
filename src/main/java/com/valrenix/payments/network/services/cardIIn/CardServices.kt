/*
 * Declares Retrofit GET endpoints that look up card data by IIN, each returning an RxJava Single
 * that emits one parsed response or an error.
 */
package com.valrenix.payments.network.services.cardIIn

import com.valrenix.payments.network.services.cardIIn.models.IINInformationDTO
import com.valrenix.payments.network.services.cardIIn.models.InstallmentsDTO
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Both calls send the IIN as a query parameter; the installment call also needs the checkout
 * session id, and Retrofit leaves null type or issuer values out of the URL.
 */
internal interface CardServices {

    // SDK Card IIN obtain card information
    @GET("card-iins")
    fun getCreditCardInformation(
        @Query("iin") iin: String
    ): Single<IINInformationDTO>

    //SDK Card INSTALLMENTS obtain credit installment information
    @GET("sdk/installment")
    fun getInstallmentsInformation(
        @Query("iin") iin: String,
        @Query("checkout_session") checkoutSessionId: String,
        @Query("type") type: String?,
        @Query("issuer_name") issuerName: String?,
        @Query("issuer_code") issuerCode: String?
    ): Single<InstallmentsDTO>
}
