/*
 * Callbacks the coupon menu presenter uses to show coupons and the active count, and to schedule
 * reminder jobs by coupon code and hour delay.
 */
package com.torravio.mcdonalds.presentation.modules.main

import com.torravio.mcdonalds.core.presentation.BaseView
import com.torravio.mcdonalds.domain.entities.coupons.generated.CouponGenerated

interface MyCouponMenuView : BaseView {

    fun setQrAndValidationViews(activeCoupons: List<CouponGenerated>)
    fun setMenuNumCoupons(size: Int)

    fun scheduleJob(couponCode: Int, hoursDelay: Int)
}
