/*
 * Declares the network calls for survey statistics and participation: a start event without
 * payload, a completion event, per-answer events and the participation submission. Only
 * sendParticipation returns a result, an Either of failure or API response. The three event
 * senders return nothing, so callers learn no outcome from them.
 */
package com.torravio.promotoolsdk.repository.survey.datasource

import arrow.core.Either
import com.torravio.promotoolsdk.data.api.entities.response.participation.ApiParticipationResponse
import com.torravio.promotoolsdk.domain.Failure
import com.torravio.promotoolsdk.domain.entities.event.participation.EventParticipationRequest
import com.torravio.promotoolsdk.domain.entities.event.statistics.EventStatisticsAnswerRequest
import com.torravio.promotoolsdk.domain.entities.event.statistics.EventStatisticsCompleteRequest
import com.torravio.promotoolsdk.domain.entities.event.statistics.EventStatisticsNoPayloadRequest

interface SurveyNetworkDataSource {
  fun sendStartEvent(eventStatisticsNoPayloadRequest: EventStatisticsNoPayloadRequest)
  fun sendCompleteEvent(eventStatisticsCompleteRequest: EventStatisticsCompleteRequest)
  fun sendAnswerTypeEvent(eventStatisticsRequest: EventStatisticsAnswerRequest)
  fun sendParticipation(eventParticipationRequest : EventParticipationRequest) : Either<Failure, ApiParticipationResponse>
}
