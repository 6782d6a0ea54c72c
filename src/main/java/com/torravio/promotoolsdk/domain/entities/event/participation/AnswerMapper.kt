/*
 * Unwraps an answer: single becomes a one-item list, unknown subtypes an empty string.
 */
package com.torravio.promotoolsdk.domain.entities.event.participation

internal fun AnswerRequest.toAny(): Any? {
    return when (this) {
        is SingleAnswerRequest -> listOf(safeValue)
        is MultipleAnswerRequest -> answers
        is TextAnswerRequest -> answer
        else -> ""
    }
}
