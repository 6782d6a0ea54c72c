/*
 * Gives survey callers one entry point. Remote calls go to SurveyDataSource, and CSAT rating
 * storage goes to SurveyDatabaseDataSource. Only finishOrder adds an argument, the ecommerce URL
 * from configuration. Each result is forwarded unchanged, so Either failures reach the caller as
 * returned.
 */
package com.norvevex.mcdonalds.survey_data

import com.norvevex.mcdonalds.configuration_domain.cache.ConfigurationCache
import com.norvevex.mcdonalds.survey_domain.RatingOrderResult
import com.norvevex.mcdonalds.survey_domain.SurveyFeedback

class SurveyRepository(
    private val surveyDataSource: SurveyDataSource,
    private val configCache: ConfigurationCache,
    private val surveyDatabase: SurveyDatabaseDataSource,
) {

    /**
     * A getter, not a stored value, so the URL is read from the cache on every finishOrder call
     * and later configuration changes are picked up.
     */
    private val ecommerceApiUrl get() = configCache.configuration.countryConfiguration.ecommerceApiUrl

    suspend fun retrieveRateCategories() = surveyDataSource.retrieveRateCategories()

    suspend fun sendRateFeedback(
        surveyFeedback: SurveyFeedback
    ) = surveyDataSource.sendRateFeedback(surveyFeedback)

    suspend fun finishOrder(
        rating: RatingOrderResult
    ) = surveyDataSource.finishOrder(ecommerceApiUrl = ecommerceApiUrl, rating)

    suspend fun saveCsatSurvey(rating: RatingOrderResult) {
        surveyDatabase.setCsatSurveyResult(rating)
    }
    suspend fun getCsatSurvey(orderId: String) = surveyDatabase.getCsatSurveyResult(orderId)
    suspend fun clearCsatSurvey() {
        surveyDatabase.clearCsatSurvey()
    }


}
