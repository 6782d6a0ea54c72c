/*
 * Builds survey request objects and hands each one to the network data source. Statistics events
 * carry a fixed name: "surveyStart", "surveyComplete" or "surveyAnswer". Answer events also carry
 * a type tag of "single", "multiple" or "text". Answer lists are converted with toAny before the
 * completion and participation calls.
 */
package com.torravio.promotoolsdk.repository.survey.datasource

import arrow.core.Either
import com.torravio.promotoolsdk.data.api.entities.response.participation.ApiParticipationResponse
import com.torravio.promotoolsdk.domain.Failure
import com.torravio.promotoolsdk.domain.entities.event.participation.AnswerRequest
import com.torravio.promotoolsdk.domain.entities.event.participation.EventParticipationRequest
import com.torravio.promotoolsdk.domain.entities.event.participation.toAny
import com.torravio.promotoolsdk.domain.entities.event.statistics.EventStatisticsAnswerRequest
import com.torravio.promotoolsdk.domain.entities.event.statistics.EventStatisticsCompleteRequest
import com.torravio.promotoolsdk.domain.entities.event.statistics.EventStatisticsNoPayloadRequest
import com.torravio.promotoolsdk.domain.entities.event.statistics.StatisticsAnswerPlayload
import com.torravio.promotoolsdk.domain.entities.event.statistics.StatisticsCompletePayload
import com.torravio.promotoolsdk.domain.repository.SurveyRepository
import javax.inject.Inject

class SurveyRepositoryImp @Inject constructor(
  val surveyNetworkDataSource: SurveyNetworkDataSource
) : SurveyRepository {

  override fun sendStartEvent() {
    surveyNetworkDataSource.sendStartEvent(
        EventStatisticsNoPayloadRequest(
            "surveyStart"))
  }

  /**
   * Each AnswerRequest is mapped through toAny in list order. An empty list still sends the
   * completion event, with an empty payload list.
   */
  override fun sendCompleteEvent(answers: ArrayList<AnswerRequest>) {
    surveyNetworkDataSource.sendCompleteEvent(EventStatisticsCompleteRequest("surveyComplete",
        StatisticsCompletePayload(answers.map { it.toAny() })))
  }

  /**
   * The single answer is wrapped in a one-element list to match the list shape of multiple
   * answers. The second payload field is null in every call from this class.
   */
  override fun sendSingleTypeEvent(title : String, answer : String) {
    surveyNetworkDataSource.sendAnswerTypeEvent(
        EventStatisticsAnswerRequest("surveyAnswer",
            StatisticsAnswerPlayload(title, null,"single", listOf(answer))))
  }

  override fun sendMultipleTypeEvent(title : String, answer : List<String>) {
    surveyNetworkDataSource.sendAnswerTypeEvent(
        EventStatisticsAnswerRequest("surveyAnswer",
            StatisticsAnswerPlayload(title,null,"multiple", answer)))
  }

  /**
   * Unlike the single and multiple cases, the text answer is passed as a bare string, not a list.
   */
  override fun sendTextTypeEvent(title : String, answer : String) {
    surveyNetworkDataSource.sendAnswerTypeEvent(
        EventStatisticsAnswerRequest("surveyAnswer",
            StatisticsAnswerPlayload(title,null,"text", answer)))
  }

  /**
   * The data source's Either is returned unchanged. The leading true flag is the same for every
   * participation sent.
   */
  override fun sendParticipation(answers: List<AnswerRequest>): Either<Failure, ApiParticipationResponse> {
    return surveyNetworkDataSource.sendParticipation(EventParticipationRequest(true ,answers.map { it.toAny() }))
  }
}
