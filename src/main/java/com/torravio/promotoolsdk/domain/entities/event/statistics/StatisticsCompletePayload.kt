/*
 * Wraps a nullable answer list that defaults to null when omitted.
 */
package com.torravio.promotoolsdk.domain.entities.event.statistics

data class StatisticsCompletePayload(val answers: List<Any?>? = null)
