/*
 * Clears the coupon's mustOpenDetailSection flag, then asks the fragment to animate the restaurant
 * and detail sections, passing binding.ivShowHideDetails.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail

import com.norvevex.mcdonalds.promotions_domain.campaign.CouponGenerated

class ShowHideDetailsAction(
    private val couponGenerated: CouponGenerated,
    private val fragment: CampaignDetailFragment
) : () -> Unit {
    override fun invoke() {
        couponGenerated.mustOpenDetailSection = false
        fragment.animateRestaurantAndDetailSection(fragment.binding.ivShowHideDetails)
    }
}
