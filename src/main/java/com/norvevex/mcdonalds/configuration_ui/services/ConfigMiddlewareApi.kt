/*
 * Retrofit service for the middleware with two GET calls: one returns the country configuration as
 * an EncryptedResponse, the other returns the country list wrapped in BaseApiResponse, and both
 * send specialUser as a query parameter.
 */
package com.norvevex.mcdonalds.configuration_ui.services

import com.norvevex.mcdonalds.configuration_ui.api.domain.countries.ApiCountry
import com.norvevex.mcdonalds.core_domain.api.response.BaseApiResponse
import com.norvevex.mcdonalds.core_ui.response.models.configuration.EncryptedResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface ConfigMiddlewareApi {

    @GET(CONFIGURATION)
    fun getCountryConfiguration(@Query("specialUser") specialUser: Boolean): Call<EncryptedResponse>

    @GET(COUNTRY)
    fun getCountryList(@Query("specialUser") specialUser: Boolean): Call<BaseApiResponse<List<ApiCountry>>>

    /**
     * With their leading slash, these paths resolve from the host root rather than from any path
     * in the base URL.
     */
    companion object {
        const val CONFIGURATION = "/api/country"
        const val COUNTRY = "/api/country/list"
    }
}
