/*
 * Sends survey traffic for the current promotion through PromoToolApiService. Each call reads the
 * token and survey id from the injected CurrentConfiguration at that moment. Participation also
 * reads the lock flag and password. Whatever those fields hold at call time is what gets sent. The
 * three event senders fire and forget. sendParticipation builds its headers, runs the call through
 * catchResponse and folds the outcome into an Either for the repository.
 */
package com.torravio.promotoolsdk.data.api.survey

import android.util.Base64

import arrow.core.Either

import com.torravio.promotoolsdk.CurrentConfiguration
import com.torravio.promotoolsdk.data.api.entities.response.catchResponse
import com.torravio.promotoolsdk.data.api.entities.response.participation.ApiParticipationResponse
import com.torravio.promotoolsdk.data.api.service.APP_AUTHORIZATION
import com.torravio.promotoolsdk.data.api.service.APP_LOCK
import com.torravio.promotoolsdk.data.api.service.PromoToolApiService
import com.torravio.promotoolsdk.domain.Failure
import com.torravio.promotoolsdk.domain.entities.event.participation.EventParticipationRequest
import com.torravio.promotoolsdk.domain.entities.event.statistics.EventStatisticsAnswerRequest
import com.torravio.promotoolsdk.domain.entities.event.statistics.EventStatisticsCompleteRequest
import com.torravio.promotoolsdk.domain.entities.event.statistics.EventStatisticsNoPayloadRequest
import com.torravio.promotoolsdk.repository.survey.datasource.SurveyNetworkDataSource

import javax.inject.Inject

class SurveyNetworkDataSourceImp @Inject constructor(
    private val promoToolApiService: PromoToolApiService,
    private val currentConfiguration: CurrentConfiguration
) : SurveyNetworkDataSource {

    /**
     * The survey id fills the promoID path segment, and the token goes into Authorization
     * unchanged. The catchResponse result is discarded, so the caller never learns whether the
     * event arrived.
     */
    override fun sendStartEvent(eventStatisticsNoPayloadRequest: EventStatisticsNoPayloadRequest) {
        promoToolApiService.surveyStartEventStatistics(
            currentConfiguration.ORX_TOKEN,
            currentConfiguration.idSurvey,
            eventStatisticsNoPayloadRequest
        ).catchResponse()
    }

    /**
     * Same pattern as sendStartEvent, with the completion body.
     */
    override fun sendCompleteEvent(eventStatisticsCompleteRequest: EventStatisticsCompleteRequest) {
        promoToolApiService.surveyCompleteEventStatistics(
            currentConfiguration.ORX_TOKEN,
            currentConfiguration.idSurvey,
            eventStatisticsCompleteRequest
        ).catchResponse()
    }

    override fun sendParticipation(
        eventParticipationRequest: EventParticipationRequest
    ): Either<Failure, ApiParticipationResponse> {
        // Authorization is always set; APP_LOCK is added below only when the configuration is
        // locked.
        val headers = HashMap<String, String>()
        headers[APP_AUTHORIZATION] = currentConfiguration.ORX_TOKEN
        // Locked promotions also send the password, Base64-encoded
        if (currentConfiguration._currentConfiguration.lock) {
            val pass = currentConfiguration.pass
            // Base64.DEFAULT ends its output with a newline, which trim strips so the header value
            // stays on one line. For example, a pass of "abc" encodes to "YWJj\n" and is sent as
            // "YWJj".
            headers[APP_LOCK] = Base64.encodeToString(pass?.toByteArray(), Base64.DEFAULT).trim()
        }

        // Any failure from catchResponse is collapsed to GenericFailure, which drops its detail. A
        // response whose body is null also becomes GenericFailure; Retrofit gives a null body for
        // a non-2xx status.
        return promoToolApiService.eventParticipation(
            headers,
            currentConfiguration.idSurvey,
            eventParticipationRequest
        ).catchResponse().fold(
            { Either.Left(Failure.GenericFailure()) },
            { response ->
                if (response.body() != null) {
                    Either.Right(response.body()!!)
                } else {
                    Either.Left(Failure.GenericFailure())
                }
            }
        )
    }

    /**
     * Fire-and-forget like the other event senders; no outcome is returned.
     */
    override fun sendAnswerTypeEvent(eventStatisticsRequest: EventStatisticsAnswerRequest) {
        promoToolApiService.surveyAnsweredEventStatistics(
            currentConfiguration.ORX_TOKEN,
            currentConfiguration.idSurvey,
            eventStatisticsRequest
        ).catchResponse()
    }
}
