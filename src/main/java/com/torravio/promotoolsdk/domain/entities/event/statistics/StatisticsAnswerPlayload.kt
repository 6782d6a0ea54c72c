/*
 * Describes one answered question; only the description is optional, defaulting to null.
 */
package com.torravio.promotoolsdk.domain.entities.event.statistics

class StatisticsAnswerPlayload(
    val questionTitle: String,
    val questionDescription: String? = null,
    val questionType: String,
    val answer: Any
)
