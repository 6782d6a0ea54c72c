/*
 * Defines the screen contract the old coupons presenter drives: loading, the empty state, carousel
 * items, and one error display for each failure kind, on top of BaseView and CouponsView.
 */
package com.torravio.mcdonalds.presentation.modules.coupons.list

import com.torravio.mcdonalds.core.presentation.BaseView
import com.torravio.mcdonalds.presentation.modules.main.coupons.CouponsView

interface CouponsSectionViewOld : BaseView, CouponsView {

  fun setEmptyView(emptyViewVisible: Boolean)

  fun showNoCouponsError()

  fun addItemsCampaignsCarousel(itemList: List<Any>)

  fun showErrorSession()

  fun goToNewLogin()

  fun requestLocationPermission()

  fun showLoading(visible: Boolean)

  fun showNoConnectionError()

  fun showTooManyRequestsError(code: Int)

  fun showErrorHash(message: String)

  fun showTimeoutError()

  fun showCouponMcIdEmptyError(code: Int)

  /**
   * The presenter calls this without a code for failures it does not classify, so 0 is shown.
   */
  fun showGenericError(code: Int = 0)
}
