/*
 * Hides the adhered-restaurants view in the coupon detail binding with the gone() extension when
 * invoked.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail

import com.torravio.mcdonaldsbr.databinding.FragmentDetailCouponBinding
import com.norvevex.mcdonalds.core_ui.extensions.gone

class HideAdheredRestaurantsAction(
    private val binding: FragmentDetailCouponBinding
) : () -> Unit {
    override fun invoke() {
        binding.mcAdheredRestaurants.gone()
    }
}
