/*
 * Declares the screen callbacks MyCouponsPresenter drives: loading indicators, the error variants,
 * coupon list display, navigation to a coupon's detail and a broadcast after a deletion.
 */
package com.torravio.mcdonalds.presentation.modules.coupons.mycoupons

import com.torravio.domain.campaign.CouponGenerated
import com.torravio.mcdonalds.core.presentation.BaseView

interface MyCouponsView : BaseView {

  fun showLoading(visible: Boolean)

  fun showLoadingSwipeRefresh(visible: Boolean)

  fun removeExpiringCouponJob(couponCode: Int)

  fun showEmptyView(visible: Boolean)

  fun showGenericError()

  fun showNoConnectionError()

  fun showTimeoutError()
  fun showTooManyRequestsTimeoutError(code: Int)

  /**
   * areActiveCoupons is true when the list holds active coupons and false for expired ones.
   */
  fun setGenerateCoupons(coupons: List<CouponGenerated>, areActiveCoupons: Boolean)

  override fun initUi()

  fun initRecyclerView()

  fun loadCoupons(forceUpdate: Boolean)

  fun showError()

  fun navigateToDetailView(couponId: String?, couponCode: String?)

  fun goToMainActivity()

  fun showErrorSession()

  fun goToNewLogin()

  fun broadCastIntent()
}
