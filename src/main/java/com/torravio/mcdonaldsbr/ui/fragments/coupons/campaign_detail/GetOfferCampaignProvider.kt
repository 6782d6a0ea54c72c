/*
 * Wraps one Campaign as a no-argument function that returns that same instance on every call.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail

import com.norvevex.mcdonalds.promotions_domain.campaign.Campaign

class GetOfferCampaignProvider(private val campaign: Campaign) : () -> Campaign {
    override fun invoke(): Campaign = campaign
}
