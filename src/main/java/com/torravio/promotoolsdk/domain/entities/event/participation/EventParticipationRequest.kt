/*
 * Pairs legal acceptance with an untyped survey list whose items may be null.
 */
package com.torravio.promotoolsdk.domain.entities.event.participation

data class EventParticipationRequest(
    val acceptLegal: Boolean,
    val survey: List<Any?>
)
