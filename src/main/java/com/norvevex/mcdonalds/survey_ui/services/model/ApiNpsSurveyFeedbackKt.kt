/*
 * Builds ApiSurveyMdw's request body from a SurveyFeedback and copies only email, comment and
 * rate.
 */
@file:JvmName("ApiNpsSurveyFeedbackKt")

package com.norvevex.mcdonalds.survey_ui.services.model

import com.norvevex.mcdonalds.survey_domain.SurveyFeedback

fun SurveyFeedback.toApiNpsSurveyFeedback(): ApiNpsSurveyFeedback = ApiNpsSurveyFeedback(
    email = this.email,
    comment = this.comment,
    rate = this.rate
)
