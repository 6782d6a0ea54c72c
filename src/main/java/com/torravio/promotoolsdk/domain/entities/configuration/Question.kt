/*
 * Question with type, texts and stats but no defaults; maxChars and answers may be null.
 */
package com.torravio.promotoolsdk.domain.entities.configuration

data class Question(
    val type: String,
    val description: String,
    val title: Map<String, String>,
    val stats: Stats,
    val maxChars: Int?,
    val answers: List<Answer>?
)
