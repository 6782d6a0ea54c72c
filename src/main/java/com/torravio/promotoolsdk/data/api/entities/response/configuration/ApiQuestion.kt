/*
 * Describes one question: a type string, keyed title texts, stats, and an optional character limit
 * and answer list.
 */
package com.torravio.promotoolsdk.data.api.entities.response.configuration

data class ApiQuestion(val type: String,
                       val description: String? = "",
                       val title: Map<String, String>,
                       val stats: ApiStats,
                       val maxChars: Int?,
                       val answers: List<ApiAnswer>?
)
