/*
 * Passes adUnit only to CampaignType and adds a country, so neither is kept as a property here.
 */
package com.torravio.mcdonalds.core.domain.entities.coupons

class AdManagerCampaign(adUnit: String = "",
    val country: String = "") : CampaignType(adUnit) {

}
