/*
 * Campaign variant that hands its ad unit to CampaignType as the id and adds a country.
 */
package com.norvevex.mcdonalds.promotions_domain.campaign

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

class AdManagerCampaign(
    adUnit: String = emptyString(),
    val country: String = emptyString()
) : CampaignType(adUnit)
