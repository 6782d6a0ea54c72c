/*
 * Retrofit endpoints for fetching an API configuration from a caller-given URL and for posting an
 * order simulation.
 */
package com.torravio.macentrega.data.api

import com.torravio.macentrega.data.simulations.json.SimulationJson
import com.torravio.macentrega.data.simulations.json.SimulationOrderJson
import com.torravio.macentrega.domain.usecase.middleware.ApiConfigurationJson
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface SimulationService {

    @GET
    fun getConfiguration(@Url mcDeliveryApi: String): Call<ApiConfigurationJson>

    @POST("category/simulation")
    fun simulation(@Body simulation: SimulationJson): Call<SimulationOrderJson>

    companion object {
        // A relative path; getConfiguration uses it only if a caller puts it into the URL it
        // passes.
        const val API_CONFIGURATION_MIDDLEWARE = "api/configuration"
    }

}
