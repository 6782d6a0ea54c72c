/*
 * Declares the Retrofit call that fetches the home payload for a width range, wrapped in
 * BaseApiResponse.
 */
package com.norvevex.mcdonalds.home_ui.services.middleware

import com.norvevex.mcdonalds.core_domain.api.response.BaseApiResponse
import com.norvevex.mcdonalds.home_ui.services.middleware.model.ApiHome

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface HomeMdwApiService {

    @GET(BACKEND_HOME)
    fun getBackendHome(
        @Path("maxWidth") maxWidth: Int,
        @Path("minWidth") minWidth: Int,
    ): Call<BaseApiResponse<ApiHome>>

    companion object {
        // Each placeholder is filled from the matching @Path argument, e.g. maxWidth 1080 and
        // minWidth 720 give /api/banner/home/1080/720.
        const val BACKEND_HOME = "/api/banner/home/{maxWidth}/{minWidth}"
    }
}
