/*
 * Holds an optional type, a CampaignDays list, an end date, and start and end time strings.
 */
package com.torravio.domain.campaign

data class IntervalText(
    val type: Int? = null,
    val days: List<CampaignDays> = listOf(),
    val endDate: String = "",
    val startTime: String = "",
    val endTime: String = ""
)
