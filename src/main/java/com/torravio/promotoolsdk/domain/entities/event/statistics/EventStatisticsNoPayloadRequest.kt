/*
 * Event type with a payload that defaults to an empty JSON object but may be null.
 */
package com.torravio.promotoolsdk.domain.entities.event.statistics

import org.json.JSONObject

data class EventStatisticsNoPayloadRequest(val type: String, val payload: JSONObject? = JSONObject())
