/*
 * Declares the network calls for rating: one fetches the survey categories and one sends a
 * feedback. Each answers with a Failure or its result.
 */
package com.torravio.mcdonalds.core.repository.datasource

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.entities.surveys.CategorySurveyItem
import com.torravio.mcdonalds.core.domain.entities.surveys.SurveyFeekback
import com.torravio.mcdonalds.core.domain.error.Failure

interface CloudNetworkDataSource {
    fun retrieveRateCategories(): Either<Failure, List<CategorySurveyItem>>
    fun sendRateFeedback(surveyFeekback: SurveyFeekback): Either<Failure, Unit>
}
