/*
 * Reads survey rating categories and sends a user's survey feedback, returning each outcome as an
 * Either with Failure on the left.
 */
package com.torravio.mcdonalds.core.repository

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.entities.surveys.CategorySurveyItem
import com.torravio.mcdonalds.core.domain.entities.surveys.SurveyFeekback
import com.torravio.mcdonalds.core.domain.error.Failure

interface CloudRepository {
  fun retrieveRateCategories(): Either<Failure, List<CategorySurveyItem>>

  fun sendRateFeedback(surveyFeekback: SurveyFeekback): Either<Failure, Unit>
}
