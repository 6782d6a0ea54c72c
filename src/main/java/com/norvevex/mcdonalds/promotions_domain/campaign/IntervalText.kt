/*
 * A campaign interval with a nullable type, a CampaignDays list, and an end date and start and end
 * times kept as unparsed strings.
 */
package com.norvevex.mcdonalds.promotions_domain.campaign

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

data class IntervalText(
    val type: Int? = null,
    val days: List<CampaignDays> = emptyList(),
    val endDate: String = emptyString(),
    val startTime: String = emptyString(),
    val endTime: String = emptyString()
)
