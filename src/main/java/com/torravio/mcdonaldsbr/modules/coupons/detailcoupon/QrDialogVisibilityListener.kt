/*
 * Reacts to the QR dialog showing or hiding by recording the state on the activity and switching
 * screen brightness through the presenter.
 */
package com.torravio.mcdonaldsbr.modules.coupons.detailcoupon

import com.torravio.mcdonalds.core.domain.entities.coupons.Campaign
import com.torravio.mcdonalds.core.domain.entities.coupons.generated.CouponGenerated
import com.torravio.mcdonaldsbr.utils.DialogVisibilityInterface

class QrDialogVisibilityListener(private val campaign: Campaign, private val activity: DetailCouponActivity,
                                 private val couponGenerated: CouponGenerated) : DialogVisibilityInterface {

    override fun onShowing(onShow: Boolean) {
        activity.isQrShown = onShow
        // True raises brightness to maximum and false restores the default, so each hide undoes
        // the preceding show.
        if (onShow) {
            activity.presenter.setScreenBrightnessAtMax()
        } else {
            activity.presenter.setScreenBrightnessAtDefault()
        }
    }
}
