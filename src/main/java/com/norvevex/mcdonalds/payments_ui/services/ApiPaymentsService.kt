/*
 * Retrofit contract for the payments backend. Each method takes its address through @Url instead
 * of a path in the annotation, so the caller supplies the URL, for example one built from the path
 * constants below, and Retrofit resolves it against the base URL. Each method returns an
 * unexecuted Call that the caller must execute or enqueue. The GET methods send no body, and the
 * POST methods serialize their body with Gson.
 */
package com.norvevex.mcdonalds.payments_ui.services

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * These paths start with a slash, so resolving one against a base URL whose path is /api/ replaces
 * that path and gives /payments/customer-session on the same host.
 */
const val CUSTOMER_SESSION = "/payments/customer-session"

const val CHECKOUT_SESSION = "/payments/checkout-session"

const val CHECKOUT_PAYMENT_METHODS = "/payments/checkout-payment-methods"

const val CUSTOMER_PAYMENT_METHODS = "/payments/customer-payment-methods"

const val START_PAYMENT = "/payments/start-payment"

const val ENROLLMENT = "/payments/enrollment"

const val UNENROLL_PAYMENT = "/payments/unenroll"

interface ApiPaymentsService {

    @GET
    fun getCustomerSession(
        @Url paymentApiUrl: String
    ): Call<ApiCustomerSession>

    @POST
    fun getCheckoutSession(
        @Url paymentApiUrl: String,
        @Body body: ApiCheckoutSessionRequest
    ): Call<ApiCheckoutSession>

    @POST
    fun getPaymentMethods(
        @Url paymentApiUrl: String,
        @Body body: ApiCheckoutSessionBody
    ): Call<ApiYunoPaymentMethods>

    /**
     * Shares the ApiYunoPaymentMethods response type with getPaymentMethods, so both lists parse
     * into one model.
     */
    @GET
    fun getEnrolledPaymentMethods(
        @Url paymentApiUrl: String
    ): Call<ApiYunoPaymentMethods>

    @POST
    fun startPayment(
        @Url paymentApiUrl: String,
        @Body body: ApiPaymentTokenBody
    ): Call<ApiYunoPaymentResult>

    /**
     * Enrollment and unenrollment both answer with a customer session object rather than a
     * dedicated result type.
     */
    @POST
    fun enrollCard(
        @Url paymentApiUrl: String,
        @Body body: ApiEnrollmentBody
    ): Call<ApiCustomerSession>

    @POST
    fun unenrollment(
        @Url paymentApiUrl: String,
        @Body body: UnrollmentPaymentMethodBody
    ): Call<ApiCustomerSession>

}
