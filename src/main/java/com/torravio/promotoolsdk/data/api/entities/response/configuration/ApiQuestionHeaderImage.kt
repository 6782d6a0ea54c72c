/*
 * An on/off flag for a question header image, with URLs keyed by string.
 */
package com.torravio.promotoolsdk.data.api.entities.response.configuration

data class ApiQuestionHeaderImage(
    val active: Boolean,
    val url: Map<String, String>
)
