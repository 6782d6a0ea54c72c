/*
 * Pairs an event type string with one answer's statistics payload.
 */
package com.torravio.promotoolsdk.domain.entities.event.statistics

data class EventStatisticsAnswerRequest(
    val type: String,
    val payload: StatisticsAnswerPlayload
)
