/*
 * Specializes the generated-coupon detail screen for the selfie-ID coupon flow by overriding hooks
 * that report analytics and render each error case. Opening is delegated to
 * DetailMainGeneratedCouponActivity.open with this class as the target. Recoverable errors show an
 * empty view plus a retry Snackbar that asks couponPresenter to reload the coupon detail. Terminal
 * errors instead show a one-option dialog whose only action finishes the activity. When the coupon
 * limit is hit, the coupon's image, title and description stay visible while all code, QR, PDF and
 * wallet views are hidden.
 */
package com.torravio.mcdonaldsbr.modules.main.facedetection.detailcoupon

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.torravio.mcdonalds.core.managers.TagAnalytics
import com.torravio.domain.campaign.CouponGenerated
import com.torravio.mcdonalds.core.domain.entities.restaurants.Restaurant
import com.torravio.mcdonalds.presentation.modules.coupons.detailgeneratedcoupons.DetailGeneratedCouponFrom
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonalds.core.domain.analytic.AnalyticsEvents
import com.torravio.mcdonalds.core.domain.analytic.AnalyticsParams
import com.torravio.mcdonalds.core.domain.analytic.AnalyticsParams.Name.COUNTRY
import com.torravio.mcdonalds.core.domain.analytic.AnalyticsParams.Name.OFFER_CATEGORY
import com.torravio.mcdonalds.core.domain.analytic.AnalyticsParams.Name.OFFER_CODE
import com.torravio.mcdonalds.core.domain.analytic.AnalyticsParams.Name.OFFER_ID
import com.torravio.mcdonalds.core.domain.analytic.AnalyticsParams.Name.OFFER_NAME
import com.torravio.mcdonaldsbr.modules.coupons.detailgeneratedcoupons.DetailMainGeneratedCouponActivity
import com.torravio.mcdonaldsbr.utils.ViewUtils
import com.torravio.mcdonaldsbr.utils.extension.visible
import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DetailCouponSelfieIdActivity : Hilt_DetailCouponSelfieIdActivity() {

    companion object {
        /**
         * Every argument is forwarded unchanged; only the class token differs, so the shared
         * launcher starts this subclass.
         */
        fun open(
            context: Context?, couponId: String?, image: String?, couponCode: String?, sessionCountry: String?,
            alwaysOnSecret: String?, typeView: DetailGeneratedCouponFrom, tags: List<String>?,
            alreadyGenerated: Boolean?, selectedRestaurant: Restaurant?
        ) {
            DetailMainGeneratedCouponActivity.open(
                DetailCouponSelfieIdActivity::class.java, context, couponId, image, couponCode,
                sessionCountry, alwaysOnSecret, typeView, tags, alreadyGenerated, selectedRestaurant
            )
        }
    }


    override fun setEventGetOffer(couponGenerated: CouponGenerated) {
        // When the "EXTRA_TAGS" extra is absent, OFFER_CATEGORY receives an empty list's string
        // form "[]", so that parameter is always sent. OFFER_ID is added only when couponId is
        // non-null.
        analyticsEventsWrapper.trackEvent(AnalyticsEvents.GET_OFFER, AnalyticsParams()
                .addEvent(OFFER_NAME, couponGenerated.campaign?.title)
                .addEvent(OFFER_CODE,couponGenerated.code)
                .addEvent(COUNTRY,preferences.sessionCountry)
                .addEvent(OFFER_CATEGORY,intent.getSerializableExtra("EXTRA_TAGS")?.toString()
                        ?: ArrayList<String>().toString())
                .apply { couponGenerated.couponId?.let { addEvent(OFFER_ID, it) } }
        )
    }

    /**
     * The couponId argument is ignored; the same fixed screen event is reported for every coupon.
     */
    override fun trackAnalyticsEvent(couponId: String?){
        analyticsManager.setScreenEvent(TagAnalytics.NAV_SELFIE_ID_COUPON_OBTAINED.event)
    }


    override fun initCountryFlag() {
        // No flag is drawn here; the hook only asks the presenter to fetch configuration from the
        // server.
        couponPresenter.obtainConfigurationFromServer()
    }

    override fun showTimeoutError() {
        showMessageError(R.string.error_timeout)
    }

    override fun showNoConnectionError() {
        showMessageError(R.string.error_no_internet)
    }

    override fun showCouponMcIdEmptyError(codeError: Int?) {
        showMessageError(R.string.coupons_error_mc_id)
        // A null code is displayed as "0", so the error code text is never blank.
        findViewById<TextView>(R.id.errorCodeText).text = (codeError ?: 0).toString()
    }

    override fun showDeliveringMcIdCouponError(code: Int) {
        // The empty view is hidden because the dialog replaces it, and dismissing the dialog
        // closes the screen rather than offering a retry.
        setEmptyView(false)
        dialogManager.showOneOptionDialog(
                getString(R.string.coupons_error_mc_id_generate_coupon)
        ) {
            this.finish()
        }
    }

    override fun showCampaignNotLongerAvailableError(code: Int) {
        setEmptyView(false)
        dialogManager.showOneOptionDialog(
                getString(R.string.coupons_error_campaign_not_available)
        ) {
            this.finish()
        }
    }

    override fun showGenericError(codeError: Int?) {
        showMessageError(R.string.coupons_campaigns_server_error)
        // As in showCouponMcIdEmptyError, a null code is shown as "0".
        findViewById<TextView>(R.id.errorCodeText).text = (codeError ?: 0).toString()
    }

    /**
     * errorMessage is a string resource id. The Snackbar has empty text, so only the retry action
     * is visible, and LENGTH_INDEFINITE keeps it on screen until it is acted on or dismissed.
     */
    private fun showMessageError(errorMessage: Int) {
        findViewById<LinearLayout>(R.id.emptyView)?.visible(true)
        findViewById<TextView>(R.id.emptyViewText)?.setText(errorMessage)
        Snackbar.make(findViewById<LinearLayout>(R.id.mcCodeLayout), "", Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.action_retry, {
                    couponPresenter?.loadCouponDetail()
                })
                .setActionTextColor(resources.getColor(R.color.white)).show()
    }

    override fun showViewMaxCouponsReached() {

        setEmptyView(false)
        // Resize the coupon image once its layout has been measured
        findViewById<ImageView>(R.id.mcImage)?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first, so the resize runs once; setting new
                // layoutParams triggers another layout pass that would otherwise call it again.
                findViewById<ImageView>(R.id.mcImage)?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                findViewById<ImageView>(R.id.mcImage)?.layoutParams =
                        ViewUtils.calculateLinearLayoutParamsByWidthAndHeight(findViewById<ImageView>(R.id.mcImage))
            }
        })

        couponPresenter?.image?.let {
            // An empty image string is skipped, so the loader is only called with a non-empty
            // source; the placeholder drawable shows while loading.
            if (couponPresenter?.image != "") {
                imageLoader.load(it, findViewById<ImageView>(R.id.mcImage), R.drawable.placeholder_mcd2, 0, null)
            }
        }
        couponPresenter?.getTitle()?.let {
            findViewById<TextView>(R.id.mcTitle).text = couponPresenter?.getTitle()
        }
        couponPresenter?.getDescription()?.let {
            findViewById<TextView>(R.id.mcDescription).text = couponPresenter?.getDescription()
        }

        // No coupon was generated, so every view that would present a code, QR image, PDF download
        // or wallet pass is hidden.
        findViewById<TextView>(R.id.mcCouponValidity).visibility = View.GONE
        findViewById<TextView>(R.id.mcTextCoupon).visibility = View.GONE
        findViewById<ImageView>(R.id.qrGenerated).visibility = View.GONE
        findViewById<LinearLayout>(R.id.mcCodeLayout).visibility = View.GONE
        findViewById<TextView>(R.id.downloadPdfTextView).visibility = View.GONE
        findViewById<TextView>(R.id.addPassWalletTextView).visibility = View.GONE

        // The dialog is skipped when the activity is already finishing, because it would be shown
        // on a closing window.
        if (!isFinishing) {
            showDialogMaxCouponsReached()
        }
    }


    private fun showDialogMaxCouponsReached() {
        // The only dialog action finishes the activity, leaving the user no way to stay on this
        // screen.
        dialogManager.showOneOptionDialog(
                getString(R.string.coupons_alert_maximum_reached)
        ) {
            this.finish()
        }
    }


}
