/*
 * Shows a generated coupon's detail screen, with behaviour inherited from
 * DetailMainGeneratedCouponActivity and a few hooks overridden. The companion open forwards launch
 * arguments to the base launcher. setEventGetOffer reads extras from the launching intent to
 * decide whether to send a GET_OFFER analytics event and what to put in it. Each error hook hides
 * the empty view and shows a single-button dialog whose action closes the screen.
 */
package com.torravio.mcdonaldsbr.modules.coupons.detailgeneratedcoupons

import android.content.Context
import com.torravio.mcdonalds.core.domain.entities.coupons.generated.CouponGenerated
import com.torravio.mcdonalds.core.domain.entities.restaurants.Restaurant
import com.torravio.mcdonalds.core.extensions.isNotNullAndNotEmpty
import com.torravio.mcdonalds.presentation.modules.coupons.detailgeneratedcoupons.DetailGeneratedCouponFrom
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.analytics.AnalyticsEvents
import com.torravio.mcdonaldsbr.analytics.AnalyticsParams
import com.torravio.mcdonaldsbr.analytics.AnalyticsParams.Name
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DetailGeneratedCouponActivity : DetailMainGeneratedCouponActivity() {

    companion object {

        /**
         * Callers use this entry point so they need not pass a class; every argument is forwarded
         * unchanged to the base open along with DetailGeneratedCouponActivity.
         */
        fun open(
            context: Context?,
            couponId: String?,
            image: String?,
            couponCode: String?,
            typeView: DetailGeneratedCouponFrom,
            tags: ArrayList<String>?,
            alreadyGenerated: Boolean?,
            selectedRestaurant: Restaurant?
        ) {
            open(
                DetailGeneratedCouponActivity::class.java,
                context,
                couponId,
                image,
                couponCode,
                typeView,
                tags,
                alreadyGenerated,
                selectedRestaurant
            )
        }
    }

    override fun setEventGetOffer(couponGenerated: CouponGenerated) {
        // A missing extra counts as false, so the event is tracked unless the launcher explicitly
        // marked the coupon as already generated, which keeps a revisit from being reported again.
        if (!intent.getBooleanExtra("EXTRA_ALREADY_GENERATED", false)) {
            AnalyticsParams()
                .apply {
                    addEvent(
                        Name.OFFER_NAME,
                        couponGenerated.campaign?.title
                    )
                    addEvent(Name.OFFER_CODE, couponGenerated.code)
                    addEvent(Name.COUNTRY, preferences.sessionCountry)
                    addEvent(Name.REVENUE, couponGenerated.campaign?.couponValue)
                    // OFFER_ID is added only when this guard on couponId runs its block, unlike
                    // the fields above, which are added even if null.
                    couponGenerated.couponId.isNotNullAndNotEmpty {
                        addEvent(Name.OFFER_ID, couponGenerated.couponId)
                    }
                    (intent.getSerializableExtra("EXTRA_TAGS") as ArrayList<String>?)?.let {
                            tags ->
                        if (tags.isNotEmpty()) {
                            tags.toString().isNotNullAndNotEmpty {
                                // The category is the list's default string form, for example tags
                                // a and b give "[a, b]".
                                addEvent(Name.OFFER_CATEGORY, tags.toString())
                            }
                        }
                    }
                    // Inside apply, this is the AnalyticsParams, so tracking happens only after
                    // all the fields above have been added.
                    analyticsEventsWrapper.trackEvent(AnalyticsEvents.GET_OFFER, this)
                }
        }
    }

    override fun initCountryFlag() {
        // Instead of drawing a flag, this screen only asks the presenter to fetch configuration
        // from the server.
        couponPresenter.obtainConfigurationFromServer()
    }

    /**
     * Every error hook below follows this pattern: clear the empty view, then show one message
     * with a come-back button that finishes the activity, so no error leaves the user on a
     * half-loaded coupon.
     */
    override fun showTimeoutError() {
        setEmptyView(false)
        dialogManager.showOneOptionDialog(
            getString(R.string.error_timeout),
            getString(R.string.action_come_back)
        ) {
            finish()
        }
    }

    override fun showNoConnectionError() {
        setEmptyView(false)
        dialogManager.showOneOptionDialog(
            getString(R.string.error_no_internet),
            getString(R.string.action_come_back)
        ) {
            finish()
        }
    }

    override fun showCouponMcIdEmptyError(codeError: Int?) {
        setEmptyView(false)
        dialogManager.showOneOptionDialog(
            getString(R.string.coupons_error_mc_id),
            getString(R.string.action_come_back)
        ) {
            finish()
        }
    }

    override fun showDeliveringMcIdCouponError(code: Int) {
        setEmptyView(false)
        dialogManager.showOneOptionDialog(
            getString(R.string.coupons_error_mc_id_generate_coupon),
            getString(R.string.action_come_back)
        ) {
            finish()
        }
    }

    override fun showCampaignNotLongerAvailableError(code: Int) {
        setEmptyView(false)
        dialogManager.showOneOptionDialog(
            getString(R.string.coupons_error_campaign_not_available),
            getString(R.string.action_come_back)
        ) {
            finish()
        }
    }

    override fun showViewMaxRestaurantCouponsReached() {
        setEmptyView(false)
        dialogManager.showOneOptionDialog(
            getString(R.string.coupons_restaurant_alert_maximum_reached),
            getString(R.string.action_come_back)
        ) {
            finish()
        }
    }

    override fun showGenericError(codeError: Int?) {
        setEmptyView(false)
        dialogManager.showOneOptionDialog(
            getString(R.string.coupons_campaigns_server_error),
            getString(R.string.action_come_back)
        ) {
            finish()
        }
    }

    /**
     * This is the overall limit message; the restaurant-specific limit has its own message above.
     */
    override fun showViewMaxCouponsReached() {
        setEmptyView(false)
        dialogManager.showOneOptionDialog(
            getString(R.string.coupons_alert_maximum_reached),
            getString(R.string.action_come_back)
        ) {
            finish()
        }
    }

}
