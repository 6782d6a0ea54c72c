/*
 * Both fields have defaults, so Survey() builds an empty question list and a default Template.
 */
package com.torravio.promotoolsdk.domain.entities.configuration

data class Survey(
    val questions: List<Question> = emptyList(),
    val template: Template = Template()
)
