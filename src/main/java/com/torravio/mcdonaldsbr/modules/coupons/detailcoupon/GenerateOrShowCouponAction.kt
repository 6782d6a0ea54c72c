/*
 * When invoked, either asks the presenter to generate a coupon or shows already generated coupon
 * data on the activity.
 */
package com.torravio.mcdonaldsbr.modules.coupons.detailcoupon

import com.torravio.mcdonalds.core.domain.entities.coupons.generated.CouponGenerated
import com.torravio.mcdonalds.presentation.modules.coupons.detailcoupon.DetailCouponView

internal class GenerateOrShowCouponAction(private val generated: CouponGenerated, private val activity: DetailCouponActivity,
                                          private val buttonType: DetailCouponView.ActionButtonType) : () -> Unit {

    override fun invoke() {
        // Only the QR type triggers generation; any other type shows the stored coupon with that
        // type.
        if (buttonType == DetailCouponView.ActionButtonType.QR) {
            activity.presenter.generateCoupon(buttonType)
        } else {
            activity.showGeneratedCouponData(generated, buttonType)
        }
    }
}
