/*
 * Wraps closing the detail coupon activity as a no-argument function callback.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.coupons.detailcoupon

internal class FinishActivityAction(
    private val activity : DetailCouponActivity
) : () -> Unit {

    override fun invoke() {
        activity.finish()
    }
}
