/*
 * Passes adUnit to CampaignType and adds a country; both default empty.
 */
package com.torravio.domain.campaign

class AdManagerCampaign(
    adUnit: String = "",
    val country: String = ""
) : CampaignType(adUnit)
