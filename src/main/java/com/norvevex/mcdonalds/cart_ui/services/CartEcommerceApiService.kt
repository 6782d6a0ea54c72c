/*
 * Retrofit contract for cart price calculation: each call POSTs the body to a caller-supplied URL
 * and returns a Call that has not yet been executed.
 */
package com.norvevex.mcdonalds.cart_ui.services

import com.norvevex.mcdonalds.cart_ui.api.model.ApiCalculateTotalCartPrices
import com.norvevex.mcdonalds.cart_ui.api.model.getPrices.new_.ApiCartCalculatePrices

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface CartEcommerceApiService {

    @POST
    fun getCalculatedPrices(
        @Url ecommerceApiUrl: String,
        @Body body: ApiCartCalculatePrices?,
    ): Call<ApiCalculateTotalCartPrices?>
}
