/*
 * Declares the survey backend, which fetches the rating categories and sends feedback, both
 * reporting errors as a Failure.
 */
package com.torravio.data.survey

import arrow.core.Either

import com.torravio.domain.survey.CategorySurveyItem
import com.torravio.domain.survey.SurveyFeedback
import com.norvevex.mcdonalds.core_domain.failure.Failure

interface SurveyDataSource {
    suspend fun retrieveRateCategories(): Either<Failure, List<CategorySurveyItem>>
    suspend fun sendRateFeedback(surveyFeedback: SurveyFeedback): Either<Failure, Unit>
}
