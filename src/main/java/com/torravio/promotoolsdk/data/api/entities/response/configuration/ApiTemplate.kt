/*
 * Pairs an ApiPrizeDrawOK value with the ApiSurveyMain block list.
 */
package com.torravio.promotoolsdk.data.api.entities.response.configuration

data class ApiTemplate(
        val prizeDrawOK: ApiPrizeDrawOK,
        val surveyMain: ApiSurveyMain
)
