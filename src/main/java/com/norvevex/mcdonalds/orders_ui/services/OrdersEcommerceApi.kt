/*
 * Declares the Retrofit endpoints for listing, fetching, creating, repeating, cancelling,
 * delivering, picking up and paying orders, followed by the path pieces used to build their
 * addresses. No method has a fixed path: each takes the full address through @Url, so the caller
 * must assemble it from a base address and these constants before calling. Each method returns an
 * unexecuted Call that the caller must execute or enqueue to send the request.
 */
package com.norvevex.mcdonalds.orders_ui.services

import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiOrder
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiOrderCreation
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiOrderDelivery
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiOrderPickUp
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiOrdersPage
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiPaymentUrl
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiPendingPaymentOrder
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiRepeatOrder
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface OrdersEcommerceApi {
    @GET
    fun getOrders(
        @Url ecommerceApiUrl: String,
        @Query("page") page: Int
    ): Call<ApiOrdersPage>

    @GET
    fun getFinishedOrders(
        @Url ecommerceApiUrl: String,
        @Query("page") page: Int
    ): Call<ApiOrdersPage>

    @GET
    fun getOrdersById(
        @Url ecommerceApiUrl: String
    ): Call<ApiOrder>

    @GET
    fun getPendingOrders(
        @Url ecommerceApiUrl: String
    ): Call<List<ApiOrder>>

    @GET
    fun repeatOrder(
        @Url ecommerceApiUrl: String
    ): Call<ApiRepeatOrder>

    /**
     * Cancellation is sent as a GET request, and the response body is parsed as ApiOrder.
     */
    @GET
    fun cancelOrder(
        @Url ecommerceApiUrl: String
    ): Call<ApiOrder>

    /**
     * Also a GET request; its response is parsed with the same ApiRepeatOrder type as repeatOrder.
     */
    @GET
    fun sendVerificationEmail(
        @Url ecommerceApiUrl: String
    ): Call<ApiRepeatOrder>

    /**
     * If the caller omits catalogVersion, Kotlin supplies v2, so the request carries the header
     * tag-list-version: v2.
     */
    @POST
    fun createOrder(
        @Url ecommerceApiUrl: String,
        @Body body: ApiOrderCreation,
        @Header(HEADER_TAG_LIST_V2) catalogVersion: String = HEADER_TAG_LIST_V2_VALUE
    ): Call<ApiPaymentUrl>

    @POST
    fun orderDelivery(
        @Url ecommerceApiUrl: String,
        @Body body: ApiOrderDelivery
    ): Call<ApiOrder>

    @POST
    fun orderPickUp(
        @Url ecommerceApiUrl: String,
        @Body body: ApiOrderPickUp
    ): Call<ApiOrder>

    @POST
    fun payOrderPaymentPending(
        @Url ecommerceApiUrl: String,
        @Body body: ApiPendingPaymentOrder,
        @Header(HEADER_TAG_LIST_V2) catalogVersion: String = HEADER_TAG_LIST_V2_VALUE
    ): Call<ApiPaymentUrl>

}

/**
 * Header name and value that createOrder and payOrderPaymentPending send by default; a caller that
 * passes another catalogVersion replaces the value.
 */
const val HEADER_TAG_LIST_V2 = "tag-list-version"
const val HEADER_TAG_LIST_V2_VALUE = "v2"
// Orders base
const val URL_ORDER_BASE = "/orders/"
// My orders
const val URL_MY_ORDERS = "/orders"
// My orders paginate
const val URL_MY_ORDERS_FINISHED = "/orders/finished"
// Repeat order
const val URL_REPEAT_ORDER = "/repeat"
/**
 * Path piece for resending the verification email, used with sendVerificationEmail.
 */
const val URL_SEND_VERIFICATION_EMAIL = "/resend"
// Pending orders
const val URL_PENDING_ORDERS = "/orders/pending"
// Pay order already created
const val URL_PAY_ORDER_ALREADY_CREATED = "/orders/payment"
// Cancel order
const val URL_ORDER_CANCEL = "/cancel"
// Delivery order
const val URL_ORDER_DELIVERY = "/delivery"
// PickUp order
const val URL_ORDER_PICKUP = "/pickup"
// Rate order
const val URL_RATE_ORDER = "/v2/rate"
