/*
 * Wraps the ApiBlocks list that ApiTemplate holds as its main survey.
 */
package com.torravio.promotoolsdk.data.api.entities.response.configuration

data class ApiSurveyMain(
         val blocks: List<ApiBlocks>
)
