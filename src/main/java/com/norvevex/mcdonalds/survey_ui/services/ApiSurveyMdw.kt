/*
 * Declares one Retrofit call that posts an ApiNpsSurveyFeedback body to /api/rate and returns a
 * Call, decoded like ApiSurveyCloudFront's feedback reply.
 */
package com.norvevex.mcdonalds.survey_ui.services

import com.norvevex.mcdonalds.survey_ui.services.model.ApiNpsSurveyFeedback
import com.norvevex.mcdonalds.survey_ui.services.model.ApiRateFeedbackResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiSurveyMdw {
    @POST(URL_RATE_FEEDBACK)
    fun sendRateFeedback(@Body surveyFeedback: ApiNpsSurveyFeedback): Call<ApiRateFeedbackResponse>


    companion object {
        private const val URL_RATE_FEEDBACK: String = "/api/rate"
    }
}
