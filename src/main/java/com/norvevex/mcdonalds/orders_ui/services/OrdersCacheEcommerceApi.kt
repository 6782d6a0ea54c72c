/*
 * Retrofit interface that fetches a list of ApiOrder from an address given whole at call time;
 * URL_LIST_REPEAT holds a path for such an address.
 */
package com.norvevex.mcdonalds.orders_ui.services

import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiOrder
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface OrdersCacheEcommerceApi {
    @GET
    fun getRepeatableOrders(@Url ecommerceApiUrl: String): Call<List<ApiOrder>>
}

const val URL_LIST_REPEAT = "/orders/list-repeat"
