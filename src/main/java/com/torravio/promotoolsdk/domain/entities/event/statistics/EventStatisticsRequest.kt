/*
 * Constant strings naming the statistics event types sent in the type field.
 */
package com.torravio.promotoolsdk.domain.entities.event.statistics

internal const val TYPE_AUTHENTICATED = "authenticated"
internal const val TYPE_SURVEY_START = "surveyStart"
internal const val TYPE_SURVEY_COMPLETE = "surveyComplete"
internal const val TYPE_SURVEY_ANSWER = "surveyAnswer"

/**
 * A separate group naming question kinds: single, multiple and text.
 */
internal const val TYPE_SURVEY_ANSWER_SINGLE = "single"
internal const val TYPE_SURVEY_ANSWER_MULTIPLE = "multiple"
internal const val TYPE_SURVEY_ANSWER_TEXT = "text"
