/*
 * Wraps a coupon action-button press as a no-argument function. A QR button asks the presenter to
 * generate a coupon, and any other button type shows the already generated coupon data directly.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.coupons.detailcoupon

import com.torravio.domain.campaign.CouponGenerated
import com.torravio.mcdonalds.presentation.modules.coupons.detailcoupon.DetailCouponView

internal class CouponButtonClickAction(
    private val buttonType : DetailCouponView.ActionButtonType,
    private val activity : DetailCouponActivity,
    private val generated : CouponGenerated
) : () -> Unit {

    override fun invoke() {

        if (buttonType === DetailCouponView.ActionButtonType.QR) {
            activity.presenter.generateCoupon(buttonType)
        } else {
            activity.showGeneratedCouponData(generated, buttonType)
        }
    }
}
