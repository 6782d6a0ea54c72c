/*
 * Feedback parameters for a regular rating survey, which SendRateFeedbackUseCase maps to a
 * SurveyRating; category and rate stay null unless given.
 */
package com.norvevex.mcdonalds.survey_usecases

class SurveyParams(
    override val sdkVersion: String,
    override val deviceModel: String,
    override val currentAppVersion: String,
    override val message: String,
    override val category: String? = null,
    override val rate: String? = null
) : SendRateFeedbackParams(
    sdkVersion,
    deviceModel,
    currentAppVersion,
    message,
    category = category,
    rate = rate
)
