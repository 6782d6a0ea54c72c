/*
 * Forwards survey calls to the data source without change, so each return type is the data
 * source's inferred Either.
 */
package com.torravio.data.survey

import com.torravio.domain.survey.SurveyFeedback

class SurveyRepository(
    private val surveyDataSource: SurveyDataSource
) {

    suspend fun retrieveRateCategories() =
        surveyDataSource.retrieveRateCategories()

    suspend fun sendRateFeedback(surveyFeedback: SurveyFeedback) =
        surveyDataSource.sendRateFeedback(surveyFeedback)
}
