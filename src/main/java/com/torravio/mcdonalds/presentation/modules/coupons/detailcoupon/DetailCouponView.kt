/*
 * Declares the calls a presenter makes on a coupon detail screen. These cover the loader, showing
 * a generated coupon and its restaurant, navigation, browser, share and download actions,
 * notification scheduling and analytics. Errors come in three groups: generation errors, specific
 * errors such as expiry or coupon limits, and a generic fallback whose argument defaults to null.
 * Several of the error calls take an Int code. The interface holds no state, so the implementing
 * view decides how each call renders.
 */
package com.torravio.mcdonalds.presentation.modules.coupons.detailcoupon

import android.view.View

import com.torravio.domain.campaign.Campaign
import com.torravio.domain.campaign.CouponGenerated
import com.torravio.domain.login_register.User
import com.torravio.mcdonalds.core.presentation.BaseView

interface DetailCouponView : BaseView {

    fun showLoading(loading: Boolean)

    fun showCampaignView(
        generatedCoupon: CouponGenerated,
        isInformative: Boolean
    )


    // TODO onBehaviour Maybe we should move this to CurrentContext at NavigationView ???
    fun navigateToLoginView()

    fun openBrowser(url: String)

    fun openRestaurantDetailActivity()

    /**
     * generation error events
     */

    fun showCouponMcIdEmptyError(codeString: Int?)

    /**
     * Unlike the empty-case error above, this Int is not nullable, so a caller must always pass a
     * value.
     */
    fun showDeliveringMcIdCouponError(codeString: Int)
    fun showSessionError()
    fun showTimeoutError()

    fun showWritingSettingsPermissionDialog()
    /**
     * Specific errors
     */
    fun showCouponExpiredError()
    fun showViewMaxCouponsReached()
    fun showViewMaxRestaurantCouponsReached()
    fun showNoConnectionError()
    fun showCampaignNotLongerAvailableError(stringError: Int)
    fun showTooManyRequestsError(stringError: Int)
    // Last resource. The error is not mapped correctly.
    fun showGenericError(stringError: Int? = null)

    fun showShare(share: String)

    fun download(share: String)

    fun scheduleNotification(couponGenerated: CouponGenerated)

    fun showRestaurantView(restaurantName: String, restaurantAddress:String)

    fun hideRestaurantView()

    fun animateRestaurantAndDetailSection(view: View)

    fun changeViewWhenCodeIsObtained()

    fun showGeneratedCouponData(
        couponGenerated: CouponGenerated,
        actionButtonType: ActionButtonType
    )

    fun navigateToRestaurantSelection(campaign: Campaign)

    /**
     * Fixes the two kinds of action button that showGeneratedCouponData can be asked to render.
     */
    enum class ActionButtonType {
        INFORMATIVE,
        QR
    }

    fun setImageFlag(countryFlag: String?, countryName: String?)

    fun setEventGetOffer(campaign: Campaign)
    fun setEmptyView(isVisible: Boolean)

    fun sendAnalyticWithCouponGenerated(
        couponGenerated: CouponGenerated,
        isInformative: Boolean,
        user: User
    )
}
