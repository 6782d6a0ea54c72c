/*
 * Shared fields for a rate-feedback request; SendRateFeedbackUseCase accepts only the SurveyParams
 * and NpsParams subtypes.
 */
package com.norvevex.mcdonalds.survey_usecases

abstract class SendRateFeedbackParams(
    open val sdkVersion: String,
    open val deviceModel: String,
    open val currentAppVersion: String,
    open val message: String,
    open val category: String? = null,
    open val rate: String? = null
)
