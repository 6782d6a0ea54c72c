/*
 * Runs an informative coupon button press as a no-argument function, choosing between asking the
 * presenter to generate a coupon and showing the coupon data already held.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.coupons.detailcoupon

import com.torravio.domain.campaign.CouponGenerated
import com.torravio.mcdonalds.presentation.modules.coupons.detailcoupon.DetailCouponView

internal class CouponButtonInformativeAction(
    private val buttonType : DetailCouponView.ActionButtonType,
    private val activity : DetailCouponActivity,
    private val generated : CouponGenerated
) : () -> Unit {

    override fun invoke() {

        // Generation is tried only for an informative button when there is no deeplink coupon yet
        // and the activity has not already generated one; every other case shows the data.
        if (buttonType === DetailCouponView.ActionButtonType.INFORMATIVE
            && !activity.presenter.couponDeeplinkIsGenerated
        ) {
            if (activity.couponAlreadyGenerated) {
                activity.showGeneratedCouponData(generated, buttonType)
            } else {
                activity.presenter.generateCoupon(buttonType)
            }
        } else {
            activity.showGeneratedCouponData(generated, buttonType)
        }
    }
}
