/*
 * Builds the body for ApiSurveyCloudFront.sendRateFeedback from a SurveyFeedback, copying all
 * seven fields by name, where the ApiSurveyMdw mapper keeps only three.
 */
@file:JvmName("ApiSurveyFeedbackKt")

package com.norvevex.mcdonalds.survey_ui.services.model

import com.norvevex.mcdonalds.survey_domain.SurveyFeedback

fun SurveyFeedback.toApiSurveyFeedback(): ApiSurveyFeedback = ApiSurveyFeedback(
    os = this.os,
    device = this.device,
    version = this.version,
    email = this.email,
    comment = this.comment,
    category = this.category,
    rate = this.rate
)
