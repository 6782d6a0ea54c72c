/*
 * Maps each params subtype to its feedback model, adds the user's email and puts "Android " before
 * the SDK version; the two mappers differ only in the model they build.
 */
@file:JvmName("SendRateFeedbackUseCaseKt")

package com.norvevex.mcdonalds.survey_usecases

import com.norvevex.mcdonalds.survey_domain.NpsSurveyRating
import com.norvevex.mcdonalds.survey_domain.SurveyFeedback
import com.norvevex.mcdonalds.survey_domain.SurveyRating

internal fun SurveyParams.toSurveyFeedback(email: String): SurveyFeedback = SurveyRating(
    os = "Android $sdkVersion",
    device = deviceModel,
    version = currentAppVersion,
    email = email,
    comment = message,
    category =  category,
    rate =  rate
)

internal fun NpsParams.toNpsSurveyFeedback(email: String): SurveyFeedback = NpsSurveyRating(
    os = "Android $sdkVersion",
    device = deviceModel,
    version = currentAppVersion,
    email = email,
    comment = message,
    category =  category,
    rate =  rate
)
