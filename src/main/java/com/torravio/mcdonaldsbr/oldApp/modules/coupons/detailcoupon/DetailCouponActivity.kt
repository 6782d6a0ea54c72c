/*
 * Shows the detail of one coupon campaign and lets the user turn it into a QR code or open a
 * partner link. The static open functions put the campaign id, coupon code, entry type and flags
 * into the intent. initUi copies those extras into the presenter and asks it to load either a
 * saved coupon or the campaign. The presenter then calls back into the view methods to fill in the
 * screen, show the QR dialog or show an error dialog. Several isGoingTo/isSharing flags are set
 * before leaving for another screen and cleared in onActivityResult. While any of them is set,
 * onSaveInstanceState leaves the raised screen brightness alone.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.coupons.detailcoupon

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.URLUtil
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.NestedScrollView

import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.torravio.domain.analitycs.ActionAnalytics
import com.torravio.domain.analitycs.AnalyticsEvents
import com.torravio.domain.analitycs.AnalyticsParams
import com.torravio.domain.analitycs.GoogleTagAnalytics
import com.torravio.domain.analitycs.LabelAnalytics
import com.torravio.domain.analitycs.SalesforceDMPParams
import com.torravio.domain.analitycs.SalesforceDMPScreen
import com.torravio.domain.campaign.Campaign
import com.torravio.domain.campaign.CouponGenerated
import com.torravio.domain.campaign.InformativeData
import com.torravio.domain.campaign.isInformativeGeneric
import com.torravio.domain.campaign.isInformativePartner
import com.torravio.domain.login_register.User
import com.torravio.mcdonalds.core.domain.entities.restaurants.Restaurant
import com.norvevex.mcdonalds.core_domain.domain_extensions.case_
import com.torravio.mcdonalds.core.extensions.ifNullOrEmpty
import com.torravio.mcdonalds.core.extensions.isNotNullAndNotEmpty
import com.torravio.mcdonalds.presentation.modules.coupons.detailcoupon.DetailCouponPresenter
import com.torravio.mcdonalds.presentation.modules.coupons.detailcoupon.DetailCouponView
import com.torravio.mcdonalds.presentation.modules.coupons.detailcoupon.DetailGeneratedCouponFrom
import com.torravio.mcdonalds.ui.extensions.hide
import com.torravio.mcdonalds.ui.extensions.load
import com.torravio.mcdonalds.ui.extensions.show
import com.torravio.mcdonalds.ui.toolbars.GGGToolbarWithCenterIcon
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.di_old.injectableelements.base.ActivityLifeCycleHandler
import com.torravio.mcdonaldsbr.di_old.injectableelements.base.LifeCycleObject
import com.torravio.mcdonaldsbr.extensions.showSystemUI
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager
import com.torravio.mcdonaldsbr.handlers.external_link.openLinkInBrowserForResult
import com.torravio.mcdonaldsbr.oldApp.modules.main.restaurants.coupon.RestaurantSelectionActivity
import com.torravio.mcdonaldsbr.oldApp.modules.main.restaurants.details.RestaurantsDetailActivity
import com.torravio.mcdonaldsbr.ui.dialogs.interfaces.DialogVisibilityInterface
import com.torravio.mcdonaldsbr.oldApp.utils.Utils
import com.torravio.mcdonaldsbr.utils.ViewUtils
import com.torravio.mcdonaldsbr.oldApp.utils.extension.setHtmlText
import com.torravio.mcdonaldsbr.oldApp.utils.extension.visible
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.norvevex.mcdonalds.core_ui.ui.dialogs.BaseDialogManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import timber.log.Timber

/**
 * Hilt-injected activity that acts as the presenter's view and as a lifecycle observer.
 * preferences, dialogManager and actionShowAlertAnonymousUser are not declared here, so they come
 * from the generated superclass.
 */
@AndroidEntryPoint
class DetailCouponActivity : Hilt_DetailCouponActivity(), DetailCouponView, LifeCycleObject {

  /**
   * Intent extra keys and request codes. Each request code below is matched in onActivityResult to
   * clear the flag that was set before leaving the screen.
   */
  companion object {
    private const val EXTRA_COUPON_AOP_ID = "EXTRA_COUPON_AOP_ID"
    private const val EXTRA_ALREADY_GENERATED = "EXTRA_ALREADY_GENERATED"
    private const val EXTRA_COUPON_CODE = "EXTRA_COUPON_CODE"
    private const val EXTRA_TYPE_VIEW = "EXTRA_TYPE_VIEW"
    private const val EXTRA_SCHEME_URL = "EXTRA_SCHEME_URL"
    private const val EXTRA_IS_FROM_DEEPLINK = "EXTRA_IS_FROM_DEEPLINK"

    /**
     * Read only by checkWhereToComeBack, which decides whether back returns to the caller or
     * reopens the campaign list.
     */
    private const val EXTRA_FROM_MY_COUPONS = "EXTRA_FROM_MY_COUPONS"

    /**
     * Used only by the deep-link open() when the caller is an Activity.
     */
    const val REQUEST_CODE_DETAIL_COUPON = 542
    /**
     * Returned from the system write-settings screen or the runtime permission request started in
     * showWritingSettingsPermissionDialog.
     */
    const val CODE_WRITE_SETTINGS_PERMISSION = 543
    /**
     * Passed to openLinkInBrowserForResult by openBrowser.
     */
    const val CODE_PARTNER_WEB = 544
    /**
     * Used by the share intent started in showShare.
     */
    const val CODE_SHARE_COUPON = 545
    /**
     * Used when opening the restaurant detail screen from the name/address link or from
     * openRestaurantDetailActivity.
     */
    const val CODE_RESTAURANT_SELECTION = 546

    /**
     * Saved-state bundle key for the generated coupon code. On restore, initUi loads that coupon
     * instead of the campaign.
     */
    private const val STATE_COUPON_CODE = "STATE_COUPON_CODE"
    /**
     * Stored on the activity intent rather than in the saved bundle. setUpBrightnessScreen reads
     * it back when the app returns to the foreground.
     */
    private const val IS_QR_SHOWN = "IS_QR_SHOWN"

    /**
     * Deep-link entry. CLEAR_TASK together with NEW_TASK replaces the whole task with this screen.
     * A null context starts nothing. Only this path sets EXTRA_IS_FROM_DEEPLINK.
     */
    fun open(context: Context?, campaignId: String, schemeUrl: String) {
      context?.also {
        val intent = Intent(context, DetailCouponActivity::class.java).apply {
          putExtra(EXTRA_COUPON_AOP_ID, campaignId)
          putExtra(EXTRA_SCHEME_URL, schemeUrl)
          putExtra(EXTRA_TYPE_VIEW, DetailGeneratedCouponFrom.DEEP_LINK)
          putExtra(EXTRA_IS_FROM_DEEPLINK, true)
          flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }

        // An Activity caller gets a result under REQUEST_CODE_DETAIL_COUPON. Any other context,
        // such as an application context, can only start the activity.
        if (it is Activity) it.startActivityForResult(intent, REQUEST_CODE_DETAIL_COUPON)
        else it.startActivity(intent)
      }
    }

    /**
     * In-app entry from coupon lists. The nullable Boolean extras are stored boxed. A null value
     * is later read by getBooleanExtra as its default false, so fromMyCoupons = null behaves like
     * false.
     */
    fun open(
      context: Context?, couponId: String?, couponCode: String?,
      typeView: DetailGeneratedCouponFrom, alreadyGenerated: Boolean?,
      fromMyCoupons: Boolean? = null
    ) {
      val intent = Intent(context, DetailCouponActivity::class.java).apply {
        putExtra(EXTRA_COUPON_AOP_ID, couponId)
        putExtra(EXTRA_ALREADY_GENERATED, alreadyGenerated)
        putExtra(EXTRA_COUPON_CODE, couponCode)
        putExtra(EXTRA_TYPE_VIEW, typeView)
        putExtra(EXTRA_FROM_MY_COUPONS, fromMyCoupons)
        // NEW_TASK with MULTIPLE_TASK means each call can open a new task instead of reusing an
        // existing one.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
      }
      context?.startActivity(intent)
    }
  }

  /**
   * Receives this activity as its view in onCreate and is detached in onDestroy.
   */
  @Inject
  lateinit var presenter: DetailCouponPresenter

  /**
   * This activity is added as an observer in onCreate and removed in onDestroy. Foreground
   * callbacks arrive through notifyOnMoveToForeground.
   */
  @Inject
  lateinit var activityLifeCycleHandler: ActivityLifeCycleHandler

  @Inject
  lateinit var analyticsManager: AnalyticsManager

  /**
   * Set by the QR dialog's visibility callback. Copied into the intent on every
   * onSaveInstanceState so brightness can be raised again when the app returns.
   */
  private var isQrShown = false
  /**
   * Non-null only after a recreation where a generated coupon existed. It takes priority over the
   * intent extras in initUi.
   */
  private var restoreSaveCouponCode: String? = null
  /**
   * This and the next three flags are true only between leaving for another screen and its result
   * arriving. While any is true, onSaveInstanceState does not reset brightness.
   */
  private var isGoingToSystemSettings = false
  private var isGoingToPartnerWeb = false
  private var isSharingCoupon = false
  private var isGoingToRestaurantSelection = false
  /**
   * Exempts the first onSaveInstanceState after a deep-link launch from the brightness reset, then
   * is cleared there.
   */
  private var isFromDeepLink = false

  /**
   * Chooses between the My Coupons and Coupons variants of the QR button. It also suppresses the
   * informative button unless the coupon is informative.
   */
  internal var couponAlreadyGenerated = false

  /**
   * Restores state before registering with the presenter and the lifecycle handler, so the flags
   * are already set when initUi runs. The already-generated flag is saved under the
   * EXTRA_ALREADY_GENERATED key, so it reuses the extra's name inside the bundle.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.activity_detail_coupon_layout)

    savedInstanceState?.also {
      restoreSaveCouponCode = it.getString(STATE_COUPON_CODE)
      couponAlreadyGenerated = it.getBoolean(EXTRA_ALREADY_GENERATED)
    }

    // Called after setContentView so the system UI flags apply to the inflated window.
    showSystemUI()

    // The view must be set before the presenter calls back into initUi or any show method.
    presenter.view = this
    activityLifeCycleHandler.addObserver(this)
  }

  /**
   * Consumes the flag once. Removing the extra means a later foreground event only raises
   * brightness if onSaveInstanceState wrote true again.
   */
  private fun setUpBrightnessScreen(intentRestored: Intent) {
    if (intentRestored.getBooleanExtra(IS_QR_SHOWN, false)) presenter.setScreenBrightnessAtMax()
    intentRestored.removeExtra(IS_QR_SHOWN)
  }

  /**
   * Order matters: setExtras fills presenter.couponAopId, couponCode and typeView before the load
   * decision reads them. A restored code loads with an empty campaign id. A COUPON_DETAIL_VIEW
   * entry loads with the intent code and id, with nulls turned into "". Every other entry type
   * loads the campaign.
   */
  override fun initUi() {
    setExtras()
    initViews()
    initToolbar()

    restoreSaveCouponCode?.also { presenter.loadCouponSaved(it, "") } ?: run {
      if (presenter.typeView == DetailGeneratedCouponFrom.COUPON_DETAIL_VIEW) presenter.loadCouponSaved(
        presenter.couponCode ?: "",
        presenter.couponAopId ?: ""
      )
      else presenter.loadCampaign()
    }

  }

  /**
   * The cast keeps the type view nullable, so a missing extra sets presenter.typeView to null.
   * That sends initUi to loadCampaign and records the NAV_COUPON_DETAIL screen event.
   */
  private fun setExtras() {
    val typeView =
      intent.getSerializableExtra(EXTRA_TYPE_VIEW) as DetailGeneratedCouponFrom?
    presenter.apply {
      couponAopId = intent.getStringExtra(EXTRA_COUPON_AOP_ID)
      couponCode = intent.getStringExtra(EXTRA_COUPON_CODE)
      this.typeView = typeView
    }
    couponAlreadyGenerated = intent.getBooleanExtra(EXTRA_ALREADY_GENERATED, false)
    if (typeView == DetailGeneratedCouponFrom.DEEP_LINK)
      analyticsManager.setGAScreenEvent(GoogleTagAnalytics.NAV_COUPON_PUSH)
    else
      analyticsManager.setGAScreenEvent(GoogleTagAnalytics.NAV_COUPON_DETAIL)

    isFromDeepLink = intent.getBooleanExtra(EXTRA_IS_FROM_DEEPLINK, false)
    // Removing the extra means any later read of this intent object sees false, so the deep-link
    // brightness exemption is not granted twice.
    intent.removeExtra(EXTRA_IS_FROM_DEEPLINK)
  }

  /**
   * The layout listener resizes mcImage once, after its first layout pass when its measured size
   * is known, and then unregisters itself.
   */
  private fun initViews() {
    findViewById<ImageView>(R.id.mcImage)?.let { imageView ->
      imageView.viewTreeObserver?.addOnGlobalLayoutListener(object :
          ViewTreeObserver.OnGlobalLayoutListener {
          override fun onGlobalLayout() {
            findViewById<ImageView>(R.id.mcImage)?.also { mcImage ->
              mcImage.layoutParams =
                ViewUtils.calculateConstraintLayoutParamsByWidthAndHeight(mcImage!!)
              mcImage.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
          }
        }
      )
    }
    // The restaurant row, the details header and the arrow icon only forward the clicked view to
    // the presenter. The presenter decides whether to open restaurant details or toggle the
    // section.
    findViewById<LinearLayout>(R.id.ll_selected_restaurant).setOnClickListener {
      presenter.selectedRestaurantClick(it)
    }
    findViewById<FrameLayout>(R.id.ll_offer_details).setOnClickListener {
      presenter.detailsClicked(it)
    }
    findViewById<ImageView>(R.id.iv_show_hide_details).setOnClickListener {
      presenter.detailsClicked(it)
    }
  }

  /**
   * Toggles the offer details section. Collapsing hides it and shows the down arrow. Expanding
   * shows it, shows the up arrow and scrolls so the clicked view sits near the top.
   */
  override fun animateRestaurantAndDetailSection(v: View) {
    if (findViewById<LinearLayout>(R.id.ll_offer_details_content).visibility == View.VISIBLE) {
      findViewById<LinearLayout>(R.id.ll_offer_details_content).visibility = View.GONE
      findViewById<ImageView>(R.id.iv_show_hide_details).setImageDrawable(
        ContextCompat.getDrawable(
          this, R.drawable.ic_arrow_down_grey
        )
      )
    } else {
      findViewById<LinearLayout>(R.id.ll_offer_details_content).visibility = View.VISIBLE
      var y = 0
      // The nested posts wait until the section has been laid out as VISIBLE before reading the
      // clicked view's screen position and the scroll offset.
      v.post {
        val position = IntArray(2)
        v.getLocationOnScreen(position)
        y = position[1]
        findViewById<NestedScrollView>(R.id.scroll_view_cupon).post {
          // The 82dp offset is turned into pixels. Example: density 2.0 gives h = 164. With v at
          // screen y 1200 and scrollY 300, the target is 1200 + 300 - 164 = 1336.
          val h = (82 * Resources.getSystem().displayMetrics.density).toInt()
          y += findViewById<NestedScrollView>(R.id.scroll_view_cupon).scrollY - h
          findViewById<NestedScrollView>(R.id.scroll_view_cupon).scrollTo(0, y)
        }
      }
      findViewById<ImageView>(R.id.iv_show_hide_details).setImageDrawable(
        ContextCompat.getDrawable(
          this, R.drawable.ic_arrow_up_grey
        )
      )
    }
  }

  /**
   * The flag keeps brightness while away. It is cleared when the CODE_RESTAURANT_SELECTION result
   * arrives.
   */
  override fun openRestaurantDetailActivity() {
    isGoingToRestaurantSelection = true
    RestaurantsDetailActivity.openForResult(this, presenter.selectedRestaurant, CODE_RESTAURANT_SELECTION)
  }

  private fun initToolbar() {
    val toolbar = findViewById<GGGToolbarWithCenterIcon>(R.id.mcToolbar)
    // The title is empty and a centered logo is shown instead. The home arrow is handled in
    // onOptionsItemSelected.
    toolbar.setTitleToolbar("")
    toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
    toolbar.setNavigationIconId(R.drawable.ic_arrow_back_ios_black)
    toolbar.setCenterLogo(R.drawable.ic_mc_donalds_toolbar_center)
    setSupportActionBar(toolbar.getToolbar())
  }

  /**
   * The coupon code and the generated flag are saved only when the presenter holds a generated
   * coupon. Otherwise a recreation reloads from the intent extras.
   */
  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    presenter.couponGenerated?.also {
      outState.putString(STATE_COUPON_CODE, it.code)
      outState.putBoolean(EXTRA_ALREADY_GENERATED, couponAlreadyGenerated)
    }

    intent.putExtra(IS_QR_SHOWN, isQrShown)

    // Brightness goes back to default only when the activity is saved without having left on
    // purpose for settings, a partner web page, sharing or restaurant selection, and outside the
    // first save after a deep-link launch.
    if (!isGoingToSystemSettings && !isGoingToPartnerWeb && !isSharingCoupon
      && !isGoingToRestaurantSelection && !isFromDeepLink
    ) presenter.setScreenBrightnessAtDefault()
    if (isFromDeepLink) isFromDeepLink = false
  }

  override fun showLoading(visible: Boolean) {
    findViewById<FrameLayout>(R.id.mcProgress).visible(visible)
  }

  /**
   * A null campaign leaves the screen untouched. A campaign that lists restaurants while none is
   * selected sends the user to pick one first. That pick later returns through onActivityResult
   * and reloads the campaign.
   */
  override fun showCampaignView(
    couponGenerated: CouponGenerated,
    isInformative: Boolean
  ) {
    couponGenerated.campaign?.also { campaign ->

      when {
        // A null or empty restaurants list falls to the else branch, so campaigns without
        // restaurants render directly.
        campaign.restaurants?.isNotEmpty() == true && presenter.selectedRestaurant == null -> {
          hideRestaurantView()
          navigateToRestaurantSelection(campaign)
        }

        else -> {
          if (presenter.selectedRestaurant != null) {
            showRestaurantView(
              presenter.selectedRestaurant?.name.orEmpty(),
              presenter.selectedRestaurant?.address.orEmpty()
            )
          }

          // Each render adds a fresh self-removing layout listener to resize the image.
          autoSizeImage()

          // setShare is called only when the campaign's custom deep link is non-null.
          campaign.actions.deeplink.custom?.also { presenter.setShare(it) }
          initCountryFlag()
          // Sets up the informative and QR buttons and their click handlers from the campaign and
          // the informative flag.
          setupCampaignGetCouponButton(campaign, isInformative)

          campaign.actions.deeplink.custom?.also { presenter.setShare(it) }

          // An empty image string skips loading.
          campaign.image.takeIf { it.isNotEmpty() }?.also { image ->
            Timber.e("LOAD GLIDE RES")
            findViewById<ImageView>(R.id.mcImage).load(image, R.drawable.placeholder_mcd2)
          }

          // Only the top restaurants header is used here. When the link is disabled, both the top
          // and bottom headers are hidden.
          when (campaign.restaurantsLink.isEnabled) {
            true -> configureMcAdheredRestaurantsHeaderOnTop(campaign)
            else -> {
              findViewById<TextView>(R.id.mcAdheredRestaurants).visibility = View.GONE
              findViewById<TextView>(R.id.mcAdheredRestaurantsBottom).visibility = View.GONE
            }
          }

          findViewById<LinearLayout>(R.id.mcCodeLayout).visible(true)

          findViewById<TextView>(R.id.mcDescription).setHtmlText(
            campaign.descriptionDetail.ifNullOrEmpty(
              campaign.description
            )
          )

          // LinkMovementMethod makes the anchors in the legal HTML clickable. API 24+ uses the
          // framework parser in compact mode, and older versions use HtmlCompat in legacy mode.
          findViewById<TextView>(R.id.legalsCouponTextView)!!.also {
            it.movementMethod = LinkMovementMethod.getInstance()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
              it.setText(
                Html.fromHtml(campaign.legals, Html.FROM_HTML_MODE_COMPACT), TextView.BufferType.SPANNABLE
              )
            } else {
              it.setText(
                HtmlCompat.fromHtml(
                  campaign.legals,
                  HtmlCompat.FROM_HTML_MODE_LEGACY
                ), TextView.BufferType.SPANNABLE
              )
            }
          }
          // A blank detail title, including one made only of whitespace, falls back to the list
          // title.
          findViewById<TextView>(R.id.mcTitleCoupon)?.also { tv ->
            tv.visibility = View.VISIBLE
            tv.text = if (campaign.titleDetail.isNotBlank()) {
              campaign.titleDetail
            } else {
              campaign.title
            }
          }
        }
      }
    }
  }

  /**
   * Builds and sends the GET_OFFER event. The category parameter is added only when the campaign
   * has tags and is sent as the tags' toString form.
   */
  override fun setEventGetOffer(campaign: Campaign) {
    AnalyticsParams().apply {
      addEvent(AnalyticsParams.Name.COUNTRY, preferences.sessionCountry)
      addEvent(AnalyticsParams.Name.OFFER_ID, campaign.id)
      addEvent(AnalyticsParams.Name.OFFER_NAME, campaign.title)
      if (campaign.tags.isNotEmpty()) addEvent(
        AnalyticsParams.Name.OFFER_CATEGORY,
        campaign.tags.toString()
      )
      addEvent(AnalyticsParams.Name.PRICE, campaign.couponValue)
      analyticsManager.trackEvent(AnalyticsEvents.GET_OFFER, this)
    }
  }

  /**
   * Records the issued screen, then builds one event. Its type comes from whichever case_ lambda
   * runs for isInformative. Only the second lambda adds OFFER_ID, and it yields GET_QR. Salesforce
   * tracking is sent afterwards.
   */
  override fun sendAnalyticWithCouponGenerated(
    couponGenerated: CouponGenerated, isInformative: Boolean, user: User
  ) {
    analyticsManager.setGAScreenEvent(GoogleTagAnalytics.NAV_COUPON_DETAIL_ISSUED)

    AnalyticsParams().apply {
      addEvent(AnalyticsParams.Name.COUNTRY, preferences.sessionCountry)
      // OFFER_CODE is added only when couponId is neither null nor empty.
      couponGenerated.couponId.isNotNullAndNotEmpty {
        addEvent(AnalyticsParams.Name.OFFER_CODE, it)
      }
      addEvent(AnalyticsParams.Name.OFFER_NAME, couponGenerated.campaign?.title)
      if (couponGenerated.campaign?.tags?.isNotEmpty() == true) addEvent(
        AnalyticsParams.Name.OFFER_CATEGORY,
        couponGenerated.campaign?.tags.toString()
      )
      addEvent(AnalyticsParams.Name.PRICE, couponGenerated.campaign?.couponValue)

      (case_(
        isInformative, {
          AnalyticsEvents.GET_OFFER
        }, {
          addEvent(AnalyticsParams.Name.OFFER_ID, couponGenerated.campaign?.id)
          AnalyticsEvents.GET_QR
        }
      ) as AnalyticsEvents).also {
        analyticsManager.trackEvent(it, this)
      }

    }

    sendSalesforceAnalytics(couponGenerated, isInformative, user)
  }

  /**
   * Sends a page view carrying the campaign id, then a fire event. The offer type is "add_to_cart"
   * for informative coupons and "qr-code" otherwise. Products are sent as an empty string.
   */
  private fun sendSalesforceAnalytics(
    couponGenerated: CouponGenerated, isInformative: Boolean, user: User
  ) {
    analyticsManager.sendSalesforceTrackPageView(
      SalesforceDMPScreen.OFFER_DETAIL,
      SalesforceDMPParams().addEvent(
        SalesforceDMPParams.Name.CAMPAIGN_ID,
        couponGenerated.campaign?.id
      )
    )
    analyticsManager.sendSalesforceFireEvent(
      SalesforceDMPScreen.OFFER_DETAIL,
      SalesforceDMPParams().addEvent(
        SalesforceDMPParams.Name.OFFER_TYPE, if (isInformative) "add_to_cart" else "qr-code"
      ).addEvent(SalesforceDMPParams.Name.PRODUCTS, "")
        .addEvent(SalesforceDMPParams.Name.CLIENT_ID, user.mcId)
        .addEvent(SalesforceDMPParams.Name.COUPON_VALUE, couponGenerated.campaign?.couponValue)
        .addEvent(SalesforceDMPParams.Name.RESTAURANT_KEY, couponGenerated.restaurantKey)
    )
  }

  /**
   * The QR button, the partner image and the generic partner button all share one click handler.
   * The handler tells them apart by view id.
   */
  private fun setupCampaignGetCouponButton(campaign: Campaign, isInformative: Boolean) {
    setupInformativeButton(campaign, isInformative)
    setupQrButton(campaign, isInformative)

    findViewById<LinearLayout>(R.id.couponAction).setOnClickListener(::clickUseCouponButton)
    findViewById<ImageView>(R.id.partnerImage).setOnClickListener(::clickUseCouponButton)
    findViewById<LinearLayout>(R.id.partnerGenericButton).setOnClickListener(
      ::clickUseCouponButton
    )
  }

  /**
   * A click on couponAction means QR, and any other registered view means INFORMATIVE. With no
   * generated coupon yet, the presenter generates one for that button type. Otherwise the existing
   * coupon is shown again without another request.
   */
  private fun clickUseCouponButton(v: View) {
    // The QR button id is taken from the app module's resource class
    val actionButtonType = if (v.id == com.norvevex.mcdonalds.R.id.couponAction) {
      DetailCouponView.ActionButtonType.QR
    } else {
      DetailCouponView.ActionButtonType.INFORMATIVE
    }
    presenter.couponGenerated?.apply {
      case_(
        qr.isBlank(), {
          showGeneratedCouponData(this, actionButtonType)
        }, {
          showGeneratedCouponData(this, actionButtonType)
        }
      )
    } ?: presenter.generateCoupon(actionButtonType)
  }

  /**
   * Analytics are always sent. The QR dialog opens only for a QR action with a non-blank qr. An
   * INFORMATIVE action opens the partner link. When the coupon has a campaign, the participating
   * restaurants alert may follow.
   */
  override fun showGeneratedCouponData(
    couponGenerated: CouponGenerated,
    actionButtonType: DetailCouponView.ActionButtonType
  ) {
    analyticsManager.setGAScreenEvent(GoogleTagAnalytics.NAV_COUPON_DETAIL_ISSUED)
    sendAnalyticsActionEvent(actionButtonType)
    couponGenerated.campaign?.also {
      when (actionButtonType) {
        DetailCouponView.ActionButtonType.QR -> {
          when (couponGenerated.qr.isNotBlank()) {
            true -> showQrDialog(couponGenerated)
            false -> {}
          }
        }
        DetailCouponView.ActionButtonType.INFORMATIVE -> openLink(it.informative)
        else -> {
        }
      }
      showParticipantsRestaurantsAlert(it)
    }
  }

  /**
   * The flag is set before the presenter opens the link so brightness survives leaving the app. It
   * is cleared on the CODE_PARTNER_WEB result.
   */
  private fun openLink(informativeData: InformativeData) {
    isGoingToPartnerWeb = true
    presenter.openLink(informativeData)
  }

  /**
   * A QR action is labelled as the restaurant option and an INFORMATIVE action as the online
   * option, both under the "coupons" category.
   */
  private fun sendAnalyticsActionEvent(actionButtonType: DetailCouponView.ActionButtonType) {
    val action = ActionAnalytics.COUPON_CLICK
    val label = when (actionButtonType) {
      DetailCouponView.ActionButtonType.QR -> LabelAnalytics.RESTAURANT_OPTION
      DetailCouponView.ActionButtonType.INFORMATIVE -> LabelAnalytics.ONLINE_OPTION
    }
    analyticsManager.sendGAAction("coupons", action, label)
  }

  /**
   * Returns "" when the coupon, its campaign or deliveredAt is null. Otherwise it returns start
   * label, start date, end label and end date, joined by single spaces. The end date always comes
   * from expirationDateToZero.
   */
  private fun getCampaignDates(couponGenerated: CouponGenerated?): String {
    var campaignDates = ""

    couponGenerated?.apply {
      campaign?.also {
        // A delivery time of 0 falls back to the campaign creation date
        val initialDate: Long? =
          deliveredAt?.time?.let { time ->
            if (time == 0L) it.createdAt.time else time
          }

        val endDate: Long = it.expirationDateToZero.time

        initialDate?.also {

          campaignDates =
            getString(
              R.string.coupons_detail_campaign_start_validity
            ) + " " + Utils.convertDateFromLongToDate(it) + " " +
              getString(R.string.coupons_detail_end_validity) + " " +
              Utils.convertDateFromLongToDate(endDate)
        }

      }
    }

    return campaignDates
  }

  /**
   * The partner button image is center-cropped and then rounded with a radius of 25 and zero
   * margin on all corners.
   */
  private fun setupInformativePartnerButton(campaign: Campaign) {
    findViewById<ImageView>(R.id.partnerImage)!!.apply {
      this.show()
      this.load(
        campaign.informative.partnerButtonImage, MultiTransformation<Bitmap>(
          CenterCrop(), RoundedCornersTransformation(
            25, 0, RoundedCornersTransformation.CornerType.ALL
          )
        )
      )
    }
  }

  /**
   * Shown for first-time coupons, or for informative ones already generated. The when checks
   * partner first, so a campaign matching both checks gets only the partner image button.
   */
  private fun setupInformativeButton(campaign: Campaign, isInformative: Boolean) {
    if (!couponAlreadyGenerated || isInformative) {
      when {
        campaign.isInformativePartner() -> setupInformativePartnerButton(campaign)
        campaign.isInformativeGeneric() -> setupInformativeGenericButton(campaign)
      }
    }
  }

  private fun setupInformativeGenericButton(campaign: Campaign) {
    findViewById<LinearLayout>(R.id.partnerGenericButton).show()
    findViewById<TextView>(R.id.partnerGenericButtonText).text =
      campaign.informative.partnerButtonText
  }

  /**
   * Non-QR campaigns hide the QR button. QR campaigns pick the variant by couponAlreadyGenerated.
   */
  private fun setupQrButton(campaign: Campaign, isInformative: Boolean) {
    if (campaign.isQr) {
      val restaurantQRButtonText = campaign.informative.restaurantQRButtonText
      case_(couponAlreadyGenerated, {
        setUpQrButtonInMyCoupons(restaurantQRButtonText, isInformative)
      }, {
        setUpQrButtonInCoupons(restaurantQRButtonText)
      })
    } else {
      findViewById<LinearLayout>(R.id.couponAction).hide()
    }
  }

  /**
   * Blank text leaves the button's existing label unchanged.
   */
  private fun setUpQrButtonInCoupons(couponButtonText: String) {
    when (couponButtonText.isNotBlank()) {
      true -> findViewById<TextView>(R.id.qrButtonText).text = couponButtonText
      false -> {}
    }
    findViewById<LinearLayout>(R.id.couponAction).show()
  }

  /**
   * Already-generated informative coupons get no QR button. For the rest, blank text falls back to
   * the default QR label.
   */
  private fun setUpQrButtonInMyCoupons(couponButtonText: String, isInformative: Boolean) {
    if (!isInformative) {
      findViewById<TextView>(R.id.qrButtonText).text = couponButtonText.ifBlank {
        getString(
          R.string.coupon_use_qr_button
        )
      }
      findViewById<LinearLayout>(R.id.couponAction).show()
    }
  }

  /**
   * Increments the stored open counter whenever a campaign is present. The dialog itself needs a
   * non-blank qr and a non-null code. Its visibility callback raises or restores brightness and
   * records isQrShown for onSaveInstanceState.
   */
  private fun showQrDialog(couponGenerated: CouponGenerated) {
    couponGenerated.campaign?.also { campaign ->
      preferences.apply { timesOpenedDetailCoupon++ }
      when (couponGenerated.qr.isNotBlank()) {
        true -> couponGenerated.code?.also { code ->
          sendSalesforceQrAnalytics(campaign)
          dialogManager.showQrDialogValidity(
            getCampaignDates(couponGenerated),
            null,
            code,
            couponGenerated.campaign?.title ?: "",
            campaign.posHelpText ?: "",
            object : DialogVisibilityInterface {
              override fun onShowing(onShow: Boolean) {
                isQrShown = onShow
                if (onShow) presenter.setScreenBrightnessAtMax()
                else presenter.setScreenBrightnessAtDefault()
              }
            }
          )
        }
        false -> {}
      }
    }
  }

  /**
   * Page view under the QR detail screen with the campaign id, followed by a fire event under the
   * offer detail screen with empty products.
   */
  private fun sendSalesforceQrAnalytics(campaign: Campaign) {
    analyticsManager.sendSalesforceTrackPageView(
      SalesforceDMPScreen.OFFER_QR_DETAIL,
      SalesforceDMPParams().addEvent(
        SalesforceDMPParams.Name.CAMPAIGN_ID,
        campaign.id
      )
    )
    analyticsManager.sendSalesforceFireEvent(
      SalesforceDMPScreen.OFFER_DETAIL,
      SalesforceDMPParams().addEvent(SalesforceDMPParams.Name.PRODUCTS, "")
    )
  }

  /**
   * The top and bottom headers are mutually exclusive. The variant that is shown gets the styled
   * text and the click handler.
   */
  private fun configureMcAdheredRestaurantsHeaderOnTop(campaign: Campaign) {
    findViewById<TextView>(R.id.mcAdheredRestaurants).visibility = View.VISIBLE
    findViewById<TextView>(R.id.mcAdheredRestaurantsBottom).visibility = View.GONE
    configureRestaurantText(campaign)
  }

  private fun configureMcAdheredRestaurantsHeaderOnBottom(campaign: Campaign) {
    findViewById<TextView>(R.id.mcAdheredRestaurants).visibility = View.GONE
    findViewById<TextView>(R.id.mcAdheredRestaurantsBottom).visibility = View.VISIBLE
    configureRestaurantText(campaign, true)
  }

  /**
   * The three parts are joined with single spaces, and only the middle part is underlined and
   * colored. Example: with part lengths 10 and 6, both spans cover [11, 17). That skips the first
   * space and ends right before the second one.
   */
  private fun configureRestaurantText(campaign: Campaign, bottom: Boolean = false) {
    val consultAdheredRestaurants1 = getString(R.string.consultadheredrestaurants_1)
    val consultAdheredRestaurants2 = getString(R.string.consultadheredrestaurants_2)
    val consultAdheredRestaurants3 = getString(R.string.consultadheredrestaurants_3)

    val restaurantLinkCompleteText =
      consultAdheredRestaurants1 + " " + consultAdheredRestaurants2 + " " + consultAdheredRestaurants3

    val spannableText = SpannableString(restaurantLinkCompleteText)

    spannableText.setSpan(
      UnderlineSpan(),
      consultAdheredRestaurants1.length + 1,
      consultAdheredRestaurants1.length + consultAdheredRestaurants2.length + 1,
      0
    )

    spannableText.setSpan(
      ForegroundColorSpan(ContextCompat.getColor(this, R.color.restaurants_link_text_color)),
      consultAdheredRestaurants1.length + 1,
      consultAdheredRestaurants1.length + consultAdheredRestaurants2.length + 1,
      0
    )
    if (bottom) {
      findViewById<TextView>(R.id.mcAdheredRestaurantsBottom).text = spannableText
      findViewById<TextView>(R.id.mcAdheredRestaurantsBottom).setOnClickListener {
        goToRestaurantLink(
          campaign
        )
      }
    } else {
      findViewById<TextView>(R.id.mcAdheredRestaurants).text = spannableText
      findViewById<TextView>(R.id.mcAdheredRestaurants).setOnClickListener {
        goToRestaurantLink(
          campaign
        )
      }
    }
  }

  /**
   * Only strings that URLUtil accepts as URLs are opened. Any exception from startActivity, such
   * as no app able to view the link, is caught, so the click then does nothing.
   */
  private fun goToRestaurantLink(campaign: Campaign) {
    if (URLUtil.isValidUrl(campaign.restaurantsLink.description)) {
      try {
        Intent(Intent.ACTION_VIEW).apply {
          data = Uri.parse(campaign.restaurantsLink.description)
          startActivity(this)
        }
      } catch (exception: Exception) {
      }
    }
  }

  /**
   * Shows the share row and makes the footer divider INVISIBLE, so it keeps its space. Inside
   * apply, Intent(this) copies the send intent, while startActivityForResult is the activity's
   * method. Its result clears isSharingCoupon.
   */
  override fun showShare(share: String) {
    findViewById<ConstraintLayout>(R.id.cl_share_action).visible(true)
    findViewById<View>(R.id.field_selected_restaurant_footer_Top).visibility = View.INVISIBLE

    findViewById<ImageView>(R.id.iv_coupon_share).setOnClickListener {
      isSharingCoupon = true
      Intent(android.content.Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(android.content.Intent.EXTRA_TEXT, share)
        startActivityForResult(Intent(this), CODE_SHARE_COUPON)
      }
    }
  }

  private fun autoSizeImage() {
    // The listener removes itself on the first global layout, so the size is set once.
    findViewById<ImageView>(R.id.mcImage)?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
      override fun onGlobalLayout() {
        findViewById<ImageView>(R.id.mcImage)?.also { mcImage ->
          mcImage.viewTreeObserver.removeOnGlobalLayoutListener(this)
          mcImage.layoutParams = ViewUtils.calculateConstraintLayoutParamsByWidthAndHeight(mcImage)
        }
      }
    })
  }

  override fun setEmptyView(visible: Boolean) {
    findViewById<LinearLayout>(R.id.emptyView).visible(visible)
  }

  /**
   * Passes the coupon to the superclass's notification scheduling.
   */
  override fun scheduleNotification(couponGenerated: CouponGenerated) {
    super.setMustScheduleNotification(couponGenerated)
  }

  /**
   * The country name fills the format argument of the flag message. The flag image falls back to
   * the product placeholder.
   */
  override fun setImageFlag(countryFlag: String?, countryName: String?) {
    findViewById<TextView>(R.id.textCountry).text =
      resources.getString(R.string.coupons_detail_flag_message, countryName)
    findViewById<ImageView>(R.id.imageCountry).load(countryFlag, R.drawable.placeholder_product_detail)
  }

  /**
   * Shown only when the campaign has a restaurants link and the stored preference still allows the
   * alert. The negative button tells the presenter to disable it.
   */
  private fun showParticipantsRestaurantsAlert(campaign: Campaign) {
    if (campaign.restaurantsLink.isEnabled && preferences.restaurantsAlertEnabled) {
      dialogManager.showTwoOptionDialog(
        getString(R.string.consultadheredrestaurants),
        getString(R.string.ok),
        getString(R.string.dontshowagain),
        negativeCallback = presenter::disableRestaurantsAlert
      )
    }
  }

  /**
   * Login stores the offer scheme, for example "/offers/123?country=BR", as the pending deep link
   * and opens login with it. Cancel opens the campaign list. Both choices close this screen.
   */
  override fun showSessionError() {
    dialogManager.showTwoOptionDialog(
      message = getString(R.string.error_session_expired),
      positiveText = getString(R.string.alert_dialog_button_login),
      negativeText = getString(R.string.alert_dialog_button_cancel),
      positiveCallback = {
        val schemeUrl = getDetailCouponSchemeUrl(presenter.couponAopId)
        preferences.deepLinkAnonymousUser = schemeUrl
        MainActivity.Navigator.open(this, R.id.loginRegisterFragment, schemeUrl)
        finish()
      },
      negativeCallback = {
        MainActivity.Navigator.open(this, R.id.campaignListFragment)
        finish()
      })
  }

  /**
   * Hides the empty view first so only the dialog remains. Its single button closes the activity.
   */
  override fun showCouponExpiredError() {
    setEmptyView(false)
    dialogManager.showOneOptionDialog(
      getString(R.string.coupons_error_expired_coupon),
      getString(R.string.action_come_back),
      false
    ) {
      finish()
    }
  }

  /**
   * The error code is not used. The dialog shows the timeout message and its button closes the
   * activity.
   */
  override fun showTooManyRequestsError(code: Int) {
    setEmptyView(false)
    dialogManager.showOneOptionDialog(
      getString(R.string.error_timeout),
      getString(R.string.action_come_back),
      false
    ) {
      finish()
    }
  }

  private fun getDetailCouponSchemeUrl(selectedCurrentId: String?): String =
    "/offers/$selectedCurrentId?country=${preferences.sessionCountry}"

  /**
   * Hands the URL to whichever app handles ACTION_VIEW.
   */
  override fun download(url: String) {
    val intent = Intent(Intent.ACTION_VIEW).apply {
      data = Uri.parse(url)
    }

    startActivity(intent)
  }

  /**
   * Only reveals the code area. Its contents are set elsewhere.
   */
  override fun changeViewWhenCodeIsObtained() {
    findViewById<LinearLayout>(R.id.mcCodeLayout).visible(true)
  }

  /**
   * The flag keeps brightness while the selection screen is open.
   */
  override fun navigateToRestaurantSelection(campaign: Campaign) {
    isGoingToRestaurantSelection = true
    RestaurantSelectionActivity.Factory.open(this, campaign )
  }

  /**
   * The footer divider above the share row is hidden only when the share row is visible.
   */
  override fun hideRestaurantView() {
    findViewById<LinearLayout>(R.id.ll_selected_restaurant)?.visibility = View.GONE
    findViewById<View>(R.id.fieldSplit1).visibility = View.GONE
    if (findViewById<ConstraintLayout>(R.id.cl_share_action).visibility == View.VISIBLE) {
      findViewById<View>(R.id.field_selected_restaurant_footer_Top).visible(false)
    }
  }

  /**
   * A single ClickableSpan covers the whole name and the whole address, and both open restaurant
   * details. LinkMovementMethod is required for the spans to receive taps. An empty string gets a
   * zero-length span and so cannot be tapped.
   */
  override fun showRestaurantView(restaurantName: String, restaurantAddress: String) {
    findViewById<LinearLayout>(R.id.ll_selected_restaurant).visibility = View.VISIBLE
    val addressText = SpannableString(restaurantAddress)
    val restaurantsDetailsSpan = object : ClickableSpan() {
      override fun onClick(widget: View) {
        isGoingToRestaurantSelection = true
        RestaurantsDetailActivity.openForResult(
          this@DetailCouponActivity, presenter.selectedRestaurant, CODE_RESTAURANT_SELECTION
        )
      }
    }
    val restaurantsDetailsLinkTextColor =
      ContextCompat.getColor(this, R.color.restaurants_link_text_color)
    val addressSpannable: Spannable = SpannableStringBuilder.valueOf(addressText)
    addressSpannable.setSpan(restaurantsDetailsSpan, 0, addressText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    findViewById<TextView>(R.id.tv_restaurant_selection_address).text = addressSpannable
    findViewById<TextView>(R.id.tv_restaurant_selection_address).movementMethod = LinkMovementMethod.getInstance()
    findViewById<TextView>(R.id.tv_restaurant_selection_address).setLinkTextColor(restaurantsDetailsLinkTextColor)

    val nameText = SpannableString(restaurantName)
    val nameSpannable: Spannable = SpannableStringBuilder.valueOf(nameText)
    nameSpannable.setSpan(restaurantsDetailsSpan, 0, nameText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    findViewById<TextView>(R.id.tv_restaurant_selection_name).text = nameSpannable
    findViewById<TextView>(R.id.tv_restaurant_selection_name).movementMethod = LinkMovementMethod.getInstance()
    findViewById<TextView>(R.id.tv_restaurant_selection_name).setLinkTextColor(restaurantsDetailsLinkTextColor)
    if (findViewById<ConstraintLayout>(R.id.cl_share_action).visibility == View.VISIBLE)
      findViewById<View>(R.id.field_selected_restaurant_footer_Top).visible(false)

    findViewById<View>(R.id.fieldSplit1).visibility = View.VISIBLE
  }

  /**
   * The toolbar home arrow behaves the same as the system back button.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return if (item.itemId == android.R.id.home) {
      checkWhereToComeBack()
      true
    } else {
      super.onOptionsItemSelected(item)
    }
  }

  /**
   * From My Coupons, finishing simply returns to the caller. Otherwise the campaign list is opened
   * first. The extra is removed so a second check on this intent treats the screen as not coming
   * from My Coupons.
   */
  private fun checkWhereToComeBack() {
    if (intent.getBooleanExtra(EXTRA_FROM_MY_COUPONS, false)) {
      intent.removeExtra(EXTRA_FROM_MY_COUPONS)
    } else {
      MainActivity.Navigator.open(this, R.id.campaignListFragment)
    }
    finish()
  }

  override fun onBackPressed() = checkWhereToComeBack()

  /**
   * Branches are checked in order. Only the first one requires RESULT_OK. The known request codes
   * just clear their flags whatever the result. Any other code, including the first one without
   * RESULT_OK, is passed to super and closes the screen.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    when {
      // Result of the restaurant selection screen
      resultCode == Activity.RESULT_OK && requestCode == 48712 -> {
        // Storing the chosen restaurant before reloading lets showCampaignView skip selection and
        // show the restaurant row.
        presenter.selectedRestaurant = data?.getSerializableExtra("selectedRestaurant") as Restaurant
        isGoingToRestaurantSelection = false
        presenter.loadCampaign()
      }
      requestCode == CODE_WRITE_SETTINGS_PERMISSION -> {
        if (isGoingToSystemSettings) isGoingToSystemSettings = false
      }
      requestCode == CODE_PARTNER_WEB -> {
        if (isGoingToPartnerWeb) isGoingToPartnerWeb = false
      }
      requestCode == CODE_SHARE_COUPON -> {
        if (isSharingCoupon) isSharingCoupon = false
      }
      requestCode == CODE_RESTAURANT_SELECTION -> {
        if (isGoingToRestaurantSelection) isGoingToRestaurantSelection = false
      }
      else -> {
        super.onActivityResult(requestCode, resultCode, data)
        finish()
      }
    }
  }


  /**
   * Mirrors onCreate: the presenter is detached and the lifecycle observer is removed.
   */
  override fun onDestroy() {
    super.onDestroy()
    presenter.onDetachView()
    activityLifeCycleHandler.removeObserver(this)
  }

  /**
   * Only starts the presenter's configuration request.
   */
  private fun initCountryFlag() {
    presenter.obtainConfigurationFromServer()
  }

  /**
   * The dialog is posted to the UI thread, so this method can be called from a background thread.
   */
  override fun showTimeoutError() {
    setEmptyView(false)
    runOnUiThread {
      (dialogManager as BaseDialogManager).showOneOptionDialog(
        getString(R.string.error_timeout),
        getString(R.string.action_come_back)
      ) {
        finish()
      }
    }
  }

  /**
   * Like the other error dialogs below, it clears the empty view and closes the activity when the
   * button is pressed.
   */
  override fun showNoConnectionError() {
    setEmptyView(false)
    (dialogManager as BaseDialogManager).showOneOptionDialog(
      getString(R.string.error_no_internet),
      getString(R.string.action_come_back)
    ) {
      finish()
    }
  }

  override fun showCouponMcIdEmptyError(codeError: Int?) {
    setEmptyView(false)
    (dialogManager as BaseDialogManager).showOneOptionDialog(
      getString(R.string.coupons_error_mc_id),
      getString(R.string.action_come_back)
    ) {
      finish()
    }
  }

  override fun showDeliveringMcIdCouponError(code: Int) {
    setEmptyView(false)
    (dialogManager as BaseDialogManager).showOneOptionDialog(
      getString(R.string.coupons_error_mc_id_generate_coupon),
      getString(R.string.action_come_back)
    ) {
      finish()
    }
  }

  override fun showCampaignNotLongerAvailableError(code: Int) {
    setEmptyView(false)
    (dialogManager as BaseDialogManager).showOneOptionDialog(
      getString(R.string.coupons_error_campaign_not_available),
      getString(R.string.action_come_back)
    ) {
      finish()
    }
  }

  override fun showViewMaxRestaurantCouponsReached() {
    setEmptyView(false)
    (dialogManager as BaseDialogManager).showOneOptionDialog(
      getString(R.string.coupons_restaurant_alert_maximum_reached),
      getString(R.string.action_come_back)
    ) {
      finish()
    }
  }

  /**
   * Unlike the other errors, it reopens the campaign list before finishing.
   */
  override fun showGenericError(codeError: Int?) {
    setEmptyView(false)
    (dialogManager as BaseDialogManager).showOneOptionDialog(
      getString(R.string.coupons_campaigns_server_error),
      getString(R.string.action_come_back)
    ) {
      MainActivity.Navigator.open(this, R.id.campaignListFragment)
      finish()
    }
  }

  override fun showViewMaxCouponsReached() {
    setEmptyView(false)
    (dialogManager as BaseDialogManager).showOneOptionDialog(
      getString(R.string.coupons_alert_maximum_reached),
      getString(R.string.action_come_back)
    ) {
      finish()
    }
  }

  /**
   * Opening the browser with CODE_PARTNER_WEB lets onActivityResult clear isGoingToPartnerWeb when
   * the user returns.
   */
  override fun openBrowser(url: String) {
    openLinkInBrowserForResult(this, url, CODE_PARTNER_WEB)
  }

  /**
   * Setting the flag before leaving keeps brightness. API 23+ opens the write-settings screen for
   * this package through a package: URI. Older versions request the permission at runtime under
   * the same code. Cancel does nothing.
   */
  override fun showWritingSettingsPermissionDialog() {
    (dialogManager as BaseDialogManager).showTwoOptionDialog(
      getString(R.string.alert_dialog_text_go_to_settings),
      getString(R.string.alert_dialog_button_go_to_settings),
      getString(R.string.alert_dialog_button_cancel),
      {
        isGoingToSystemSettings = true
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
          val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
          intent.data = Uri.parse("package:" + packageName)
          startActivityForResult(
            intent,
            CODE_WRITE_SETTINGS_PERMISSION
          )
        } else {
          ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.WRITE_SETTINGS),
            CODE_WRITE_SETTINGS_PERMISSION
          )
        }
      },
      {}, R.color.grey_button_hover_color
    )
  }

  /**
   * Accepting the anonymous-user alert opens login with a "/campaign/<id>?country=<cc>" scheme and
   * closes this screen. Declining only hides the loading view.
   */
  override fun navigateToLoginView() {
    MainActivity.Navigator.let {
      actionShowAlertAnonymousUser.showAlertAnonymousUser(this, {
        it.open(
          this,
          R.id.loginRegisterFragment,
          getCouponDetailSchemeUrl(presenter.couponAopId)
        )
        finish()
      }, {
        showLoading(false)
      })
    }
  }

  private fun getCouponDetailSchemeUrl(selectedCurrentId: String?): String {
    return "/campaign/$selectedCurrentId?country=${preferences.sessionCountry}"
  }

  /**
   * Restores maximum brightness if the QR dialog was visible when the state was last saved.
   */
  override fun notifyOnMoveToForeground() {
    setUpBrightnessScreen(intent)
  }
}
