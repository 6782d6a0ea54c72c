/*
 * Retrofit service that fetches the ecommerce configuration from a URL given on each call.
 */
package com.norvevex.mcdonalds.configuration_ui.services

import com.norvevex.mcdonalds.configuration_ui.api.domain.ecommerce_config.ApiEcommerceConfiguration

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

const val URL_CONFIGURATION = "/countries"
interface ConfigEcommerceApi {

    @GET
    fun getConfiguration(@Url ecommerceApiUrl: String): Call<ApiEcommerceConfiguration?>
}
