/*
 * Zero-argument callback that, each time it is invoked, asks the presenter to load the user.
 */
package com.torravio.mcdonaldsbr.modules.coupons.detailcoupon

import com.torravio.mcdonalds.presentation.modules.coupons.detailcoupon.DetailCouponPresenter

internal class LoadUserAction(private val presenter: DetailCouponPresenter) : () -> Unit {

    override fun invoke() {
        presenter.loadUser()
    }
}
