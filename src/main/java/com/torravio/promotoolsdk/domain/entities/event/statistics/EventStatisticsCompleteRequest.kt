/*
 * Pairs an event type string with a completion payload of answers.
 */
package com.torravio.promotoolsdk.domain.entities.event.statistics

data class EventStatisticsCompleteRequest(
    val type: String,
    val payload: StatisticsCompletePayload
)
