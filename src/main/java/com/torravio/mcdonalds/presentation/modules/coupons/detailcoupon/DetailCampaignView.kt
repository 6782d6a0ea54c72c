/*
 * Declares the callbacks a presenter calls on a campaign detail screen. They show the campaign or
 * a generated coupon, toggle loading and empty states, show or hide restaurant info, share, and
 * report many distinct errors. They also navigate to login or to restaurant selection.
 * navigateToLoginView, which takes a deep-link URL, and navigationToLoginView, which takes no
 * argument, are separate members. Nothing here fixes an order of calls.
 */
package com.torravio.mcdonalds.presentation.modules.coupons.detailcoupon

import com.torravio.mcdonalds.core.domain.entities.coupons.Campaign
import com.torravio.mcdonalds.core.domain.entities.coupons.generated.CouponGenerated
import com.torravio.mcdonalds.core.presentation.BaseView

interface DetailCampaignView : BaseView {

    fun setEmptyView(visibility: Boolean)
    fun retrieveSchemeUrl ():String
    fun setImageFlag(flag: String, contentDescription: String)
    fun navigateToLoginView(urlLoginProcessDeepLink: String)
    fun navigateToRestaurantsView(restaurantIdListOnline: ArrayList<String>)
    fun navigationToLoginView()
    fun showLoading(loading: Boolean)
    fun showNoConnectionError()
    fun showTimeoutError()
    fun showRestaurantView(markerName: String, markerAddress: String)
    fun hideRestaurantView()
    fun showTooManyRequestsError(retryTime: Int)
    fun showSessionError()
    fun showCouponExpiredError()
    fun showCampaignNotLongerAvailableError (error: Int)
    fun showGeneratedCouponData(couponGenerated: CouponGenerated)
    fun showErrorSession()
    fun showViewMaxRestaurantCouponsReached()
    /**
     * The message defaults to 0, so implementations must handle calls that leave it out.
     */
    fun showGenericError(message: Int = 0)
    fun showDeliveringMcIdCouponError(time: Int)
    fun showCampaign(campaign: Campaign)
    fun showCouponMcIdEmptyError(message: Int?)
    fun showViewMaxCouponsReached()
    fun showViewCampaignNotLongerAvailable()
    fun showShare(shareText: String)
}
