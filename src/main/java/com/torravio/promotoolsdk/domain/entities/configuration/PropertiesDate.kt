/*
 * Start and end Long values plus a timezone string, defaulting to zero and empty.
 */
package com.torravio.promotoolsdk.domain.entities.configuration

data class PropertiesDate(
    val startAt: Long = 0L,
    val endAt: Long = 0L,
    val timeIntervalTimezone: String = ""
)
