/*
 * Screen contract that CouponsSectionPresenter drives: it toggles loading and the empty state,
 * fills the carousel, and shows one error per failure kind. showGenericError's code defaults to
 * null when the failure carries none.
 */
package com.torravio.mcdonalds.presentation.modules.main.coupons

import com.torravio.mcdonalds.presentation.modules.main.MyCouponMenuView

interface CouponsSectionView : MyCouponMenuView, CouponsView {
  override fun initUi()
  fun goToNewLogin()
  fun addItemsCampaignsCarousel(campaignList: List<Any>)
  fun requestLocationPermission()
  fun showLoading(visible: Boolean)
  fun setEmptyView(visible: Boolean)
  fun showNoCouponsError()
  fun showErrorHash(message: String)
  fun showErrorSession()
  fun showNoConnectionError()
  fun showTimeoutError()
  fun showGenericError(code:Int?=null)
}
