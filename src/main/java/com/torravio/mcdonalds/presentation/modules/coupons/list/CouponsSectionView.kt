/*
 * Declares what a coupon-list screen must offer on top of BaseView and CouponsView. Its presenter
 * uses it to toggle the loading and empty states, fill carousels with coupon categories for a
 * country, and navigate to a coupon's detail or to login. It also shows a range of distinct
 * errors, some of which take a numeric code.
 */
package com.torravio.mcdonalds.presentation.modules.coupons.list

import com.torravio.domain.campaign.Campaign
import com.torravio.domain.campaign.CampaignType
import com.torravio.domain.campaign.CategoryCouponList
import com.torravio.mcdonalds.core.domain.entities.Carousel
import com.torravio.mcdonalds.core.presentation.BaseView
import com.torravio.mcdonalds.presentation.modules.main.coupons.CouponsView

interface CouponsSectionView : BaseView, CouponsView {

    fun showErrorSession()

    fun showLoading(visible: Boolean)

    fun addItemsCampaignsCarousel(country: String, couponHomeItemList: List<CategoryCouponList>)

    fun navigateToCouponDetail(selectedCoupon: Campaign)

    fun navigateToLoginView(campaignType: CampaignType)

    fun changeBackground(carousel: Carousel?)

    fun setEmptyView(visible: Boolean)

    /**
     * Callers may omit the code, which then defaults to 0.
     */
    fun showGenericError(code: Int = 0)

    fun showTimeoutError()

    fun showUntrustedError()

    fun goToNewLogin()

    fun showCouponMcIdEmptyError(code:Int)

    fun showTooManyRequestsError(code:Int)

    fun showNoCouponsError()

    fun requestLocationPermission()

    fun showNoConnectionError()
}
