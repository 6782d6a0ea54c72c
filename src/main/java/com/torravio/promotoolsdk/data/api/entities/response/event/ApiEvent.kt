/*
 * Event payload holding a timestamp and whether the event was accepted.
 */
package com.torravio.promotoolsdk.data.api.entities.response.event

data class ApiEvent(val timestamp: Long,
                    val accept: Boolean)
