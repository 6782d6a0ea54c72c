/*
 * Sends the collected answers as one participation and returns the repository's Either unchanged.
 */
package com.torravio.promotoolsdk.domain.usecase

import arrow.core.Either
import com.torravio.promotoolsdk.data.api.entities.response.participation.ApiParticipationResponse
import com.torravio.promotoolsdk.domain.Failure
import com.torravio.promotoolsdk.domain.UseCase
import com.torravio.promotoolsdk.domain.entities.event.participation.AnswerRequest
import com.torravio.promotoolsdk.domain.repository.SurveyRepository
import javax.inject.Inject

class SendParticipationUseCase  @Inject constructor(val surveyRepository: SurveyRepository) :
    UseCase<Failure, ApiParticipationResponse>() {

    /**
     * Callers fill this list before call; nothing here clears it, so answers added across calls
     * accumulate and are sent again.
     */
    val answersList = arrayListOf<AnswerRequest>()

    override fun call(): Either<Failure, ApiParticipationResponse> {
        return surveyRepository.sendParticipation(answersList)
    }
}
