/*
 * Declares the Retrofit calls of the token service: getting an ORX token, then attaching CRM info
 * to it. Both take the full address through @Url, so the caller chooses the endpoint on each call.
 */
package com.torravio.promotoolsdk.data.api.service

import com.torravio.promotoolsdk.data.api.entities.response.token.ApiTokenResponse
import com.torravio.promotoolsdk.domain.entities.crm.AddCrmInfoRequest
import com.torravio.promotoolsdk.domain.entities.token.OrxTokenRequest

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface CoreApiService {

    @POST
    fun getORXToken(
        @Url url: String,
        @Body orxTokenRequest: OrxTokenRequest
    ): Call<ApiTokenResponse>

    /**
     * Unlike getORXToken, this needs the token in the Authorization header, and its reply body is
     * left untyped as Any.
     */
    @PUT
    fun addCrmInfo(
        @Url url: String,
        @Header(APP_AUTHORIZATION) auth: String,
        @Body crmInfoRequest: AddCrmInfoRequest
    ): Call<Any>
}
