/*
 * Decides what an action button does when invoked, based on the button type, the presenter's
 * deeplink flag and the activity's couponAlreadyGenerated flag.
 */
package com.torravio.mcdonaldsbr.modules.coupons.detailcoupon

import com.torravio.mcdonalds.core.domain.entities.coupons.generated.CouponGenerated
import com.torravio.mcdonalds.presentation.modules.coupons.detailcoupon.DetailCouponView

internal class InformativeCouponAction(private val generated: CouponGenerated, private val activity: DetailCouponActivity,
                                       private val buttonType: DetailCouponView.ActionButtonType) : () -> Unit {

    override fun invoke() {
        // Generation is requested only for an informative button when no deeplink coupon exists
        // and none was generated yet; every other case shows the stored data.
        if (buttonType == DetailCouponView.ActionButtonType.INFORMATIVE && !activity.presenter.couponDeeplinkIsGenerated) {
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
