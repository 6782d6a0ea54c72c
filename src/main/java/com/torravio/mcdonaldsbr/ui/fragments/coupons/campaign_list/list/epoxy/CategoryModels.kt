/*
 * Turns domain data into the CampaignType items that the coupon list displays. Both functions keep
 * the size and order of their input, and an empty input gives an empty list.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.list.epoxy

import com.norvevex.mcdonalds.promotions_domain.campaign.AdManagerCampaign
import com.norvevex.mcdonalds.promotions_domain.campaign.Campaign
import com.norvevex.mcdonalds.promotions_domain.campaign.CampaignType
import com.norvevex.mcdonalds.promotions_domain.campaign.ImageLink
import com.norvevex.mcdonalds.promotions_domain.campaign.TypeCoupon

internal fun mapCampaignType(campaignList: List<Campaign>): List<CampaignType> = campaignList.map {
    when (it.kind) {
        // Only IMAGE campaigns are replaced, by an ImageLink that keeps id, image and link. Any
        // other field is dropped. Every other kind passes through unchanged as the Campaign
        // itself.
        TypeCoupon.IMAGE -> ImageLink(
            id = it.id,
            src = it.image,
            link = it.link
        )
        else -> it
    }
}

/**
 * Every string is paired with the same country.
 */
internal fun mapAdManagerType(adManagerList: List<String>, country: String): List<CampaignType> =
    adManagerList.map { AdManagerCampaign(it, country) }
