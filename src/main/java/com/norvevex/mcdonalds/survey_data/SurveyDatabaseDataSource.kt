/*
 * Declares local storage for CSAT order ratings: save one, look one up by order ID with a nullable
 * result, or clear them.
 */
package com.norvevex.mcdonalds.survey_data

import com.norvevex.mcdonalds.survey_domain.RatingOrderResult

interface SurveyDatabaseDataSource {
    suspend fun setCsatSurveyResult(rating: RatingOrderResult)
    suspend fun getCsatSurveyResult(orderId: String): RatingOrderResult?
    suspend fun clearCsatSurvey()
}
