/*
 * Declares the Retrofit calls against the promotion API, each keyed by a promoID path segment.
 * Configuration is fetched without credentials. Every other call carries the token in the
 * Authorization header. Participation passes its headers as a map so an optional lock key can join
 * them. Each method returns an unexecuted Call, so running it and handling the response is left to
 * the caller.
 */
package com.torravio.promotoolsdk.data.api.service

import com.torravio.promotoolsdk.data.api.entities.response.configuration.ApiConfigurationResponse
import com.torravio.promotoolsdk.data.api.entities.response.event.ApiEventResponse
import com.torravio.promotoolsdk.data.api.entities.response.limits.ApiLimitsResponse
import com.torravio.promotoolsdk.data.api.entities.response.lock.ApiLockResponse
import com.torravio.promotoolsdk.data.api.entities.response.participation.ApiParticipationResponse
import com.torravio.promotoolsdk.domain.entities.event.participation.EventParticipationRequest
import com.torravio.promotoolsdk.domain.entities.event.statistics.EventStatisticsAnswerRequest
import com.torravio.promotoolsdk.domain.entities.event.statistics.EventStatisticsCompleteRequest
import com.torravio.promotoolsdk.domain.entities.event.statistics.EventStatisticsNoPayloadRequest
import com.torravio.promotoolsdk.domain.entities.lock.LockRequest

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

interface PromoToolApiService {

    /**
     * The only call here with no Authorization header.
     */
    @GET("configuration/{promoID}")
    fun configuration(
        @Path("promoID") promoID: String
    ): Call<ApiConfigurationResponse>

    @POST("lock/{promoID}")
    fun checkLockPassword(
        @Header(APP_AUTHORIZATION) auth: String,
        @Path("promoID") promoID: String,
        @Body lockRequest: LockRequest
    ): Call<ApiLockResponse>

    /**
     * A GET with only the token and path, so no body is sent.
     */
    @GET("check/{promoID}")
    fun checkUserLimits(
        @Header(APP_AUTHORIZATION) auth: String,
        @Path("promoID") promoID: String
    ): Call<ApiLimitsResponse>

    /**
     * The three statistics calls post to the same events path and differ only in their body type,
     * which decides how the body is serialized.
     */
    @POST("events/{promoID}")
    fun surveyStartEventStatistics(
        @Header(APP_AUTHORIZATION) auth: String,
        @Path("promoID") promoID: String,
        @Body eventStatisticsRequest: EventStatisticsNoPayloadRequest
    ): Call<ApiEventResponse>

    @POST("events/{promoID}")
    fun surveyCompleteEventStatistics(
        @Header(APP_AUTHORIZATION) auth: String,
        @Path("promoID") promoID: String,
        @Body eventStatisticsRequest: EventStatisticsCompleteRequest
    ): Call<ApiEventResponse>

    @POST("events/{promoID}")
    fun surveyAnsweredEventStatistics(
        @Header(APP_AUTHORIZATION) auth: String,
        @Path("promoID") promoID: String,
        @Body eventStatisticsRequest: EventStatisticsAnswerRequest
    ): Call<ApiEventResponse>

    @POST("participate/{promoID}")
    fun eventParticipation(
        @HeaderMap headers: Map<String, String>,
        @Path("promoID") promoID: String,
        @Body eventParticipationRequest: EventParticipationRequest
    ): Call<ApiParticipationResponse>
}
