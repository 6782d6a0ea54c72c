/*
 * Base type for the feedback that SurveyDataSource.sendRateFeedback sends; every field is open so
 * subclasses can override it.
 */
package com.norvevex.mcdonalds.survey_domain

abstract class SurveyFeedback(
    open val os: String,
    open val device: String,
    open val version: String,
    open val email: String,
    open val comment: String,
    open val category: String?,
    open val rate: String?
)
