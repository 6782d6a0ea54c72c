/*
 * Declares the survey feature's Retrofit calls: fetching rating categories, posting rating
 * feedback, and posting an order's rating to a URL the caller passes in. Each method returns a
 * Call that has not run yet, so the caller decides when to execute or enqueue it.
 */
package com.norvevex.mcdonalds.survey_ui.services

import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiRatingOrderFields
import com.norvevex.mcdonalds.survey_ui.services.model.ApiRateCategoriesResponse
import com.norvevex.mcdonalds.survey_ui.services.model.ApiRateFeedbackResponse
import com.norvevex.mcdonalds.survey_ui.services.model.ApiSurveyFeedback

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Comunicacion con el endpoint para enviar feedback
 */
interface ApiSurveyCloudFront {
    @GET(URL_RATE_CATEGORIES)
    fun retrieveRateCategories(): Call<ApiRateCategoriesResponse>

    /**
     * Its reply is decoded into the same list-of-categories shape that retrieveRateCategories
     * returns.
     */
    @POST(URL_RATE_FEEDBACK)
    fun sendRateFeedback(@Body surveyFeedback: ApiSurveyFeedback): Call<ApiRateFeedbackResponse>

    /**
     * URL que se usara para guardar datos de una orden
     */
    @POST
    fun finishOrder(@Url ecommerceApiUrl: String, @Body body: ApiRatingOrderFields): Call<ResponseBody>

    companion object {
        // The leading slash makes Retrofit resolve this path from the host root of the base URL.
        private const val URL_RATE_FEEDBACK: String = "/rate"
        private const val URL_RATE_CATEGORIES: String = "/rate/categories"
    }
}
