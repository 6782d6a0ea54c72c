/*
 * Lets the fragment's toDaysOfWeek be passed wherever a function from CampaignDays to display text
 * is expected.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail

import com.norvevex.mcdonalds.promotions_domain.campaign.CampaignDays

class CampaignDayLabelFormatter(private val fragment: CampaignDetailFragment) :
    (CampaignDays) -> CharSequence {
    override fun invoke(day: CampaignDays): CharSequence {
        return fragment.toDaysOfWeek(day)
    }
}
