/*
 * Declares the remote survey calls; each one suspends and returns an Arrow Either, with a Failure
 * on the left when the call fails.
 */
package com.norvevex.mcdonalds.survey_data

import arrow.core.Either
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.survey_domain.CategorySurveyItem
import com.norvevex.mcdonalds.survey_domain.RatingOrderResult
import com.norvevex.mcdonalds.survey_domain.SurveyFeedback

interface SurveyDataSource {
    suspend fun retrieveRateCategories(): Either<Failure, List<CategorySurveyItem>>
    suspend fun sendRateFeedback(surveyFeedback: SurveyFeedback): Either<Failure, List<Unit>>
    /**
     * The base URL is passed in by the caller; SurveyRepository supplies it from its configuration
     * cache.
     */
    suspend fun finishOrder(
        ecommerceApiUrl: String,
        rating: RatingOrderResult
    ): Either<Failure, Unit>
}
