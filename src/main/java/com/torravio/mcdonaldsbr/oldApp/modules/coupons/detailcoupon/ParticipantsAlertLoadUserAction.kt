/*
 * Wraps a request for the presenter to load the user as a no-argument callback.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.coupons.detailcoupon

import com.torravio.mcdonalds.presentation.modules.coupons.detailcoupon.DetailCouponPresenter

internal class ParticipantsAlertLoadUserAction(
    private val presenter: DetailCouponPresenter
) : () -> Unit {

    override fun invoke() {
        presenter.loadUser()
    }
}
