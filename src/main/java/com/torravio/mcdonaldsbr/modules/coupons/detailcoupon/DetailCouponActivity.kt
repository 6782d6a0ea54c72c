/*
 * Drives a coupon detail screen as the view half of DetailCouponPresenter. onCreate restores any
 * saved coupon code and attaches the presenter. initUi then copies the intent extras into the
 * presenter and asks it for either a saved coupon or a campaign. The presenter answers through the
 * overridden view methods, which draw the campaign, open the QR dialog or partner link, or show an
 * error dialog that finishes the screen. A set of isGoingTo/isSharing flags marks trips to other
 * screens so that onSaveInstanceState keeps the raised QR brightness, and onActivityResult clears
 * those flags when the trip returns.
 */
package com.torravio.mcdonaldsbr.modules.coupons.detailcoupon

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.URLUtil
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.torravio.mcdonalds.core.domain.analytic.AnalyticsEvents
import com.torravio.mcdonalds.core.domain.analytic.AnalyticsParams
import com.torravio.mcdonalds.core.domain.analytic.AnalyticsParams.Name
import com.torravio.mcdonalds.core.domain.entities.coupons.Campaign
import com.torravio.mcdonalds.core.domain.entities.coupons.InformativeData
import com.torravio.mcdonalds.core.domain.entities.coupons.generated.CouponGenerated
import com.torravio.mcdonalds.core.domain.entities.coupons.generated.isInformativeGeneric
import com.torravio.mcdonalds.core.domain.entities.coupons.generated.isInformativePartner
import com.torravio.mcdonalds.core.domain.entities.restaurants.Restaurant
import com.torravio.mcdonalds.core.extensions.case_
import com.torravio.mcdonalds.core.extensions.ifNullOrEmpty
import com.torravio.mcdonalds.core.extensions.isNotNullAndNotEmpty
import com.torravio.mcdonalds.core.managers.ActionAnalytics
import com.torravio.mcdonalds.core.managers.AnalyticsManager
import com.torravio.mcdonalds.core.managers.LabelAnalytics
import com.torravio.mcdonalds.core.managers.TagAnalytics
import com.torravio.mcdonalds.presentation.modules.coupons.detailcoupon.DetailCouponPresenter
import com.torravio.mcdonalds.presentation.modules.coupons.detailcoupon.DetailCouponView
import com.torravio.mcdonalds.presentation.modules.coupons.detailcoupon.DetailGeneratedCouponFrom
import com.torravio.mcdonalds.ui.extensions.hide
import com.torravio.mcdonalds.ui.extensions.load
import com.torravio.mcdonalds.ui.extensions.show
import com.torravio.mcdonalds.ui.toolbars.GGGToolbarWithCenterIcon
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.analytics.AnalyticsEventsWrapper
import com.torravio.mcdonaldsbr.device.openLinkInBrowserForResult
import com.torravio.mcdonaldsbr.di.injectableelements.base.ActivityLifeCycleHandler
import com.torravio.mcdonaldsbr.di.injectableelements.base.LifeCycleObject
import com.torravio.mcdonaldsbr.modules.login.LoginMainActivity
import com.torravio.mcdonaldsbr.modules.main.MainActivity
import com.torravio.mcdonaldsbr.modules.main.restaurants.coupon.RestaurantSelectionActivity
import com.torravio.mcdonaldsbr.modules.main.restaurants.details.RestaurantsDetailActivity
import com.torravio.mcdonaldsbr.ui.menu.StaticMenuItems
import com.torravio.mcdonaldsbr.utils.DialogVisibilityInterface
import com.torravio.mcdonaldsbr.oldApp.utils.Utils
import com.torravio.mcdonaldsbr.utils.ViewUtils
import com.torravio.mcdonaldsbr.utils.extension.setHtmlText
import com.torravio.mcdonaldsbr.utils.extension.visible

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import jp.wasabeef.glide.transformations.RoundedCornersTransformation


import timber.log.Timber

/**
 * Hilt entry point that serves as the presenter's DetailCouponView. It also registers as a
 * LifeCycleObject with activityLifeCycleHandler, which is how notifyOnMoveToForeground gets
 * called.
 */
@AndroidEntryPoint
class DetailCouponActivity :
    Hilt_DetailCouponActivity(), DetailCouponView, LifeCycleObject {

    /**
     * Holds the screen's shared state (couponAopId, couponCode, typeView, selectedRestaurant,
     * couponGenerated). Its view is set in onCreate and detached in onDestroy.
     */
    @Inject lateinit var presenter: DetailCouponPresenter
    @Inject lateinit var analyticsEventsWrapper: AnalyticsEventsWrapper
    @Inject lateinit var analyticsManager: AnalyticsManager
    /**
     * Registered with this activity in onCreate and unregistered in onDestroy, so foreground
     * callbacks arrive only between those two calls.
     */
    @Inject lateinit var activityLifeCycleHandler: ActivityLifeCycleHandler

    /**
     * Coupon code read from saved state. When it is non-null, initUi reloads that coupon instead
     * of following the intent's type.
     */
    private var restoreSaveCouponCode: String? = null
    /**
     * True only while the QR dialog is on screen. onSaveInstanceState copies it into the intent so
     * that brightness can be raised again on return to the foreground.
     */
    internal var isQrShown = false
    /**
     * Decides which QR button variant is shown and whether the informative button is set up. It is
     * read from saved state in onCreate, but setExtras later assigns it again from the intent
     * extra.
     */
    internal var couponAlreadyGenerated = false
    /**
     * Set just before opening system settings and cleared in onActivityResult. While it is set,
     * onSaveInstanceState leaves the screen brightness alone.
     */
    private var isGoingToSystemSettings = false
    /**
     * Set by openLink before the partner page opens and cleared when CODE_PARTNER_WEB returns.
     * While set, onSaveInstanceState leaves brightness alone.
     */
    private var isGoingToPartnerWeb = false
    /**
     * Set when the share chooser opens and cleared when CODE_SHARE_COUPON returns. While set,
     * onSaveInstanceState leaves brightness alone.
     */
    private var isSharingCoupon = false
    /**
     * Set before either restaurant screen opens and cleared on its result. While set,
     * onSaveInstanceState leaves brightness alone.
     */
    private var isGoingToRestaurantSelection = false
    /**
     * Read from the intent in setExtras. It is reset after the first onSaveInstanceState, so it
     * keeps brightness unchanged for that first save only.
     */
    private var isFromDeepLink = false

    companion object {

        /**
         * Starts the screen for a known coupon. FLAG_ACTIVITY_NEW_TASK allows a non-Activity
         * context such as an application context. A null context means nothing is started.
         * setExtras reads alreadyGenerated back with a false default.
         */
        fun open(
            context: Context?,
            couponId: String?,
            couponCode: String?,
            typeView: DetailGeneratedCouponFrom,
            alreadyGenerated: Boolean?
        ) {
            val intent = Intent(context, DetailCouponActivity::class.java)

            intent.putExtra(EXTRA_COUPON_AOP_ID, couponId)
            intent.putExtra(EXTRA_ALREADY_GENERATED, alreadyGenerated)
            intent.putExtra(EXTRA_COUPON_CODE, couponCode)
            intent.putExtra(EXTRA_TYPE_VIEW, typeView)

            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context?.startActivity(intent)
        }

        /**
         * Starts the screen from a deep link, always as DEEP_LINK with the deep-link flag set. A
         * null context returns early. An Activity caller gets a result under
         * REQUEST_CODE_DETAIL_COUPON; any other context just starts the activity.
         */
        fun open(context: Context?, campaignId: String, schemeUrl: String) {
            if (context == null) return

            val intent = Intent(context, DetailCouponActivity::class.java)

            intent.putExtra(EXTRA_COUPON_AOP_ID, campaignId)
            intent.putExtra(EXTRA_SCHEME_URL, schemeUrl)
            intent.putExtra(EXTRA_TYPE_VIEW, DetailGeneratedCouponFrom.DEEP_LINK)
            intent.putExtra(EXTRA_IS_FROM_DEEPLINK, true)

            when (context) {
                is Activity -> context.startActivityForResult(intent, REQUEST_CODE_DETAIL_COUPON)
                else -> context.startActivity(intent)
            }
        }

        /**
         * Intent extra keys read by setExtras. STATE_COUPON_CODE and EXTRA_ALREADY_GENERATED are
         * also used as keys in the saved-state bundle.
         */
        private const val EXTRA_COUPON_AOP_ID = "EXTRA_COUPON_AOP_ID"
        private const val EXTRA_COUPON_CODE = "EXTRA_COUPON_CODE"
        private const val EXTRA_TYPE_VIEW = "EXTRA_TYPE_VIEW"
        private const val STATE_COUPON_CODE = "STATE_COUPON_CODE"
        private const val EXTRA_ALREADY_GENERATED = "EXTRA_ALREADY_GENERATED"
        /**
         * Stored on the activity's intent rather than in the saved bundle, and read back by
         * setUpBrightnessScreen.
         */
        private const val IS_QR_SHOWN = "IS_QR_SHOWN"
        private const val EXTRA_SCHEME_URL = "EXTRA_SCHEME_URL"
        private const val EXTRA_IS_FROM_DEEPLINK = "EXTRA_IS_FROM_DEEPLINK"

        /**
         * Request codes for outgoing screens. onActivityResult matches them to clear the flag set
         * before leaving.
         */
        const val CODE_WRITE_SETTINGS_PERMISSION = 543
        const val CODE_PARTNER_WEB = 544
        const val CODE_SHARE_COUPON = 545
        const val CODE_RESTAURANT_SELECTION = 546

        /**
         * Request code used when an Activity opens this screen through the deep-link open.
         */
        const val REQUEST_CODE_DETAIL_COUPON = 542
    }

    /**
     * The saved code and generated flag must be restored before initUi runs, because initUi checks
     * restoreSaveCouponCode to choose what to load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_detail_coupon_layout)

        savedInstanceState?.let {
            restoreSaveCouponCode = it.getString(STATE_COUPON_CODE)
            couponAlreadyGenerated = it.getBoolean(EXTRA_ALREADY_GENERATED)
        }

        // The presenter needs its view before any callbacks. Registering the observer afterwards
        // means foreground notifications only reach a fully attached screen.
        presenter.view = this
        activityLifeCycleHandler.addObserver(this)
    }

    /**
     * Raises brightness only when the QR dialog was showing at the last save. The extra is then
     * removed, so the next foreground event does not raise brightness again unless a new save has
     * written it.
     */
    private fun setUpBrightnessScreen(intentRestored: Intent) {
        if (intentRestored.getBooleanExtra(IS_QR_SHOWN, false)) {
            presenter.setScreenBrightnessAtMax()
        }

        intentRestored.removeExtra(IS_QR_SHOWN)
    }

    /**
     * Extras must go into the presenter first, because both load calls read couponCode,
     * couponAopId and typeView from it. A restored code wins and is loaded with an empty aop id.
     * COUPON_DETAIL_VIEW loads the saved coupon, turning null ids into empty strings. Every other
     * type, such as DEEP_LINK, loads the campaign.
     */
    override fun initUi() {
        setExtras()
        initViews()
        initToolbar()

        restoreSaveCouponCode?.let {
            presenter.loadCouponSaved(it, "")
        } ?: run {
            if (presenter.typeView == DetailGeneratedCouponFrom.COUPON_DETAIL_VIEW) {
                presenter.loadCouponSaved(presenter.couponCode ?: "", presenter.couponAopId ?: "")
            } else {
                presenter.loadCampaign()
            }
        }
    }

    /**
     * A missing EXTRA_TYPE_VIEW casts to null, which leads initUi to loadCampaign. DEEP_LINK logs
     * the push screen event; any other type logs the coupon detail event.
     */
    private fun setExtras() {
        val typeView = intent.getSerializableExtra(EXTRA_TYPE_VIEW) as DetailGeneratedCouponFrom?
        presenter.couponAopId = intent.getStringExtra(EXTRA_COUPON_AOP_ID)
        presenter.couponCode = intent.getStringExtra(EXTRA_COUPON_CODE)
        presenter.typeView = typeView
        couponAlreadyGenerated = intent.getBooleanExtra(EXTRA_ALREADY_GENERATED, false)

        if (typeView == DetailGeneratedCouponFrom.DEEP_LINK) {
            analyticsManager.setScreenEvent(TagAnalytics.NAV_CUPON_PUSH)
        } else {
            analyticsManager.setScreenEvent(TagAnalytics.NAV_COUPON_DETAIL)
        }

        // The deep-link extra is removed after reading, so a later read of this same intent yields
        // false.
        isFromDeepLink = intent.getBooleanExtra(EXTRA_IS_FROM_DEEPLINK, false)
        intent.removeExtra(EXTRA_IS_FROM_DEEPLINK)
    }

    /**
     * The image's layout params can only be computed once the view has been measured, so the
     * listener waits for the first global layout and then removes itself. The three click
     * listeners pass the clicked view straight to the presenter.
     */
    private fun initViews() {
        mcImage?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mcImage?.also {
                    it.layoutParams = ViewUtils.calculateConstraintLayoutParamsByWidthAndHeight(mcImage)
                    it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })

        ll_selected_restaurant.setOnClickListener(presenter::onSelectedRestaurantClick)
        ll_offer_details.setOnClickListener(presenter::onOfferDetailsClick)
        iv_show_hide_details.setOnClickListener(presenter::onShowHideDetailsClick)
    }

    /**
     * Toggles the offer details and swaps the arrow icon. On expand, post delays the height read
     * until after layout, because the new content's height is still 0 at this point.
     */
    override fun animateRestaurantAndDetailSection(v: View) {
        if (ll_offer_details_content.visibility == View.VISIBLE) {
            ll_offer_details_content.visibility = View.GONE
            iv_show_hide_details.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_arrow_down_grey
                )
            )
        } else {
            ll_offer_details_content.visibility = View.VISIBLE
            var startViewHeight = 0
            // Once laid out, bring the expanded details into view
            v.post {
                startViewHeight = ll_offer_details_content.height
                // The rectangle runs from the top of v down past the details. For example, v 120px
                // tall with 300px of content gives Rect(0, 0, width, 420), which the scrolling
                // parent tries to bring fully into view.
                v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height + startViewHeight))
            }
            iv_show_hide_details.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_arrow_up_grey
                )
            )
        }
    }

    /**
     * The flag is set before leaving so that onSaveInstanceState keeps the brightness. The result
     * comes back under CODE_RESTAURANT_SELECTION, which clears the flag.
     */
    override fun openRestaurantDetailActivity() {
        isGoingToRestaurantSelection = true
        RestaurantsDetailActivity.openForResult(
            this,
            presenter.selectedRestaurant,
            CODE_RESTAURANT_SELECTION
        )
    }

    /**
     * The title is empty because a centre logo is used. Making the inner toolbar the support
     * action bar routes the back arrow to android.R.id.home in onOptionsItemSelected.
     */
    private fun initToolbar() {
        with(mcToolbar as GGGToolbarWithCenterIcon) {
            setTitleToolbar("")
            setBackgroundColor(ContextCompat.getColor(this@DetailCouponActivity, R.color.white))
            setNavigationIconId(R.drawable.ic_arrow_back_ios_black)
            setCenterLogo(R.drawable.ic_mc_donalds_toolbar_center)
            setSupportActionBar(this.toolbar)
        }
    }

    /**
     * The code and generated flag are saved only once a coupon exists, so a screen that never
     * generated one reloads from the intent. isQrShown goes into the intent for
     * setUpBrightnessScreen.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.couponGenerated?.let {
            outState.putString(STATE_COUPON_CODE, it.code)
            outState.putBoolean(EXTRA_ALREADY_GENERATED, couponAlreadyGenerated)
        }

        intent.putExtra(IS_QR_SHOWN, isQrShown)

        // Brightness returns to default only when the save is not caused by one of the tracked
        // trips or the first save after a deep-link start.
        if (!isGoingToSystemSettings && !isGoingToPartnerWeb && !isSharingCoupon &&
            !isGoingToRestaurantSelection && !isFromDeepLink
        ) {
            presenter.setScreenBrightnessAtDefault()
        }

        // Clearing the deep-link flag here means only the first save after a deep-link start is
        // spared the brightness reset.
        if (isFromDeepLink) isFromDeepLink = false
    }

    override fun showLoading(visible: Boolean) {
        mcProgress.visible(visible)
    }

    /**
     * Renders the campaign. If the campaign lists restaurants and none is selected yet, it hides
     * the restaurant block, opens restaurant selection and returns without drawing anything else.
     * The selection result later reloads the campaign, which then passes this check. A null
     * campaign draws nothing.
     */
    override fun showCampaignView(
        couponGenerated: CouponGenerated,
        isInformative: Boolean
    ) {
        couponGenerated.campaign?.also { campaign ->
            if (!campaign.restaurants.isNullOrEmpty()) {
                if (presenter.selectedRestaurant == null) {
                    hideRestaurantView()
                    navigateToRestaurantSelection(campaign.restaurants)
                    return
                }
            }

            if (presenter.selectedRestaurant != null) {
                this.showRestaurantView(
                    presenter.selectedRestaurant?.name,
                    presenter.selectedRestaurant?.address
                )
            }

            // Adds a layout listener that stays registered, so the image size is recomputed on
            // every layout pass.
            autoSizeImage()

            // A custom deep link, when present, is handed to the presenter as share content.
            campaign.actions.deeplink.custom?.also {
                presenter.setShare(it)
            }

            initCountryFlag()
            setupCampaignGetCouponButton(campaign, isInformative)
            campaign.actions.deeplink.custom?.also {
                presenter.setShare(it)
            }
            // Only a non-empty image URI is loaded; otherwise the view keeps whatever it already
            // shows.
            campaign.image.takeIf { it.length > 0 }?.also { uri ->
                Timber.e("LOAD GLIDE RES")
                mcImage.load(uri, R.drawable.placeholder_mcd2)
            }
            // An enabled restaurants link shows the header above the content; otherwise both
            // header variants are hidden.
            if (campaign.restaurantsLink.isEnabled) {
                configureMcAdheredRestaurantsHeaderOnTop(campaign)
            } else {
                mcAdheredRestaurants.visibility = View.GONE
                mcAdheredRestaurantsBottom.visibility = View.GONE
            }
            mcCodeLayout.visible(true)

            // Shows descriptionDetail, with description passed to ifNullOrEmpty as the
            // alternative, and renders the text as HTML.
            mcDescription.setHtmlText(campaign.descriptionDetail.ifNullOrEmpty(campaign.description))
            // A LinkMovementMethod is needed for links inside the HTML legals to respond to taps.
            legalsCouponTextView.movementMethod = LinkMovementMethod.getInstance()

            // API 24 and later use the framework's fromHtml with compact mode; older versions go
            // through HtmlCompat in legacy mode. The SPANNABLE buffer keeps the link spans.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) legalsCouponTextView.setText(
                Html.fromHtml(campaign.legals, Html.FROM_HTML_MODE_COMPACT),
                TextView.BufferType.SPANNABLE
            ) else legalsCouponTextView.setText(
                HtmlCompat.fromHtml(campaign.legals, HtmlCompat.FROM_HTML_MODE_LEGACY),
                TextView.BufferType.SPANNABLE
            )

            mcTitleCoupon?.visibility = View.VISIBLE
            // A titleDetail of only whitespace counts as blank and falls back to the plain title.
            mcTitleCoupon?.text = if (campaign.titleDetail.isNotBlank()) {
                campaign.titleDetail
            } else {
                campaign.title
            }
        }
    }

    /**
     * Builds the get-offer analytics event. The category is added only for non-empty tags, as the
     * list's toString form, for example "[burger, combo]".
     */
    override fun setEventGetOffer(campaign: Campaign) {
        val params = AnalyticsParams().apply {
            addEvent(Name.COUNTRY, preferences.sessionCountry)
            addEvent(Name.OFFER_ID, campaign.id)
            addEvent(Name.OFFER_NAME, campaign.title)
            if (campaign.tags.isNotEmpty()) {
                addEvent(Name.OFFER_CATEGORY, campaign.tags.toString())
            }
            addEvent(Name.PRICE, campaign.couponValue)
        }

        analyticsEventsWrapper.trackEvent(AnalyticsEvents.GET_OFFER, params)
    }

    /**
     * Sends the offer event after generation. The offer id is added only through
     * isNotNullAndNotEmpty. Name and price are taken through a safe call on campaign, so they are
     * null when there is no campaign.
     */
    override fun sendAnaliticWithCouponGenerated(
        couponGenerated: CouponGenerated,
        isInformative: Boolean
    ) {
        val params = AnalyticsParams().apply {
            addEvent(Name.COUNTRY, preferences.sessionCountry)

            couponGenerated.couponId.isNotNullAndNotEmpty {
                addEvent(Name.OFFER_ID, it)
            }

            addEvent(Name.OFFER_NAME, couponGenerated.campaign?.title)

            couponGenerated.campaign?.also {
                if (!it.tags.isNullOrEmpty())
                    addEvent(Name.OFFER_CATEGORY, couponGenerated.campaign?.tags.toString())
            }

            addEvent(Name.PRICE, couponGenerated.campaign?.couponValue)
        }

        // Both lambdas return GET_OFFER, so isInformative does not change the event name.
        analyticsEventsWrapper.trackEvent(
            isInformative.case_(
                { AnalyticsEvents.GET_OFFER },
                { AnalyticsEvents.GET_OFFER }
            ),
            params
        )
    }

    /**
     * All three buttons share one handler, which tells them apart by view id.
     */
    private fun setupCampaignGetCouponButton(campaign: Campaign, isInformative: Boolean) {
        setupInformativeButton(campaign, isInformative)
        setupQrButton(campaign, isInformative)

        couponAction.setOnClickListener(::clickUseCouponButton)
        partnerImage.setOnClickListener(::clickUseCouponButton)
        partnerGenericButton.setOnClickListener(::clickUseCouponButton)
    }

    /**
     * A tap on couponAction maps to QR and any other button to INFORMATIVE. Without a generated
     * coupon, the presenter generates one of that type. Otherwise, whether qr is blank chooses
     * between logging the action and opening the informative link, or showing the QR dialog.
     */
    private fun clickUseCouponButton(v: View) {
        val type = if (v.id != com.norvevex.mcdonalds.R.id.couponAction)
            DetailCouponView.ActionButtonType.INFORMATIVE else
            DetailCouponView.ActionButtonType.QR

        if (presenter.couponGenerated == null) {
            presenter.generateCoupon(type)
        } else {
            presenter.couponGenerated?.let { coupon ->
                coupon.qr.isBlank().case_(
                    {
                        sendAnalyticsActionEvent(type)
                        coupon.campaign?.also { openLink(it.informative) }
                    },
                    { showQrDialog(coupon) }
                )
            }
        }
    }

    /**
     * Callback after a coupon is generated. It logs the issued screen and the action, then shows
     * the QR dialog only when a QR exists, or opens the informative link. The
     * participating-restaurants alert follows either way. A null campaign stops after the
     * analytics.
     */
    override fun showGeneratedCouponData(
        couponGenerated: CouponGenerated,
        actionButtonType: DetailCouponView.ActionButtonType
    ) {
        analyticsManager.setScreenEvent(TagAnalytics.NAV_COUPON_DETAIL_ISSUED)
        sendAnalyticsActionEvent(actionButtonType)
        couponGenerated.campaign?.also { campaign ->
            when (actionButtonType) {
                DetailCouponView.ActionButtonType.QR -> {
                    if (couponGenerated.qr.isNotBlank()) {
                        showQrDialog(couponGenerated)
                    }
                }
                DetailCouponView.ActionButtonType.INFORMATIVE -> openLink(campaign.informative)
            }

            showParticipantsRestaurantsAlert(campaign)
        }
    }

    /**
     * The partner-web flag is set before the presenter opens the link, so the save that follows
     * keeps brightness. The flag is cleared when CODE_PARTNER_WEB returns.
     */
    private fun openLink(informativeData: InformativeData) {
        isGoingToPartnerWeb = true
        presenter.openLink(informativeData)
    }

    /**
     * Sends the coupon click action, labelled as the online option for INFORMATIVE and the
     * restaurant option for QR.
     */
    private fun sendAnalyticsActionEvent(actionButtonType: DetailCouponView.ActionButtonType) {
        analyticsManager.sendAction(
            "coupons",
            ActionAnalytics.COUPON_CLICK,
            when (actionButtonType) {
                DetailCouponView.ActionButtonType.INFORMATIVE -> LabelAnalytics.ONLINE_OPTION
                DetailCouponView.ActionButtonType.QR -> LabelAnalytics.RESTAURANT_OPTION
            }
        )
    }

    /**
     * Builds the validity text shown in the QR dialog. It returns "" when the coupon, the campaign
     * or deliveredAt is null. A delivery time of exactly 0 falls back to the campaign's createdAt.
     * The end is always the campaign's expiration date.
     */
    private fun getCampaignDates(couponGenerated: CouponGenerated?): String {
        return couponGenerated?.let { coupon ->
            coupon.campaign?.let {
                var start = coupon.deliveredAt?.time
                val end = it.expirationDateToZero.time
                // A zero delivery date falls back to the campaign creation date
                if (start == 0L) start = it.createdAt.time

                // The result reads start label, start date, end label, end date, joined by single
                // spaces. The dates are formatted by Utils.convertDateFromLongToDate.
                start?.let { startTime ->
                    getString(R.string.coupons_detail_campaign_start_validity) + " " +
                        Utils.convertDateFromLongToDate(startTime) + " " +
                        getString(R.string.coupons_detail_end_validity) + " " +
                        Utils.convertDateFromLongToDate(end)
                } ?: ""
            } ?: ""
        } ?: ""
    }

    /**
     * Loads the partner's button image, centre-cropped first and then given rounded corners of
     * radius 25 with no margin on all four corners.
     */
    private fun setupInformativePartnerButton(campaign: Campaign) {
        partnerImage.show()
        partnerImage.load(
            campaign.informative.partnerButtonImage,
            MultiTransformation<Bitmap>(
                CenterCrop(),
                RoundedCornersTransformation(
                    25,
                    0,
                    RoundedCornersTransformation.CornerType.ALL
                )
            )
        )
    }

    /**
     * The informative button is set up when no coupon was generated yet or the coupon is
     * informative. The partner check is tried before the generic one. A campaign matching neither
     * gets no informative button.
     */
    private fun setupInformativeButton(campaign: Campaign, isInformative: Boolean) {
        if (!couponAlreadyGenerated || isInformative) {
            when {
                isInformativePartner(campaign) -> setupInformativePartnerButton(campaign)
                isInformativeGeneric(campaign) -> setupInformativeGenericButton(campaign)
            }
        }
    }

    private fun setupInformativeGenericButton(campaign: Campaign) {
        partnerGenericButton.show()
        partnerGenericButtonText.text = campaign.informative.partnerButtonText
    }

    /**
     * Non-QR campaigns hide the QR button. couponAlreadyGenerated chooses between the my-coupons
     * variant and the coupons variant.
     */
    private fun setupQrButton(campaign: Campaign, isInformative: Boolean) {
        if (campaign.isQr) {
            val couponButtonText = campaign.informative.restaurantQRButtonText
            couponAlreadyGenerated.case_(
                { setUpQrButtonInMyCoupons(couponButtonText, isInformative) },
                { setUpQrButtonInCoupons(couponButtonText) }
            )
        } else couponAction.hide()
    }

    /**
     * A blank custom text leaves qrButtonText unchanged, and the button is always shown.
     */
    private fun setUpQrButtonInCoupons(couponButtonText: String) {
        if (couponButtonText.isNotBlank()) qrButtonText.text = couponButtonText
        couponAction.show()
    }

    /**
     * For an informative coupon nothing is changed, so the button is not shown. Otherwise a blank
     * custom text falls back to the default use-QR string.
     */
    private fun setUpQrButtonInMyCoupons(
        couponButtonText: String,
        isInformative: Boolean
    ) {
        if (!isInformative) {
            qrButtonText.text = if (couponButtonText.isBlank()) {
                getString(R.string.coupon_use_qr_button)
            } else {
                couponButtonText
            }
            couponAction.show()
        }
    }

    /**
     * The open counter goes up whenever the campaign exists, even if no dialog follows. The dialog
     * needs a non-blank qr and a non-null code. Its show and dismiss callbacks raise and restore
     * brightness and keep isQrShown in step for onSaveInstanceState.
     */
    private fun showQrDialog(couponGenerated: CouponGenerated) {
        couponGenerated.campaign?.also { campaign ->
            preferences.timesOpenedDetailCoupon++
            if (couponGenerated.qr.isNotBlank()) {
                couponGenerated.code?.let { couponCode ->
                    dialogManager.showQrDialogValidity(
                        getCampaignDates(couponGenerated),
                        couponCode,
                        couponGenerated.campaign?.title ?: "",
                        campaign.posHelpText ?: "",
                        object : DialogVisibilityInterface {
                            override fun onShow() {
                                isQrShown = true
                                presenter.setScreenBrightnessAtMax()
                            }

                            override fun onDismiss() {
                                isQrShown = false
                                presenter.setScreenBrightnessAtDefault()
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Shows the restaurants header above the content and hides the bottom variant.
     */
    private fun configureMcAdheredRestaurantsHeaderOnTop(campaign: Campaign) {
        mcAdheredRestaurants.visibility = View.VISIBLE
        mcAdheredRestaurantsBottom.visibility = View.GONE
        configureRestaurantText(campaign)
    }

    /**
     * Shows the restaurants header at the bottom and hides the top variant. Both variants share
     * configureRestaurantText.
     */
    private fun configureMcAdheredRestaurantsHeaderOnBottom(campaign: Campaign) {
        mcAdheredRestaurants.visibility = View.GONE
        mcAdheredRestaurantsBottom.visibility = View.VISIBLE
        configureRestaurantText(campaign, bottom = true)
    }

    /**
     * Joins three strings with single spaces and styles only the middle part. start skips part1
     * and its space, and end adds part2's length. For example, lengths 10 and 8 give a span from
     * 11 to 19. The click listener covers the whole TextView, not just the span.
     */
    private fun configureRestaurantText(campaign: Campaign, bottom: Boolean = false) {
        val part1 = getString(R.string.consultAdheredRestaurants_1)
        val part2 = getString(R.string.consultAdheredRestaurants_2)
        val part3 = getString(R.string.consultAdheredRestaurants_3)
        val start = part1.length + 1
        val end = start + part2.length
        val text = SpannableString("$part1 $part2 $part3")
        text.setSpan(UnderlineSpan(), start, end, 0)
        text.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this@DetailCouponActivity,
                    R.color.restaurants_link_text_color
                )
            ),
            start,
            end,
            0
        )

        if (bottom) {
            mcAdheredRestaurantsBottom.text = text
            mcAdheredRestaurantsBottom.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    goToRestaurantLink(campaign)
                }
            })
        } else {
            mcAdheredRestaurants.text = text
            mcAdheredRestaurants.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    goToRestaurantLink(campaign)
                }
            })
        }
    }

    /**
     * Uses the link's description as the URL and opens it only when URLUtil accepts it. Any
     * exception from startActivity is caught and nothing else happens.
     */
    private fun goToRestaurantLink(campaign: Campaign) {
        if (URLUtil.isValidUrl(campaign.restaurantsLink.description)) {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(campaign.restaurantsLink.description)
                startActivity(intent)
            } catch (ex: Exception) {
            }
        }
    }

    /**
     * Shows the share section and makes the footer INVISIBLE, so it keeps its space. A tap sets
     * the sharing flag first, so the save that follows keeps brightness.
     */
    override fun showShare(share: String) {
        cl_share_action.visible(true)
        field_selected_restaurant_footer_Top.visibility = View.INVISIBLE
        iv_coupon_share.setOnClickListener {
            isSharingCoupon = true
            Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, share)
                // Inside apply, Intent(this) copies the configured send intent, and
                // startActivityForResult resolves to the activity's method, with the result
                // returned under CODE_SHARE_COUPON.
                startActivityForResult(Intent(this), CODE_SHARE_COUPON)
            }
        }
    }

    /**
     * Unlike the listener in initViews, this one is never removed. Each call adds another listener
     * that reapplies the computed size on every layout pass.
     */
    private fun autoSizeImage() {
        mcImage?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mcImage?.also {
                    it.layoutParams = ViewUtils.calculateConstraintLayoutParamsByWidthAndHeight(mcImage)
                }
            }
        })
    }

    override fun setEmptyView(visible: Boolean) {
        emptyView.visible(visible)
    }

    override fun scheduleNotification(couponGenerated: CouponGenerated) {
        super.setMustScheduleNotification(couponGenerated)
    }

    /**
     * Fills the flag message with the country name and loads the flag image with a placeholder.
     */
    override fun setImageFlag(countryFlag: String, countryName: String) {
        textCountry.text = resources.getString(
            R.string.coupons_detail_flag_message, countryName
        )
        imageCountry.load(
            countryFlag,
            R.drawable.placeholder_product_detail
        )
    }

    /**
     * Shows the restaurants alert only when the campaign's link is enabled and the preference
     * still allows it. presenter::disableRestaurantsAlert is passed as the dialog's callback.
     */
    private fun showParticipantsRestaurantsAlert(campaign: Campaign) {
        if (campaign.restaurantsLink.isEnabled &&
            preferences.restaurantsAlertEnabled
        ) {
            dialogManager.showTwoOptionSimpleDialog(
                getString(R.string.consultadheredrestaurants),
                getString(R.string.ok),
                getString(R.string.dontshowagain),
                presenter::disableRestaurantsAlert
            )
        }
    }

    /**
     * On login, the screen finishes through goToNewLogin, then stores an "offers/..." scheme URL
     * in preferences as the anonymous deep link. Cancel opens the main screen on the coupons menu.
     */
    override fun showSessionError() {
        dialogManager.showTwoOptionDialog(
            getString(R.string.error_session_expired),
            getString(R.string.alert_dialog_button_login),
            getString(R.string.alert_dialog_button_cancel),
            {
                goToNewLogin()
                preferences.deepLinkAnonymousUser = getDetailCouponSchemeUrl(presenter.couponAopId)
            },
            { MainActivity.open(this, StaticMenuItems.MENU_COUPONS) }
        )
    }

    /**
     * Like the other error views, it hides the empty view and shows a one-button dialog whose
     * action finishes the screen. This one and showTooManyRequestsError pass an extra false
     * argument.
     */
    override fun showCouponExpiredError() {
        setEmptyView(false)
        dialogManager.showOneOptionDialog(
            getString(R.string.coupons_error_expired_coupon),
            getString(R.string.action_come_back), false
        ) {
            finish()
        }
    }

    override fun showTooManyRequestsError(code: Int) {
        setEmptyView(false)
        dialogManager.showOneOptionDialog(
            getString(R.string.error_timeout),
            getString(R.string.action_come_back), false
        ) {
            finish()
        }
    }

    /**
     * Example: id "123" with session country "BR" gives "offers/123?country=BR". A null id is
     * written as "null".
     */
    private fun getDetailCouponSchemeUrl(selectedCurrentId: String?) =
        "offers/${selectedCurrentId}?country=${preferences.sessionCountry}"

    /**
     * Opens the URL with ACTION_VIEW and leaves the choice of app to the system.
     */
    override fun download(url: String) {
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        startActivity(i)
    }

    override fun changeViewWhenCodeIsObtained() {
        mcCodeLayout.visible(true)
    }

    /**
     * Passes this screen's intent to the login screen and then finishes.
     */
    override fun goToNewLogin() {
        LoginMainActivity.open(this, true, this.intent)
        finish()
    }

    /**
     * Sets the flag before leaving so that brightness survives the save. The result comes back to
     * onActivityResult.
     */
    override fun navigateToRestaurantSelection(restaurantList: List<String>) {
        isGoingToRestaurantSelection = true
        RestaurantSelectionActivity.Factory.open(this, restaurantList)
    }

    /**
     * The footer separator is hidden only while the share section is visible.
     */
    override fun hideRestaurantView() {
        ll_selected_restaurant?.run {
            visibility = View.GONE
        }
        fieldSplit1.visibility = View.GONE
        if (cl_share_action.visibility == View.VISIBLE) {
            field_selected_restaurant_footer_Top.visible(false)
        }
    }

    /**
     * A single ClickableSpan covers the whole name and the whole address, and each opens the
     * restaurant detail for a result. LinkMovementMethod is needed for the span to get taps, and
     * the link colour is set per TextView.
     */
    override fun showRestaurantView(restaurantName: String?, restaurantAddress: String?) {
        ll_selected_restaurant.visibility = View.VISIBLE
        val clickableRestaurantAddress = SpannableString(restaurantAddress)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                isGoingToRestaurantSelection = true
                RestaurantsDetailActivity.openForResult(
                    this@DetailCouponActivity,
                    presenter.selectedRestaurant,
                    CODE_RESTAURANT_SELECTION
                )
            }
        }
        val linkTextColor =
            ContextCompat.getColor(this, R.color.restaurants_link_text_color)

        clickableRestaurantAddress.setSpan(
            clickableSpan, 0, clickableRestaurantAddress.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        tv_restaurant_selection_address.text =
            SpannableStringBuilder.valueOf(clickableRestaurantAddress)
        tv_restaurant_selection_address.movementMethod = LinkMovementMethod.getInstance()
        tv_restaurant_selection_address.setLinkTextColor(linkTextColor)

        val clickableRestaurantName = SpannableString(restaurantName)

        clickableRestaurantName.setSpan(
            clickableSpan, 0, clickableRestaurantName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        tv_restaurant_selection_name.text =
            SpannableStringBuilder.valueOf(clickableRestaurantName)
        tv_restaurant_selection_name.movementMethod = LinkMovementMethod.getInstance()
        tv_restaurant_selection_name.setLinkTextColor(linkTextColor)

        // Hides the footer while the share section is visible, matching hideRestaurantView.
        if (cl_share_action.visibility == View.VISIBLE) {
            field_selected_restaurant_footer_Top.visible(false)
        }

        fieldSplit1.visibility = View.VISIBLE
    }

    /**
     * The toolbar's home arrow closes the screen; all other items go to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * A RESULT_OK under request code 48712 carries a Restaurant under "selectedRestaurant". It is
     * stored on the presenter and the campaign is reloaded, so showCampaignView now draws instead
     * of redirecting. The known codes clear their flag whatever the result code. Any other code
     * passes to the base class and then finishes the screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // Restaurant chosen in the restaurant selection screen
            resultCode == Activity.RESULT_OK && requestCode == 48712 -> {
                val restaurant = data?.getSerializableExtra("selectedRestaurant") as Restaurant
                presenter.setSelectedRestaurant(restaurant)
                isGoingToRestaurantSelection = false
                presenter.loadCampaign()
            }
            requestCode == CODE_WRITE_SETTINGS_PERMISSION -> {
                if (isGoingToSystemSettings) {
                    isGoingToSystemSettings = false
                }
            }
            requestCode == CODE_PARTNER_WEB -> {
                if (isGoingToPartnerWeb) {
                    isGoingToPartnerWeb = false
                }
            }
            requestCode == CODE_SHARE_COUPON -> {
                if (isSharingCoupon) {
                    isSharingCoupon = false
                }
            }
            requestCode == CODE_RESTAURANT_SELECTION -> {
                if (isGoingToRestaurantSelection) {
                    isGoingToRestaurantSelection = false
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
                finish()
            }
        }
    }

    /**
     * Detaches the presenter and stops foreground notifications, so no callbacks reach a destroyed
     * view.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.onDetachView()
        activityLifeCycleHandler.removeObserver(this)
    }

    /**
     * Asks the presenter for the server configuration.
     */
    private fun initCountryFlag() {
        presenter.obtainConfigurationFromServer()
    }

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

    override fun showViewMaxCouponsReached() {
        setEmptyView(false)
        dialogManager.showOneOptionDialog(
            getString(R.string.coupons_alert_maximum_reached),
            getString(R.string.action_come_back)
        ) {
            finish()
        }
    }

    /**
     * The partner page opens with CODE_PARTNER_WEB, so onActivityResult can clear
     * isGoingToPartnerWeb.
     */
    override fun openBrowser(url: String) {
        openLinkInBrowserForResult(this, url, CODE_PARTNER_WEB)
    }

    /**
     * The flag is set before leaving. From API 23 the system's write-settings page for this
     * package opens for a result; below that the permission is requested directly under the same
     * code.
     */
    override fun showWritingSettingsPermissionDialog() {
        dialogManager.showTwoOptionDialog(
            message = getString(R.string.alert_dialog_text_go_to_settings),
            positiveOption = getString(R.string.alert_dialog_button_go_to_settings),
            negativeOption = getString(R.string.alert_dialog_button_cancel),
            positiveCallback = {
                isGoingToSystemSettings = true
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                    intent.data = Uri.parse("package:$packageName")
                    startActivityForResult(intent, CODE_WRITE_SETTINGS_PERMISSION)
                } else {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.WRITE_SETTINGS),
                        CODE_WRITE_SETTINGS_PERMISSION
                    )
                }
            },
            actionColor = R.color.grey_button_hover_color
        )
    }

    /**
     * Shows the anonymous-user alert. Continuing opens login with false, stores a "/campaign/..."
     * scheme URL as the anonymous deep link, and finishes. Declining only hides the loader.
     */
    override fun navigateToLoginView() {
        actionShowAlertAnonymousUser.showAlertAnonymousUser(this,
            {
                LoginMainActivity.open(this, false, this.intent)
                preferences.deepLinkAnonymousUser = getCouponDetailSchemeUrl(presenter.couponAopId)
                finish()
            },
            {
                showLoading(false)
            }
        )
    }

    /**
     * Example: id "123" with session country "BR" gives "/campaign/123?country=BR", with a leading
     * slash unlike the "offers/" form.
     */
    private fun getCouponDetailSchemeUrl(selectedCurrentId: String?) =
        "/campaign/${selectedCurrentId}?country=${preferences.sessionCountry}"

    /**
     * Called through activityLifeCycleHandler when the app returns to the foreground. It raises
     * brightness again if the QR dialog was showing at the last save.
     */
    override fun notifyOnMoveToForeground() {
        val intent = this.intent
        setUpBrightnessScreen(intent)
    }
}

/**
 * Each view accessor calls findViewById on every read, with no caching, and the !! throws when the
 * id is not in the current layout.
 */
private val android.app.Activity.mcImage: android.widget.ImageView get() = findViewById(R.id.mcImage)!!
private val android.app.Activity.ll_selected_restaurant: android.widget.LinearLayout get() = findViewById(R.id.ll_selected_restaurant)!!
private val android.app.Activity.ll_offer_details: android.widget.FrameLayout get() = findViewById(R.id.ll_offer_details)!!
private val android.app.Activity.iv_show_hide_details: android.widget.ImageView get() = findViewById(R.id.iv_show_hide_details)!!
private val android.app.Activity.ll_offer_details_content: android.widget.LinearLayout get() = findViewById(R.id.ll_offer_details_content)!!
private val android.app.Activity.mcToolbar: com.torravio.mcdonalds.ui.toolbars.GGGToolbarWithCenterIcon get() = findViewById(R.id.mcToolbar)!!
private val android.app.Activity.mcProgress: android.widget.FrameLayout get() = findViewById(R.id.mcProgress)!!
private val android.app.Activity.mcAdheredRestaurants: android.widget.TextView get() = findViewById(R.id.mcAdheredRestaurants)!!
private val android.app.Activity.mcAdheredRestaurantsBottom: android.widget.TextView get() = findViewById(R.id.mcAdheredRestaurantsBottom)!!
private val android.app.Activity.mcCodeLayout: android.widget.LinearLayout get() = findViewById(R.id.mcCodeLayout)!!
private val android.app.Activity.mcDescription: android.widget.TextView get() = findViewById(R.id.mcDescription)!!
private val android.app.Activity.legalsCouponTextView: android.widget.TextView get() = findViewById(R.id.legalsCouponTextView)!!
private val android.app.Activity.mcTitleCoupon: android.widget.TextView get() = findViewById(R.id.mcTitleCoupon)!!
private val android.app.Activity.couponAction: android.widget.LinearLayout get() = findViewById(R.id.couponAction)!!
private val android.app.Activity.partnerImage: android.widget.ImageView get() = findViewById(R.id.partnerImage)!!
private val android.app.Activity.partnerGenericButton: android.widget.LinearLayout get() = findViewById(R.id.partnerGenericButton)!!
private val android.app.Activity.partnerGenericButtonText: android.widget.TextView get() = findViewById(R.id.partnerGenericButtonText)!!
private val android.app.Activity.qrButtonText: android.widget.TextView get() = findViewById(R.id.qrButtonText)!!
private val android.app.Activity.cl_share_action: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.cl_share_action)!!
private val android.app.Activity.field_selected_restaurant_footer_Top: android.view.View get() = findViewById(R.id.field_selected_restaurant_footer_Top)!!
private val android.app.Activity.iv_coupon_share: android.widget.ImageView get() = findViewById(R.id.iv_coupon_share)!!
private val android.app.Activity.emptyView: android.widget.LinearLayout get() = findViewById(R.id.emptyView)!!
private val android.app.Activity.textCountry: android.widget.TextView get() = findViewById(R.id.textCountry)!!
private val android.app.Activity.imageCountry: android.widget.ImageView get() = findViewById(R.id.imageCountry)!!
private val android.app.Activity.fieldSplit1: android.view.View get() = findViewById(R.id.fieldSplit1)!!
private val android.app.Activity.tv_restaurant_selection_address: android.widget.TextView get() = findViewById(R.id.tv_restaurant_selection_address)!!
private val android.app.Activity.tv_restaurant_selection_name: android.widget.TextView get() = findViewById(R.id.tv_restaurant_selection_name)!!
