/*
 * Carries one survey submission: contact email, comment, optional category and device details.
 */
package com.torravio.domain.survey

data class SurveyFeedback(
    val os :String="",
    val device :String="",
    val version :String="",
    val email :String="",
    val comment :String="",
    val category :String?=null
)
