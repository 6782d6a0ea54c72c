/*
 * Declares the survey-side operations for reporting answers and progress. Only sendParticipation
 * returns an outcome, as an Either of Failure or response, which SendParticipationUseCase passes
 * on; the event methods return nothing, so callers get no failure to handle.
 */
package com.torravio.promotoolsdk.domain.repository

import arrow.core.Either
import com.torravio.promotoolsdk.data.api.entities.response.participation.ApiParticipationResponse
import com.torravio.promotoolsdk.domain.Failure
import com.torravio.promotoolsdk.domain.entities.event.participation.AnswerRequest

interface SurveyRepository {

    fun sendMultipleTypeEvent(title: String, answer: List<String>)
    fun sendTextTypeEvent(title: String, answer: String)
    fun sendSingleTypeEvent(title: String, answer: String)
    fun sendParticipation(answers: List<AnswerRequest>): Either<Failure, ApiParticipationResponse>
    fun sendStartEvent()
    fun sendCompleteEvent(answers: ArrayList<AnswerRequest>)
}
