/*
 * Makes the validity text view visible and fills it with the dates that the fragment's
 * getCampaignDatesFQC builds from the generated coupon.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail

import android.view.View

import com.torravio.mcdonaldsbr.databinding.FragmentDetailCouponBinding
import com.norvevex.mcdonalds.promotions_domain.campaign.CouponGenerated

class ShowCampaignValidityAction(
    private val binding: FragmentDetailCouponBinding,
    private val fragment: CampaignDetailFragment,
    private val couponGenerated: CouponGenerated
) : () -> Unit {
    override fun invoke() {
        binding.mcValidityFQC.visibility = View.VISIBLE
        // The text is rebuilt from couponGenerated on every invocation.
        binding.mcValidityFQC.text = fragment.getCampaignDatesFQC(couponGenerated)
    }
}
