/*
 * An image source and link that share the CampaignType id base with Campaign.
 */
package com.torravio.mcdonalds.core.domain.entities.coupons

class ImageLink(
    id: String = "",
    val src: String = "",
    val link: String = ""
) : CampaignType(id)
