/*
 * Wraps the list of questions that make up one survey.
 */
package com.torravio.promotoolsdk.data.api.entities.response.configuration

data class ApiSurvey(
        val questions: List<ApiQuestion>
)
