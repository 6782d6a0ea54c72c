/*
 * Declares the callbacks a presenter calls on a generated-coupon detail screen. They switch the
 * view once a code is obtained, show loading, errors and restaurant info, and hand off to sharing,
 * Waze, downloads, notification scheduling and restaurant selection. Its CouponGenerated comes
 * from com.torravio.domain.campaign, not from the coupons entity package that the campaign detail
 * view imports.
 */
package com.torravio.mcdonalds.presentation.modules.coupons.detailgeneratedcoupons

import com.torravio.domain.campaign.CouponGenerated
import com.torravio.mcdonalds.core.presentation.BaseView

interface DetailGeneratedCouponView : BaseView {
    fun changeViewWhenCodeIsObtained()
    fun showLoading(visibility: Boolean)
    fun showNoConnectionError()
    fun showTimeoutError()
    fun showRestaurantView(markerName: String, markerAddress: String)
    fun hideRestaurantView()
    fun showTooManyRequestsError(retryTime: Int)
    /**
     * Unlike the campaign detail view, the default message here is null rather than 0.
     */
    fun showGenericError(message: Int? = null)
    fun showDeliveringMcIdCouponError(time: Int)
    fun showCouponExpiredError()
    fun showCampaignNotLongerAvailableError (error: Int)
    fun showCouponMcIdEmptyError(message: Int?)
    fun showCampaignView(couponGenerated: CouponGenerated)
    fun showShare(shareText: String)
    fun showWazeLauncher(url: String)
    fun setImageFlag(flag: String, contentDescription: String)
    fun setEmptyView(visibility: Boolean)
    fun download(couponDownloadUrl: String)
    fun showSessionError()
    fun showViewMaxCouponsReached()
    fun navigateToRestaurantSelection(restaurantIdListOnline: ArrayList<String>)
    fun showViewMaxRestaurantCouponsReached()
    fun scheduleNotification(timeG: CouponGenerated?)
    fun setEventGetOffer(couponGenerated: CouponGenerated)
    fun goToNewLogin()
}
