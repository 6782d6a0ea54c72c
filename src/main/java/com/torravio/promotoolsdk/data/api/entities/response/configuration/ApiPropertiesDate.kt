/*
 * One date range: Long start and end values with an optional timezone string.
 */
package com.torravio.promotoolsdk.data.api.entities.response.configuration

data class ApiPropertiesDate(
                         val startAt: Long,
                         val endAt: Long,
                         val timeIntervalTimezone: String? = ""
)
