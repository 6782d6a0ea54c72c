/*
 * Same forwarding as DetailsClickHandler: invoking it with a clicked view passes that view to the
 * presenter's detailsClicked.
 */
package com.torravio.mcdonaldsbr.modules.coupons.detailcoupon

import android.view.View
import com.torravio.mcdonalds.presentation.modules.coupons.detailcoupon.DetailCouponPresenter

internal class DetailsClickHandlerAlt(private val presenter: DetailCouponPresenter) : (View) ->
Unit {

    override fun invoke(p1: View) {
        presenter.detailsClicked(p1)
    }
}
