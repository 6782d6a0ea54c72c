/*
 * Keeps a string-keyed title map, which defaults to empty so SurveyMain() needs no arguments.
 */
package com.torravio.promotoolsdk.domain.entities.configuration

data class SurveyMain(
    val surveyTitle: Map<String, String> = emptyMap()
)
