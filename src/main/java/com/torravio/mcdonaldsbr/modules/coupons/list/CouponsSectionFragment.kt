/*
 * Shows the coupon campaigns screen as a fragment that only renders what its presenter asks for.
 * The presenter gets this fragment as its view in onActivityCreated and is detached in onDestroy,
 * and in between it calls back to fill the list, show loading, swap in an empty view with an error
 * message, or navigate. initUi wires the list and swipe-to-refresh callbacks, has the presenter
 * check location and GPS, then loads coupons with a force flag read from a stored first-time
 * preference, which it clears right after. Location permission and the system location settings
 * feed back into the presenter, and list page changes are reported as view-offer analytics events.
 */
package com.torravio.mcdonaldsbr.modules.coupons.list

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.torravio.mcdonalds.core.device.permissions.requestLocationPermission
import com.torravio.mcdonalds.core.domain.analytic.AnalyticsEvents
import com.torravio.mcdonalds.core.domain.analytic.AnalyticsParams
import com.torravio.mcdonalds.core.domain.entities.Carousel
import com.torravio.mcdonalds.core.domain.entities.coupons.Campaign
import com.torravio.mcdonalds.core.domain.entities.coupons.CampaignType
import com.torravio.mcdonalds.core.domain.entities.coupons.CategoryCouponList
import com.torravio.mcdonalds.core.domain.entities.coupons.ImageLink
import com.norvevex.mcdonalds.core_domain.domain.extensions.isNotZero
import com.torravio.mcdonalds.core.extensions.isNotNullAndNotEmpty
import com.torravio.mcdonalds.core.managers.AnalyticsManager
import com.torravio.mcdonalds.core.managers.TagAnalytics
import com.torravio.mcdonalds.presentation.modules.coupons.detailcoupon.DetailGeneratedCouponFrom
import com.torravio.mcdonalds.presentation.modules.coupons.list.CouponsSectionPresenter
import com.torravio.mcdonalds.presentation.modules.coupons.list.CouponsSectionView
import com.torravio.mcdonalds.presentation.modules.main.coupons.CouponsLocationType
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.analytics.AnalyticsEventsWrapper
import com.torravio.mcdonaldsbr.modules.coupons.detailcoupon.DetailCouponActivity
import com.torravio.mcdonaldsbr.modules.coupons.views.showAlertDisabledGps
import com.torravio.mcdonaldsbr.modules.login.LoginMainActivity
import com.torravio.mcdonaldsbr.ui.menu.StaticMenuItems
import com.torravio.mcdonaldsbr.utils.DialogManager
import com.torravio.mcdonaldsbr.utils.ViewUtils
import com.torravio.mcdonaldsbr.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class CouponsSectionFragment : CouponsSectionView, Hilt_CouponsSectionFragment() {

  @Inject
  lateinit var presenter: CouponsSectionPresenter

  @Inject
  lateinit var dialogManager: DialogManager

  @Inject
  lateinit var analyticsEventsWrapper: AnalyticsEventsWrapper

  @Inject
  lateinit var analyticsManager: AnalyticsManager

  /**
   * Allows one automatic retry after a too-many-requests error; showTooManyRequestsError sets it
   * to false before retrying, and nothing here sets it back to true.
   */
  private var retrieveConnection: Boolean = true

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setHasOptionsMenu(true)
    analyticsManager.setScreenEvent(TagAnalytics.NAV_COUPON_LIST)
  }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
      R.layout.fragment_coupons_section_layout,
      container,
      false
        )
    }

  /**
   * Only the first call, while the stored flag is still true, forces an update; the flag is
   * cleared right after, so later calls of initUi pass false.
   */
  override fun initUi() {
    initCouponsListView()
    presenter.checkLocationAndGpsIsDisabledAndShowAlert()
    presenter.loadCoupons(preferences.firstTimeCouponsRetrieved)
    preferences.firstTimeCouponsRetrieved = false
  }

  private fun initCouponsListView() {
    categoryVerticalRecyclerView.init()
    // Item clicks go to the presenter instead of navigating directly, while page selection only
    // feeds analytics tracking.
    categoryVerticalRecyclerView.setOnClickItemCallback { presenter.navigateToCouponDetail(it) }
    categoryVerticalRecyclerView.setPageSelectedCallback { trackEventAnalyticsViewCoupon(it) }
    swipe_refresh_layout.setColorSchemeResources(R.color.red, R.color.yellow)
    // Pull-to-refresh always forces an update, unlike the initial load in initUi.
    swipe_refresh_layout.setOnRefreshListener { presenter.loadCoupons(true) }
  }

  override fun addItemsCampaignsCarousel(
    country: String,
    couponHomeItemList: List<CategoryCouponList>
  ) {
    // Each list update also asks the presenter for the background before the items are added.
    presenter.retrieveBackground()

    categoryVerticalRecyclerView
      ?.addAll(country, couponHomeItemList)

  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // The presenter holds this view from here until onDetachView in onDestroy, so its calls into
    // the view belong between those two points.
    presenter.view = this
  }

  override fun showLoading(visible: Boolean) {
    // The progress overlay lives in the host activity's layout, not the fragment's; showing it
    // stops the swipe spinner so only one indicator is visible.
    requireActivity().findViewById<FrameLayout>(R.id.mcProgress).visible(visible)
    if (visible) {
      swipe_refresh_layout.isRefreshing = false
    }
  }

  override fun showAlertDisabledGps(type: CouponsLocationType) {
        // The first lambda requests the location permission, the second opens the device location
        // settings.
        showAlertDisabledGps(activity, type,
            { requestLocationPermission() },
            { openGpsSettings() }
        )
    }

    override fun requestLocationPermission() {
        // Once the permission flow calls back, the presenter checks GPS again and may send the
        // user to the device settings.
        requestLocationPermission(activity) {
            continueInitUI()
        }
    }

    private fun continueInitUI() {
        presenter.checkGpsIsEnabledAndGoDeviceSettings()
    }

  override fun openGpsSettings() {
    // startActivityForResult needs the fragment attached to an activity, so nothing happens when
    // it is not added.
    if (isAdded) {
      val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
      startActivityForResult(intent, REQUEST_CODE_GPS_COUPONS)
    }
  }

  override fun loadCoupons(forceUpdate: Boolean) {
    presenter.loadCoupons(forceUpdate)
  }

  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    // Returning from the location settings screen reloads coupons with the presenter's default
    // arguments, whatever the result code; other request codes are ignored.
    when (requestCode) {
      REQUEST_CODE_GPS_COUPONS -> {
        presenter.loadCoupons()
      }
    }
  }

  override fun navigateToCouponDetail(selectedCoupon: Campaign) {
    activity?.let {
      DetailCouponActivity.open(context, selectedCoupon.id, null, DetailGeneratedCouponFrom.COUPONS_SECTION_FRAGMENT, false)
        }
    }

    override fun navigateToLoginView(campaignType: CampaignType) {

        activity?.let { currentActivity ->
            val couponDeepLink: String? = if (campaignType is Campaign) {
                retrieveDetailCouponSchemeUrl(campaignType.id)
            } else {
                null
            }
            // The deep link is stored only when the user picks the dialog's first action, just
            // before login opens on the coupons menu position; the second action is null.
            actionShowAlertAnonymousUser.showAlertAnonymousUser(
                currentActivity,
                {
                    preferences.deepLinkAnonymousUser = couponDeepLink
                    LoginMainActivity.openSection(currentActivity, StaticMenuItems.MENU_COUPONS.position)

                },
                null
            )
        }
    }

    private fun retrieveDetailCouponSchemeUrl(selectedCurrentId: String): String? {
        // Example: id "42" with session country "BR" gives "/campaign/42?country=BR".
        return "/campaign/$selectedCurrentId?country=${preferences.sessionCountry}"
    }

  override fun showNoConnectionError() {
    // The message is shown only while the fragment is added and its activity is not finishing, so
    // presenter callbacks arriving after leaving the screen do nothing; the other error methods
    // use the same check.
    activity?.takeIf { isAdded && !it.isFinishing }?.let {
      showEmptyView(R.string.error_no_internet)
    }
  }

  private fun showEmptyView(errorMessage: Int) {
    setEmptyView(true)
    emptyViewText.setText(errorMessage)
  }

  override fun showNoCouponsError() {
    activity?.takeIf { isAdded && !it.isFinishing }?.let {
      showEmptyView(R.string.coupons_campaigns_empty)
    }
  }

  override fun setEmptyView(visible: Boolean) {
    // The empty view and the list are mutually exclusive: showing one hides the other.
    emptyView.visible(visible)
    categoryVerticalRecyclerView.visible(!visible)
  }

  override fun showTimeoutError() {
    activity?.takeIf { isAdded && !it.isFinishing }?.let {
      showEmptyView(R.string.error_timeout)

    }
  }

  override fun showTooManyRequestsError(code: Int) {
    // On the first call it shows loading, waits five seconds, clears the retry flag and reloads;
    // on any later call it shows the timeout message with the numeric code.
    if (retrieveConnection){
      showLoading(true)
      val scope = CoroutineScope(Dispatchers.IO)

      // Retries once after a short wait before showing the error
      scope.launch {
        delay(TimeUnit.SECONDS.toMillis(5))
        // The wait runs on the IO dispatcher, but the flag change and the reload run on the main
        // thread, where view and presenter calls belong.
        withContext(Dispatchers.Main) {
          retrieveConnection = false
          loadCoupons()
        }
      }

    } else {
      activity?.takeIf { isAdded && !it.isFinishing }?.let {
        showEmptyView(R.string.error_timeout)
        // The error code label is found in the activity's view hierarchy, not through the
        // fragment's view.
        it.findViewById<TextView>(R.id.errorCodeText).text = code.toString()
      }
    }
  }

  override fun showGenericError(code: Int) {
    activity?.takeIf { isAdded && !it.isFinishing }?.let { currentActivity ->
      showEmptyView(R.string.coupons_campaigns_server_error)
      // A code of zero leaves the error code label untouched.
      code.isNotZero {
        currentActivity.findViewById<TextView>(R.id.errorCodeText).text = code.toString()
      }
    }
  }

  override fun showUntrustedError() {
    activity?.takeIf { isAdded && !it.isFinishing }?.let {
      showEmptyView(R.string.error_untrusted_certificate)
    }
  }

  override fun showErrorSession() {
    val title = getString(R.string.error_session_expired)
    val positiveButton = getString(R.string.alert_dialog_button_login)
    val negativeButton = getString(R.string.alert_dialog_button_cancel)
    // The positive button opens login; the negative button reloads coupons anyway.
    dialogManager.showTwoOptionDialog(
      title, positiveButton, negativeButton, { goToNewLogin() }, { presenter.loadCoupons() }
    )
  }

  override fun showCouponMcIdEmptyError(code: Int) {
    activity?.takeIf { isAdded && !it.isFinishing }?.let { currentActivity ->
      showEmptyView(R.string.coupons_error_mc_id)
      code.isNotZero {
        currentActivity.findViewById<TextView>(R.id.errorCodeText).text = code.toString()
      }
    }
  }

  override fun goToNewLogin() {
    LoginMainActivity.openSection(activity, StaticMenuItems.MENU_COUPONS.position)
  }

  private fun trackEventAnalyticsViewCoupon(type: CampaignType) {
    // The type check smart-casts to pick the matching overload; a CampaignType that is neither
    // Campaign nor ImageLink is not tracked.
    when (type) {
      is Campaign -> {
        trackEventAnalyticsViewCoupon(type)
      }
      is ImageLink -> {
        trackEventAnalyticsViewCoupon(type)
      }
    }
  }

  /**
   * Image links report only the offer id and the session country.
   */
  private fun trackEventAnalyticsViewCoupon(imageLink: ImageLink) {
    AnalyticsParams().let { params ->
      params.addEvent(AnalyticsParams.Name.OFFER_ID, imageLink.id)
      params.addEvent(AnalyticsParams.Name.COUNTRY, preferences.sessionCountry)
      analyticsEventsWrapper.trackEvent(AnalyticsEvents.VIEW_OFFER, params)
    }
  }

  private fun trackEventAnalyticsViewCoupon(campaign: Campaign) {
    AnalyticsParams().let {
      it.addEvent(AnalyticsParams.Name.COUNTRY, preferences.sessionCountry)
      it.addEvent(AnalyticsParams.Name.OFFER_ID, campaign.id)
      // The name is added only when the title has text, and the category only when there is at
      // least one tag; tags go as the list's toString form, for example "[a, b]".
      campaign.title.isNotNullAndNotEmpty {
        it.addEvent(AnalyticsParams.Name.OFFER_NAME, campaign.title)
      }
      if (campaign.tags.isNotEmpty()) {
        it.addEvent(AnalyticsParams.Name.OFFER_CATEGORY, campaign.tags.toString())
      }
      analyticsEventsWrapper.trackEvent(AnalyticsEvents.VIEW_OFFER, it)
    }
  }

  override fun changeBackground(carousel: Carousel) {
    val url = ViewUtils.selectImgTutorial(carousel, activity)

    // Glide.with(this) ties the load to this fragment's lifecycle; failures and clears do nothing,
    // so the container keeps its previous background.
    Glide.with(this).load(url)
      .into(object : CustomViewTarget<View, Drawable>(container) {
        override fun onLoadFailed(errorDrawable: Drawable?) {}
        override fun onResourceCleared(placeholder: Drawable?) {}

        override fun onResourceReady(
          resource: Drawable,
          transition: Transition<in Drawable>?
        ) {
          container.background = resource
        }
      })
  }

  override fun onDestroy() {
    // Pairs with the presenter's view assignment in onActivityCreated and runs before the
    // fragment's own teardown.
    presenter.onDetachView()
    super.onDestroy()
  }

  companion object {
    fun newInstance() = CouponsSectionFragment()

    /**
     * onActivityResult matches on this code to recognise the return from the location settings
     * screen.
     */
    private const val REQUEST_CODE_GPS_COUPONS = 2134
  }
}

/**
 * Each access looks the view up again through requireView, so these throw if used when the
 * fragment has no view, and the !! turns a missing id into an exception.
 */
private val androidx.fragment.app.Fragment.categoryVerticalRecyclerView: com.torravio.mcdonaldsbr.modules.coupons.list.views.CategoryCouponRecyclerView get() = requireView().findViewById(R.id.categoryVerticalRecyclerView)!!
private val androidx.fragment.app.Fragment.swipe_refresh_layout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout get() = requireView().findViewById(R.id.swipe_refresh_layout)!!
private val androidx.fragment.app.Fragment.container: android.view.View get() = requireView().findViewById(R.id.container)!!
