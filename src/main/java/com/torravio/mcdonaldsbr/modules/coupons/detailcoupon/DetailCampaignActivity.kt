/*
 * Shows one coupon campaign and lets the user claim a coupon from it, acting as the view half of
 * DetailCampaignPresenter. The static open() packs the campaign id, country, scheme URL and
 * optional restaurant into extras. initUi() sets up the toolbar and hands those extras to the
 * presenter, which answers through the view callbacks: showCampaign() fills the screen,
 * showGeneratedCouponData() reacts to a claimed coupon, and the show*Error methods show dialogs.
 * When a campaign is tied to restaurants and none is selected yet, a restaurant picker opens
 * first, and its result comes back through onActivityResult() to reload the campaign. mRestaurant,
 * mCouponGenerated and the picker guard flag are shared by these paths.
 */
package com.torravio.mcdonaldsbr.modules.coupons.detailcoupon

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.URLUtil
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.torravio.mcdonalds.core.domain.entities.coupons.Campaign
import com.torravio.mcdonalds.core.domain.entities.coupons.generated.CouponGenerated
import com.torravio.mcdonalds.core.domain.entities.restaurants.Restaurant
import com.torravio.mcdonalds.core.extensions.ifNullOrEmpty
import com.torravio.mcdonalds.core.extensions.isNotNullAndNotEmpty
import com.torravio.mcdonalds.core.managers.AnalyticsManager
import com.torravio.mcdonalds.core.managers.TagAnalytics
import com.torravio.mcdonalds.presentation.modules.coupons.detailcoupon.DetailCampaignPresenter
import com.torravio.mcdonalds.presentation.modules.coupons.detailcoupon.DetailCampaignView
import com.torravio.mcdonalds.ui.extensions.load
import com.torravio.mcdonalds.ui.toolbars.GGGToolbarWithCenterIcon
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.analytics.AnalyticsEvents
import com.torravio.mcdonaldsbr.analytics.AnalyticsEventsWrapper
import com.torravio.mcdonaldsbr.analytics.AnalyticsParams
import com.torravio.mcdonaldsbr.modules.login.LoginActivity
import com.torravio.mcdonaldsbr.modules.main.MainActivity
import com.torravio.mcdonaldsbr.modules.main.restaurants.coupon.RestaurantSelectionActivity
import com.torravio.mcdonaldsbr.modules.main.restaurants.details.RestaurantsDetailActivity
import com.torravio.mcdonaldsbr.ui.menu.StaticMenuItems
import com.torravio.mcdonaldsbr.oldApp.utils.Utils
import com.torravio.mcdonaldsbr.utils.ViewUtils
import com.torravio.mcdonaldsbr.utils.extension.setHtmlText
import com.torravio.mcdonaldsbr.utils.extension.visible
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import javax.inject.Inject

/**
 * Activity for a single campaign; Hilt injects the presenter and the two analytics helpers before
 * onCreate runs.
 */
@AndroidEntryPoint
class DetailCampaignActivity : BaseActivity<DetailCampaignPresenter>(), DetailCampaignView {

    /**
     * Reattached as the presenter's view in every onResume, so presenter callbacks always reach
     * the live instance.
     */
    @Inject
    lateinit var presenter: DetailCampaignPresenter
    
    @Inject
    lateinit var analyticsManager: AnalyticsManager
    
    @Inject
    lateinit var analyticsEventsWrapper: AnalyticsEventsWrapper


    /**
     * Restaurant the coupon is claimed for. It is filled from the picker result or the launch
     * extra, and a null value makes showCampaignView open the picker when the campaign lists
     * restaurants.
     */
    var mRestaurant: Restaurant? = null
    /**
     * Keeps navigateToRestaurantsView from opening the picker twice. It is cleared again whenever
     * a result for the picker's request code arrives.
     */
    var mAreRestaurantAlreadyOpen = false
    /**
     * Coupon already claimed on this screen. Once set, a tap on the button shows it again instead
     * of asking the presenter to generate another one.
     */
    var mCouponGenerated: CouponGenerated? = null

    companion object {
        private const val EXTRA_CAMPAIGN_ID = "EXTRA_CAMPAIGN_ID"
        private const val EXTRA_SESSION_COUNTRY = "EXTRA_SESSION_COUNTRY"
        private const val EXTRA_SCHEME_URL = "EXTRA_SCHEME_URL"
        const val EXTRA_SELECTED_RESTAURANT = "EXTRA_SELECTED_RESTAURANT"
        /**
         * Request code used when the caller is an Activity, so that caller receives the result set
         * in finish().
         */
        const val REQUEST_CODE_DETAIL_COUPON = 542

        /**
         * A null context does nothing. An Activity context starts this screen for a result, and
         * any other context starts it without one.
         */
        fun open(context: Context?, campaignId: String, sessionCountry: String?, schemeUrl: String, selectedRestaurant: Restaurant?) {
            if (context != null) {
                val intent = Intent(context, DetailCampaignActivity::class.java)
                intent.putExtra(EXTRA_CAMPAIGN_ID, campaignId)
                intent.putExtra(EXTRA_SESSION_COUNTRY, sessionCountry)
                intent.putExtra(EXTRA_SCHEME_URL, schemeUrl)
                // The restaurant goes in as a Serializable extra, matching the
                // getSerializableExtra reads in loadCampaign and onActivityResult.
                intent.putExtra(EXTRA_SELECTED_RESTAURANT, selectedRestaurant)
                if (context is Activity) context.startActivityForResult(intent, REQUEST_CODE_DETAIL_COUPON)
                else context.startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_campaign_layout)
        // Screen event recorded once per creation, not on each resume.
        analyticsManager.setScreenEvent(TagAnalytics.NAV_CUPON_PUSH)
    }

    override fun onResume() {
        super.onResume()
        // Reassigned on each resume so that a recreated Activity replaces the old view reference
        // held by the presenter.
        presenter.view = this
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results with this code are read as the picker outcome. An OK result carries a Restaurant
        // under "selectedRestaurant". Any other result for this code closes the screen, and all
        // other codes go only to super.
        val introRequestCode = 48712
        if (requestCode == introRequestCode && resultCode == Activity.RESULT_OK) {
            mRestaurant = data?.getSerializableExtra("selectedRestaurant") as Restaurant
            mAreRestaurantAlreadyOpen = false
            // Calls the presenter directly because its campaignId and sessionCountry are already
            // set. Now that mRestaurant is non-null, showCampaignView takes the full-display
            // branch.
            presenter.loadCampaign()
        } else if (requestCode == introRequestCode) {
            mAreRestaurantAlreadyOpen = false
            finish()
        }
    }

    override fun finish() {
        val intent = Intent()
        // Every exit path, including the back arrow and each error dialog, returns RESULT_OK with
        // the coupons menu position so the caller can select that section.
        intent.putExtra("EXTRA_MENU_SECTION", StaticMenuItems.MENU_COUPONS.position)
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }

    /**
     * The launch-extra restaurant is used only when none is set yet, so a picker selection is
     * never overwritten. The ids must reach the presenter before loadCampaign asks it to fetch.
     */
    private fun loadCampaign() {
        val campaignId = intent.getStringExtra(EXTRA_CAMPAIGN_ID)
        val sessionCountry = intent.getStringExtra(EXTRA_SESSION_COUNTRY)
        if (mRestaurant == null) {
            mRestaurant = intent.getSerializableExtra(EXTRA_SELECTED_RESTAURANT) as Restaurant?
        }
        presenter.campaignId = campaignId
        presenter.sessionCountry = sessionCountry
        presenter.loadCampaign()
    }


    /**
     * Order matters: the empty view is hidden and the listeners are wired before the data is
     * bound.
     */
    override fun showCampaign(campaign: Campaign) {
        setEmptyView(false)
        initViewsCampaign()
        showCampaignView(campaign)
    }

    override fun initUi() {
        initToolbar()
        loadCampaign()
    }

    fun initViewsCampaign() {
        // One-shot layout listener: it waits for the first layout pass, when the image has its
        // real size, then resizes it and unregisters itself.
        mcImage?.run {
            viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    mcImage?.let {
                        it.layoutParams = ViewUtils.calculateConstraintLayoutParamsByWidthAndHeight(mcImage)
                        it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            })
        }
        
        val onClickListener = View.OnClickListener {
            RestaurantsDetailActivity.open(this, mRestaurant)
        }

        ll_selected_restaurant.setOnClickListener(onClickListener)

        // Shared by the details row and its arrow. The legal text toggles between GONE and
        // VISIBLE, and the arrow is rotated 180 degrees while the text is open.
        val listener = View.OnClickListener {
            // Expands or collapses the offer details
            val expanded = legalsCouponTextView.visibility == View.VISIBLE
            legalsCouponTextView.visibility = if (expanded) View.GONE else View.VISIBLE
            iv_show_hide_details.rotation = if (expanded) 0f else 180f
        }

        ll_offer_details.setOnClickListener(listener)
        iv_show_hide_details.setOnClickListener(listener)
    }

    fun showCampaignView(campaign: Campaign) {
        // Example: a campaign with three restaurant ids and no selected restaurant hides the
        // restaurant row and opens the picker. Nothing else is bound until the picker result
        // triggers a reload.
        if (!campaign.restaurants.isNullOrEmpty() && mRestaurant == null) {
            hideRestaurantView()
            navigateToRestaurantsView(ArrayList(campaign.restaurants .orEmpty()))
        } else {
            // QR campaigns show a fixed information string. Other campaigns show their start and
            // end dates from getCampaignDates.
            if (campaign.isQr) {
                mcCampaignValidity.visibility = View.VISIBLE
                mcCampaignValidity.text = getString(R.string.coupons_detail_information)
            } else {
                mcCampaignValidity.visibility = View.VISIBLE
                mcCampaignValidity.text = getCampaignDates(campaign)
            }

            mRestaurant?.let {
                showRestaurantView(it.name, it.address)
            }

            autoSizeImage()

            campaign.actions.deeplink.custom?.let {
                presenter.setShare(it)
            }

            initCountryFlag()

            setupCampaignGetCouponButton(campaign)

            campaign.actions.deeplink.custom?.let {
                presenter.setShare(it)
            }

            campaign.image.takeIf(String::isNotEmpty)?.let {
                Log.e("", "LOAD GLIDE RES")
                mcImage.load(it, R.drawable.placeholder_mcd2)
            }

            // The header link sits on top only when restaurantsLink is enabled. The bottom variant
            // is hidden in both branches.
            if (campaign.restaurantsLink?.isEnabled == true) {
                configureMcAdheredRestaurantsHeaderOnTop(campaign)
            } else {
                mcAdheredRestaurants.visibility = View.GONE
                mcAdheredRestaurantsBottom.visibility = View.GONE
            }


            mcCodeLayout.visible(true)
            // The text passed in is descriptionDetail, with description (empty when null) given to
            // ifNullOrEmpty as the alternative.
            mcDescription.setHtmlText(campaign.descriptionDetail.ifNullOrEmpty(campaign.description.orEmpty()))
            // LinkMovementMethod lets links inside the legal HTML receive taps.
            legalsCouponTextView.movementMethod = LinkMovementMethod.getInstance()

            // API 24 and later use the overload that takes a mode flag. Older versions use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                legalsCouponTextView.setText(Html.fromHtml(campaign.legals, Html.FROM_HTML_MODE_COMPACT), TextView.BufferType.SPANNABLE)

            } else {
                legalsCouponTextView.setText(Html.fromHtml(campaign.legals), TextView.BufferType.SPANNABLE)
            }

            mcTitleCoupon?.visibility = View.VISIBLE
            mcTitleCoupon?.text = campaign.title
        }
    }

    /**
     * Unlike the listener in initViewsCampaign, this one stays registered, so the image layout
     * params are recomputed on every global layout pass.
     */
    private fun autoSizeImage() {
        mcImage?.run {

            viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    mcImage?.let {
                        it.layoutParams = ViewUtils.calculateConstraintLayoutParamsByWidthAndHeight(mcImage)
                    }
                }
            })
        }
    }

    /**
     * Only asks the presenter for configuration. setImageFlag is the view callback that fills the
     * flag row.
     */
    fun initCountryFlag() {
        presenter.obtainConfigurationFromServer()
    }

    /**
     * Puts the country name into the formatted message and loads the flag image, with a
     * placeholder shown until it arrives.
     */
    override fun setImageFlag(countryFlag: String, countryName: String) {
        textCountry.text = resources.getString(R.string.coupons_detail_flag_message, countryName)
        imageCountry.load(countryFlag, R.drawable.placeholder_product_detail)
    }

    /**
     * Splits on ';', drops empty pieces and skips any piece containing the excluded domain. Each
     * remaining piece goes to showShare, which replaces the click listener, so the last one wins.
     * Example: "a;;b" shows a, then b, and b is shared.
     */
    fun setShare(deeplink: String) {
        deeplink.split(";").filterNot(String::isEmpty).forEach { share ->
            if (!share.contains("waze.com")) {
                showShare(share)
            }
        }
    }

    override fun showShare(share: String) {
        cl_share_action.visible(true)
        // INVISIBLE keeps the footer's space in the layout while the share block takes its place.
        field_selected_restaurant_footer_Top.visibility = View.INVISIBLE
        iv_coupon_share.setOnClickListener {
            // Sends the text as a plain-text ACTION_SEND intent.
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_TEXT, share)
            startActivity(sendIntent)
        }
    }

    /**
     * The top footer is hidden here only while the share block is showing.
     */
    override fun hideRestaurantView() {
        ll_selected_restaurant?.visibility = View.GONE
        fieldSplit1.visibility = View.GONE

        if (cl_share_action.visibility == View.VISIBLE) {
            field_selected_restaurant_footer_Top.visible(false)
        }
    }

    /**
     * Name and address are both wrapped in one ClickableSpan that opens the restaurant detail
     * screen. LinkMovementMethod is required for the span to receive clicks, and the link color
     * replaces the default.
     */
    override fun showRestaurantView(restaurantName: String?, restaurantAddress: String?) {
        ll_selected_restaurant.visibility = View.VISIBLE

        val spannableAddress = SpannableString(restaurantAddress)
        val clickableSpanAddress = object : ClickableSpan() {
            override fun onClick(textView: View) {
                RestaurantsDetailActivity.open(this@DetailCampaignActivity, mRestaurant)
            }
        }
        val linkColor = ContextCompat.getColor(this, R.color.restaurants_link_text_color)

        val builderAddress = SpannableStringBuilder.valueOf(spannableAddress)
        // The span covers the whole string, from index 0 to its length, so a tap anywhere on the
        // text opens the detail.
        builderAddress.setSpan(clickableSpanAddress, 0, spannableAddress.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builderAddress.run {
            tv_restaurant_selection_address?.text = this
        }
        tv_restaurant_selection_address?.run {
            movementMethod = LinkMovementMethod.getInstance()
            setLinkTextColor(linkColor)
        }


        val spannableName = SpannableString(restaurantName)
        val builderName = SpannableStringBuilder.valueOf(spannableName)
        builderName.setSpan(clickableSpanAddress, 0, spannableName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builderName.run {
            tv_restaurant_selection_name?.text = this
        }
        tv_restaurant_selection_name?.run {
            movementMethod = LinkMovementMethod.getInstance()
            setLinkTextColor(linkColor)
        }

        // Keeps the footer hidden when the share block is already showing, so the two do not
        // overlap.
        if (cl_share_action.visibility == View.VISIBLE) field_selected_restaurant_footer_Top.visible(false)

        fieldSplit1.visibility = View.VISIBLE
    }


    /**
     * Gives the custom toolbar a blank title, a white background, a back icon and a center logo.
     * The inner Toolbar becomes the action bar, so its home button reaches onOptionsItemSelected.
     */
    private fun initToolbar() {
        val toolbar = mcToolbar as GGGToolbarWithCenterIcon
        toolbar.setTitleToolbar("")
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        toolbar.setNavigationIconId(R.drawable.ic_arrow_back_ios_black)
        toolbar.setCenterLogo(R.drawable.ic_mc_donalds_toolbar_center)
        setSupportActionBar(toolbar.getToolbar())
    }

    override fun showLoading(visible: Boolean) {
        mcProgress.visible(visible)
    }

    /**
     * Partner is checked first, so a campaign whose partner link, image and text are all set gets
     * the image button. When neither informative check passes, the QR button is used. Both button
     * views share a listener that generates once, then replays the cached coupon.
     */
    private fun setupCampaignGetCouponButton(campaign: Campaign) {
        when {
            campaign.isInformativePartner() -> setupInformativePartnerButton(campaign)
            campaign.isInformativeGeneric() -> setupInformativeGenericButton(campaign)
            else -> setupQrButton(campaign)
        }

        val listener = View.OnClickListener {
            if (mCouponGenerated == null) {
                presenter.generateCoupon(mRestaurant)
            } else {
                showGeneratedCouponData(mCouponGenerated!!)
            }
        }
        couponAction?.setOnClickListener(listener)
        partnerImage?.setOnClickListener(listener)
    }

    private fun setupInformativePartnerButton(campaign: Campaign?) {
        campaign?.let {
            val imageInformative = it.informative.partnerButtonImage
            setupPartnerImage(imageInformative)
        }
    }

    /**
     * Restyles the text button as a bold, centered, black-on-yellow button showing the partner
     * text, and hides the QR icon.
     */
    private fun setupInformativeGenericButton(campaign: Campaign?) {
        qrIcon?.visibility = View.GONE
        campaign?.let {
            qrButtonText?.let {
                it.text = campaign.informative.partnerText
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.resources.getDimension(R.dimen.textSize5))
                it.typeface = Typeface.DEFAULT_BOLD
                it.textAlignment = View.TEXT_ALIGNMENT_CENTER
                it.setTextColor(Color.parseColor("#000000"))
                couponAction?.background = ContextCompat.getDrawable(this, R.drawable.yellow_bg_button_selector)
                couponAction?.visibility = View.VISIBLE
            }
        }
    }

    private fun setupPartnerImage(imageInformative: String) {
        partnerButton?.visibility = View.VISIBLE
        // The image is center-cropped first, then given a 25 px corner radius on all corners with
        // no margin.
        val multiTransformation = MultiTransformation<Bitmap>(
                CenterCrop(), RoundedCornersTransformation(25, 0, RoundedCornersTransformation.CornerType.ALL))
        partnerImage?.load(imageInformative, multiTransformation)
    }

    /**
     * Makes couponAction visible only for QR campaigns. Otherwise its visibility is left as it
     * was.
     */
    private fun setupQrButton(campaign: Campaign?) {
        if (campaign?.isQr!!) {
            couponAction?.let {
                it.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Both checks need a non-blank partner link. They differ only in whether the button image or
     * the text is also required.
     */
    fun Campaign.isInformativePartner() = !informative.partnerLink.isBlank() && !informative.partnerButtonImage.isBlank()
    fun Campaign.isInformativeGeneric() = !informative.partnerLink.isBlank() && !informative.partnerText.isBlank()

    /**
     * Builds the GET_OFFER analytics payload. COUPON_ID and TAGS are added only when present. The
     * tags come from the EXTRA_TAGS extra as the list's toString, for example "[a, b]".
     */
    fun sendAnaliticWithCouponGenerated(couponGenerated: CouponGenerated) {
        val analyticsParams = AnalyticsParams().apply {
            addEvent(AnalyticsParams.Name.OFFER_NAME, couponGenerated.campaign?.title)
            addEvent(AnalyticsParams.Name.OFFER_CODE, couponGenerated.code)
            addEvent(AnalyticsParams.Name.COUNTRY, getPreferences().sessionCountry)
            addEvent(AnalyticsParams.Name.REVENUE, couponGenerated.campaign?.couponValue)

            couponGenerated.couponId.isNotNullAndNotEmpty { couponId ->
                addEvent(AnalyticsParams.Name.COUPON_ID, couponId)
            }

            val tags = intent.getSerializableExtra("EXTRA_TAGS") as ArrayList<*>?
            if (!tags.isNullOrEmpty()) {
                tags.toString().isNotNullAndNotEmpty { tagsText ->
                    addEvent(AnalyticsParams.Name.TAGS, tagsText)
                }
            }

            // Inside apply, so `this` is the params object, not the Activity.
            analyticsEventsWrapper.trackEvent(AnalyticsEvents.GET_OFFER, this)
        }
    }

    /**
     * When the extra is absent, the string "null" is returned, because toString is called on a
     * nullable value.
     */
    override fun retrieveSchemeUrl(): String {
        return intent.getStringExtra(EXTRA_SCHEME_URL).toString()
    }

    /**
     * Caches the coupon first so later button taps replay it. It then records the two screen
     * events around the analytics call. QR campaigns show the QR dialog when the QR string is
     * non-blank, and other campaigns pass their informative data to presenter.openLink. The
     * restaurant alert runs last.
     */
    override fun showGeneratedCouponData(couponGenerated: CouponGenerated) {
        mCouponGenerated = couponGenerated
        analyticsManager.setScreenEvent(TagAnalytics.NAV_COUPON_DETAIL)

        // Analítica
        sendAnaliticWithCouponGenerated(couponGenerated)
        analyticsManager.setScreenEvent(TagAnalytics.NAV_COUPON_DETAIL_ISSUED)

        if (couponGenerated.campaign?.isQr!!) {
            if (couponGenerated.qr.isNotBlank() == true) showQrDialog(couponGenerated) else Unit
        } else {
            couponGenerated.campaign?.informative?.let {
                presenter.openLink(it)
            }
        }

        showRestaurantAlert(couponGenerated.campaign ?: throw NullPointerException())
    }


    /**
     * Rechecks the QR conditions and also needs a non-null code. The dialog gets the validity
     * text, the code and the campaign title.
     */
    private fun showQrDialog(couponGenerated: CouponGenerated) {
        couponGenerated.apply {
            if (campaign != null && campaign?.isQr!! && qr.isNotBlank()) {
                code?.let {
                    dialogManager.showQrDialogValidity(getGeneratedCouponDates(this),
                            it, campaign?.title.toString())
                }
            }
        }
    }


    /**
     * Shows the top header with the linked text and hides the bottom one.
     */
    private fun configureMcAdheredRestaurantsHeaderOnTop(campaign: Campaign) {
        mcAdheredRestaurants.visibility = View.VISIBLE
        mcAdheredRestaurantsBottom.visibility = View.GONE
        configureRestaurantText(campaign)
    }

    /**
     * Worked example: text1 "See" (3 chars) and text2 "restaurants" (11 chars) give init 4 and end
     * 15. Only "restaurants" is underlined and colored inside "See restaurants <text3>".
     */
    private fun configureRestaurantText(campaign: Campaign, bottom: Boolean = false) {
        val text1 = getString(R.string.consultAdheredRestaurants_1)
        val text2 = getString(R.string.consultAdheredRestaurants_2)
        val text3 = getString(R.string.consultAdheredRestaurants_3)

        val linkAndTrailingText = "$text2 $text3"

        // Only the second part of the text is styled as a link
        val init = text1.length + 1
        val end = init + text2.length

        val text = "$text1 $linkAndTrailingText"
        val spannable = SpannableString(text)

        spannable.setSpan(UnderlineSpan(), init, end, 0)
        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.restaurants_link_text_color)), init, end, 0)

        mcAdheredRestaurants.text = spannable

        mcAdheredRestaurants.setOnClickListener {
            goToRestaurantLink(campaign)
        }
    }

    /**
     * Only strings that URLUtil accepts as URLs are opened in a viewer. Any exception from
     * startActivity, such as no handling app, is caught, and the tap then does nothing.
     */
    private fun goToRestaurantLink(campaign: Campaign) {
        val uriUrl = campaign.restaurantsLink?.description ?: ""

        if (URLUtil.isValidUrl(uriUrl)) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(campaign.restaurantsLink?.description ?: "")
                })
            } catch (ex: Exception) {
            }
        }
    }

    /**
     * The alert needs both an enabled restaurants link and the stored preference to allow it.
     */
    private fun showRestaurantAlert(campaign: Campaign) {
        val restaurantsLink = campaign.restaurantsLink
        val isRestaurantLinkEnabled = restaurantsLink?.isEnabled
        if (isRestaurantLinkEnabled == true && getPreferences().restaurantsAlertEnabled) {
            showParticipantsRestaurantsAlert()
        }
    }

    /**
     * The button choice goes to presenter::participantsAlertAction.
     */
    private fun showParticipantsRestaurantsAlert() {
        dialogManager.showTwoOptionSimpleDialog(
                getString(R.string.consultadheredrestaurants),
                getString(R.string.ok),
                getString(R.string.dontshowagain),
                presenter::participantsAlertAction)
    }

    /**
     * A missing date becomes 0L before it is formatted. The output reads "<start label> <date>
     * <end label> <date>".
     */
    fun getGeneratedCouponDates(couponGenerated: CouponGenerated): String {
        val startDate = couponGenerated.deliveredAtToZero?.time ?: 0L
        val endDate = couponGenerated.expirationDateToZero?.time ?: 0L

        val sb = StringBuilder()

        sb.append("${getString(R.string.coupons_detail_start_validity)}")
            .append(" ")
            .append(Utils.convertDateFromLongToDate(startDate))
            .append(" ")
            .append("${getString(R.string.coupons_detail_end_validity)}")
            .append(" ")
            .append(Utils.convertDateFromLongToDate(endDate))

        return sb.toString()
    }

    /**
     * A missing or zero startDate falls back to createdAt. The end date comes from
     * expirationDateToZero.
     */
    fun getCampaignDates(campaign: Campaign): String {
        var startDate = campaign.startDate?.time ?: 0L
        val endDate = campaign.expirationDateToZero?.time ?: 0L

        if (startDate == 0L) {
             startDate = campaign.createdAt?.time ?: 0L
        }
        if (startDate == 0L) {
            startDate = campaign.createdAt?.time ?: 0L
        }

        val sb = StringBuilder()

        sb.append("${getString(R.string.coupons_detail_campaign_start_validity)}")
                .append(" ")
                .append(Utils.convertDateFromLongToDate(startDate))
                .append(" ")
                .append("${getString(R.string.coupons_detail_end_validity)}")
                .append(" ")
                .append(Utils.convertDateFromLongToDate(endDate))

        return sb.toString()
    }

    /**
     * The first option opens login in the coupons section. The second goes to the presenter's
     * showErrorSessionAction.
     */
    override fun showErrorSession() {
        dialogManager.showTwoOptionDialog(getString(R.string.error_session_expired),
                getString(R.string.alert_dialog_button_login),
                getString(R.string.alert_dialog_button_cancel), { goToNewLogin() },
                presenter::showErrorSessionAction)
    }

    override fun showGenericError(errorResponse: Int) {
        setEmptyView(false)
        dialogManager.showOneOptionDialog(getString(R.string.coupons_campaigns_server_error),
                getString(R.string.action_come_back)) { finish() }
    }

    override fun showViewMaxRestaurantCouponsReached() {
        setEmptyView(false)
        dialogManager.showOneOptionDialog(getString(R.string.coupons_restaurant_alert_maximum_reached),
                getString(R.string.action_come_back)) { finish() }
    }

    override fun showViewMaxCouponsReached() {
        setEmptyView(false)
        dialogManager.showOneOptionDialog(getString(R.string.coupons_alert_maximum_reached),
                getString(R.string.action_come_back)) { finish() }
    }

    override fun showCouponExpiredError() {
        setEmptyView(false)
        dialogManager.showOneOptionDialog(getString(R.string.coupons_error_expired_coupon),
                getString(R.string.action_come_back), false, { finish() })
    }

    /**
     * On login, a deep link back to this campaign is stored so it can be resumed after signing in.
     * Cancel reopens the main screen on the coupons section.
     */
    override fun showSessionError() {
        dialogManager.showTwoOptionDialog(getString(R.string.error_session_expired),
                getString(R.string.alert_dialog_button_login),
                getString(R.string.alert_dialog_button_cancel),
                {
                    goToNewLogin()
                    // Stores a deep link of the form "offers/<campaignId>?country=<sessionCountry>".
                    getPreferences().deepLinkAnonymousUser = getDetailCouponSchemeUrl(intent.getStringExtra(EXTRA_CAMPAIGN_ID))
                },
                { MainActivity.open(this, menuSection = StaticMenuItems.MENU_COUPONS) }
        )
    }

    /**
     * Example: campaign id "123" with session country "BR" gives "offers/123?country=BR".
     */
    private fun getDetailCouponSchemeUrl(selectedCurrentId: String?): String {
        val schemaUrl = "offers/$selectedCurrentId"
        val country = getPreferences().sessionCountry
        return "$schemaUrl?country=$country"
    }

    /**
     * Skipped while the Activity is finishing, so no view work starts on a closing screen.
     */
    override fun showViewCampaignNotLongerAvailable() {
        if (!isFinishing) {
            showEmptyView(R.string.coupons_error_campaign_not_available)
        }
    }

    /**
     * Shows the empty view and a snackbar whose retry action reloads the campaign.
     */
    private fun showEmptyView(errorMessage: Int) {
        setEmptyView(true)
        showSnackbar()
    }

    override fun showTooManyRequestsError(code: Int) {
        setEmptyView(false)
        dialogManager.showOneOptionDialog(getString(R.string.error_timeout),
                getString(R.string.action_come_back), false, { finish() })
    }

    override fun showTimeoutError() {
        setEmptyView(false)
        dialogManager.showOneOptionDialog(getString(R.string.error_timeout),
                getString(R.string.action_come_back)) { finish() }
    }

    override fun showNoConnectionError() {
        setEmptyView(false)
        dialogManager.showOneOptionDialog(getString(R.string.error_no_internet),
                getString(R.string.action_come_back)) { finish() }
    }

    override fun showDeliveringMcIdCouponError(code: Int) {
        setEmptyView(false)
        dialogManager.showOneOptionDialog(getString(R.string.coupons_error_mc_id_generate_coupon),
                getString(R.string.action_come_back)) { finish() }
    }

    override fun showCampaignNotLongerAvailableError(code: Int) {
        setEmptyView(false)
        dialogManager.showOneOptionDialog(getString(R.string.coupons_error_campaign_not_available),
                getString(R.string.action_come_back)) { finish() }
    }

    override fun showCouponMcIdEmptyError(codeError: Int?) {
        setEmptyView(false)
        dialogManager.showOneOptionDialog(getString(R.string.coupons_error_mc_id),
                getString(R.string.action_come_back)) { finish() }
    }

    fun showGenericError(codeError: Int?) {
        setEmptyView(false)
        dialogManager.showOneOptionDialog(getString(R.string.coupons_campaigns_server_error),
                getString(R.string.action_come_back)) { finish() }
    }

    override fun setEmptyView(visible: Boolean) {
        emptyView?.visible(visible)
    }

    /**
     * The retry calls the presenter directly, reusing the campaignId and sessionCountry already
     * set by loadCampaign.
     */
    private fun showSnackbar() {
        val snack = Snackbar.make(mcToolbar, "", Snackbar.LENGTH_LONG)

        snack.setAction(R.string.action_retry) {
            presenter.loadCampaign()
        }
        snack.setActionTextColor(ContextCompat.getColor(this, R.color.white))
        snack.show()
    }



    /**
     * The first call opens the picker and sets the flag. Later calls do nothing until
     * onActivityResult clears the flag.
     */
    override fun navigateToRestaurantsView(restaurantList: ArrayList<String>) {
        if (!mAreRestaurantAlreadyOpen) {
            mAreRestaurantAlreadyOpen = true
            RestaurantSelectionActivity.open(this, restaurantList)
        }
    }

    /**
     * If the user confirms the anonymous-user alert, the given deep link is stored and login opens
     * with the current intent.
     */
    override fun navigateToLoginView(deepLinkAnonymousUser: String) {
        actionShowAlertAnonymousUser.showAlertAnonymousUser(this, {
            getPreferences().deepLinkAnonymousUser = deepLinkAnonymousUser
            LoginActivity.open(this, false, intent)
        }, null)
    }

    private fun goToNewLogin() {
        LoginActivity.openSection(this, StaticMenuItems.MENU_COUPONS.position)
    }

    /**
     * Stores the launch scheme URL as the deep link before opening login in the coupons section.
     */
    override fun navigationToLoginView() {
        val deepLinkAnonymousUser = intent.getStringExtra(EXTRA_SCHEME_URL)
        getPreferences().deepLinkAnonymousUser = deepLinkAnonymousUser
        LoginActivity.openSection(this, StaticMenuItems.MENU_COUPONS.position)
    }
}

/**
 * Looks the view up by id on each access. The `!!` throws if the id is missing from the current
 * layout.
 */
private val android.app.Activity.mcCampaignValidity: android.widget.TextView get() = findViewById(R.id.mcCampaignValidity)!!
private val android.app.Activity.qrIcon: android.view.View get() = findViewById(R.id.qrIcon)!!
private val android.app.Activity.partnerButton: android.view.View get() = findViewById(R.id.partnerButton)!!
