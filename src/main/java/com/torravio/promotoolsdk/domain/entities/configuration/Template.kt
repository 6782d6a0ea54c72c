/*
 * Every field has a default, so Template() works without arguments, as Survey's default relies on.
 */
package com.torravio.promotoolsdk.domain.entities.configuration

data class Template(
    val prizeDrawOK: PrizeDrawOk = PrizeDrawOk(),
    val surveyMain: SurveyMain = SurveyMain()
)
