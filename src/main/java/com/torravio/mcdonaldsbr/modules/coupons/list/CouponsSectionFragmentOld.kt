/*
 * Shows coupon campaigns as a swipeable carousel with a page indicator and pull-to-refresh, and
 * hands all loading to an injected presenter that calls back through the view interface.
 * onActivityCreated reads an optional deep-link argument and attaches the fragment as the
 * presenter's view. onResume builds the carousel and starts the first load. The presenter then
 * either pushes items into addItemsCampaignsCarousel or calls one of the error methods, which swap
 * the carousel for an empty view with a message. Page changes drive view-offer analytics, and the
 * GPS alert, permission and settings steps end in a reload, while onDestroyView detaches the
 * presenter.
 */
package com.torravio.mcdonaldsbr.modules.coupons.list

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.viewpager.widget.ViewPager
import com.torravio.mcdonalds.core.device.permissions.requestLocationPermission
import com.norvevex.mcdonalds.core_domain.domain.extensions.isNotZero
import com.torravio.mcdonalds.core.managers.AnalyticsManager
import com.torravio.mcdonalds.core.managers.TagAnalytics
import com.torravio.mcdonalds.presentation.entities.coupons.CouponHomeItem
import com.torravio.mcdonalds.presentation.modules.coupons.detailcoupon.DetailGeneratedCouponFrom
import com.torravio.mcdonalds.presentation.modules.coupons.list.CouponsSectionPresenterOld
import com.torravio.mcdonalds.presentation.modules.coupons.list.CouponsSectionViewOld
import com.torravio.mcdonalds.presentation.modules.main.coupons.CouponsLocationType
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.analytics.AnalyticsEvents
import com.torravio.mcdonaldsbr.analytics.AnalyticsEventsWrapper
import com.torravio.mcdonaldsbr.analytics.AnalyticsParams
import com.torravio.mcdonaldsbr.modules.coupons.detailcoupon.DetailCouponActivity
import com.torravio.mcdonaldsbr.modules.coupons.views.showAlertDisabledGps
import com.torravio.mcdonaldsbr.modules.login.LoginMainActivity
import com.torravio.mcdonaldsbr.modules.main.MainActivity
import com.torravio.mcdonaldsbr.ui.coupons.couponshome.CouponHomeFactory
import com.torravio.mcdonaldsbr.ui.coupons.couponshome.CouponHomeFragment
import com.torravio.mcdonaldsbr.ui.menu.StaticMenuItems
import com.torravio.mcdonaldsbr.utils.DialogManager
import com.torravio.mcdonaldsbr.oldApp.utils.Utils
import com.torravio.mcdonaldsbr.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class CouponsSectionFragmentOld : Hilt_CouponsSectionFragmentOld(), CouponsSectionViewOld {

  companion object {

    /**
     * Ties the location-settings screen started by openGpsSettings to its result in
     * onActivityResult.
     */
    private const val REQUEST_CODE_GPS_COUPONS = 2134

    fun newInstance(): CouponsSectionFragmentOld {
      return CouponsSectionFragmentOld()
    }
  }

  @Inject
  lateinit var presenterOld: CouponsSectionPresenterOld

  @Inject
  lateinit var analyticsEventsWrapper: AnalyticsEventsWrapper

  @Inject
  lateinit var analyticsManager: AnalyticsManager

  @Inject
  lateinit var dialogManager: DialogManager

  /**
   * Deep link from the "actionAnonymousUserCouponDetail" argument; while non-null, each carousel
   * population shows the anonymous-user alert, and confirming stores this value as the pending
   * deep link.
   */
  private var deepLinkAnonymousUserDynamic: String? = null
  /**
   * Last page chosen in the carousel, set by the indicator listener and used to restore the
   * position when items are added again.
   */
  private var currentPage: Int = 0

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setHasOptionsMenu(true)
    // Recorded once per fragment creation, not on every resume.
    analyticsManager.setScreenEvent(TagAnalytics.NAV_COUPON_LIST)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_coupons_section_layout_old, container, false)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Arguments are read before the view is attached, so the deep link is already set when the
    // presenter first delivers items.
    arguments?.let {
      deepLinkAnonymousUserDynamic = it.getString("actionAnonymousUserCouponDetail")
    }

    // Accessing the lateinit presenter before injection throws
    // UninitializedPropertyAccessException; the error is logged and a MainActivity host is sent
    // home instead.
    try {
      presenterOld.view = this
    } catch (e: UninitializedPropertyAccessException) {
      Timber.e(e, "presenterOld.view = this")
      (activity as? MainActivity)?.navigateToHome()
    }
  }

  @SuppressLint("ClickableViewAccessibility")
  override fun initUi() {
    swipe_refresh_layout.setColorSchemeResources(R.color.red, R.color.yellow)
    swipe_refresh_layout.setOnRefreshListener { presenterOld.loadCoupons(true) }
    // Pull-to-refresh stays disabled while the carousel is being touched
    carouselCoupons.setOnTouchListener { _, event ->
      swipe_refresh_layout.isEnabled = event?.action == MotionEvent.ACTION_UP
      // Returning false leaves the touch unconsumed, so the carousel still receives it and
      // scrolls.
      false
    }
  }

  override fun onResume() {
    super.onResume()

    // A null adapter marks a view that has not been set up yet, so carousel setup and the first
    // load happen once per view rather than on every resume.
    if (carouselCoupons.adapter == null) {
      carouselCoupons.setAdapter(null)
      initCarousel()
      presenterOld.loadCouponsFirstTime()
    }
  }

  /**
   * The page click listener ignores which page was clicked and opens the detail for the carousel's
   * current item; pages are CouponHomeFragment instances created per CouponHomeItem under
   * childFragmentManager.
   */
  private fun initCarousel() {
    val factory =
      CouponHomeFactory(View.OnClickListener { navigateToCouponDetail() })

    carouselCoupons.initViews(childFragmentManager, factory)
    carouselCoupons.bind(CouponHomeItem::class.java, CouponHomeFragment::class.java)

    viewPagerIndicator.setViewPager(carouselCoupons)

    // Only onPageSelected does work: it remembers the page and tracks that offer.
    viewPagerIndicator.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
      override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
      ) {
      }

      override fun onPageSelected(position: Int) {
        currentPage = position
        trackEventAnalyticsViewCoupon(position)
      }

      override fun onPageScrollStateChanged(state: Int) {}
    })
  }

  private fun trackEventAnalyticsViewCoupon(position: Int) {
    // Stops when the position is past the end of the campaign list, e.g. position 3 with 3
    // campaigns; nothing is sent when the title is empty either.
    val campaingList = presenterOld.getCampaignList().takeIf { position < it.size } ?: return
    val title = presenterOld.getTitleCurrentItem(position)
    val analyticsParams = AnalyticsParams()
    if (!TextUtils.isEmpty(title)) {
      analyticsParams.addEvent(AnalyticsParams.Name.OFFER_NAME, title)
      analyticsParams.addEvent(
        AnalyticsParams.Name.OFFER_ID,
        presenterOld.getSelectedCouponId(position)
      )
      analyticsParams.addEvent(AnalyticsParams.Name.COUNTRY, preferences.sessionCountry)
      // The category parameter is added only when non-empty, so the event may lack it.
      if (presenterOld.getCurrentCategory(position).isNotEmpty()) {
        analyticsParams.addEvent(
          AnalyticsParams.Name.OFFER_CATEGORY,
          presenterOld.getCurrentCategory(position).toString()
        )
      }
      analyticsEventsWrapper.trackEvent(AnalyticsEvents.VIEW_OFFER, analyticsParams)
    }
  }

  override fun addItemsCampaignsCarousel(campaignList: List<Any?>) {
    carouselCoupons?.let { carousel ->
      carousel.addItems(campaignList)
      // The remembered page is adapted to the new list size by Utils.getCarouselPosition, and
      // analytics is then sent for that restored position.
      val pos = Utils.getCarouselPosition(currentPage, campaignList.size)
      carousel.currentItem = pos
      showAlertAnonymousUserDynamicLink()
      trackEventAnalyticsViewCoupon(pos)
    }
  }

  /**
   * The deep-link field is not cleared here, so the alert repeats on each later population.
   */
  private fun showAlertAnonymousUserDynamicLink() {
    (activity as? Activity)?.let { activity ->
      deepLinkAnonymousUserDynamic?.let { deeplinkPurchases ->
        actionShowAlertAnonymousUser.showAlertAnonymousUser(activity, {
          preferences.deepLinkAnonymousUser = deeplinkPurchases
          LoginMainActivity.open(activity, false)
        }, null)
      }
    }
  }

  override fun showGenericError(code: Int) {
    // The isAdded check comes first, so activity is non-null when the !! runs; an unattached or
    // finishing host gets no UI change.
    if (isAdded && !activity!!.isFinishing) {
      showEmptyView(R.string.coupons_campaigns_server_error)
      // The code goes to the host activity's errorCodeText through isNotZero.
      code.isNotZero {
        activity?.errorCodeText?.text = code.toString()
      }
    }
  }

  override fun showNoCouponsError() {
    if (isAdded && !activity!!.isFinishing) {
      showEmptyView(R.string.coupons_campaigns_empty)
    }
  }

  override fun showErrorSession() {
    val errorLogIn = getString(R.string.error_session_expired)
    val btnLogin = getString(R.string.alert_dialog_button_login)
    val btnCancel = getString(R.string.alert_dialog_button_cancel)
    // Login leads to the new login flow; cancel retries the coupon load without logging in.
    dialogManager.showTwoOptionDialog(errorLogIn, btnLogin, btnCancel,
      { goToNewLogin() }, { presenterOld.loadCoupons() })
  }

  override fun showErrorHash(errorMessage: String) {
    dialogManager.showOneOptionDialog(errorMessage)
  }

  override fun goToNewLogin() {
    LoginMainActivity.openSection(activity, StaticMenuItems.MENU_COUPONS.position)
  }

  /**
   * The empty view and the carousel with its indicator always have opposite visibility.
   */
  override fun setEmptyView(visible: Boolean) {
    emptyView.visible(visible)
    carouselCoupons.visible(!visible)
    viewPagerIndicator.visible(!visible)
  }

  override fun showLoading(visible: Boolean) {
    mcProgress.visible(visible)
    // Hiding the loader also stops a pull-to-refresh spinner; showing it never starts one.
    if (!visible) {
      swipe_refresh_layout.isRefreshing = false
    }
  }

  override fun showNoConnectionError() {
    if (isAdded && !activity!!.isFinishing) {
      showEmptyView(R.string.error_no_internet)
    }
  }

  /**
   * Shared by the error methods: hides the carousel and puts the given message in the empty view.
   */
  private fun showEmptyView(@StringRes errorMessage: Int) {
    setEmptyView(true)
    emptyViewText.text = getString(errorMessage)
  }

  override fun showTimeoutError() {
    if (isAdded && !activity!!.isFinishing) {
      showEmptyView(R.string.error_timeout)
    }
  }

  override fun showTooManyRequestsError(code: Int) {
    if (isAdded && !activity!!.isFinishing) {
      showEmptyView(R.string.error_timeout)
      // Unlike the other error methods, the code is written even when it is zero, and the timeout
      // message is reused.
      activity?.errorCodeText?.let {
        it.text = code.toString()
      }
    }
  }

  override fun showCouponMcIdEmptyError(code: Int) {
    if (isAdded && !activity!!.isFinishing) {
      showEmptyView(R.string.coupons_error_mc_id)
      code.isNotZero {
        activity?.errorCodeText?.text = code.toString()
      }
    }
  }

  override fun showAlertDisabledGps(type: CouponsLocationType) {
    // The alert's two actions lead to the permission request or the location settings screen.
    showAlertDisabledGps(activity,
      type,
      { requestLocationPermission() },
      { openGpsSettings() })
  }

  override fun requestLocationPermission() {
    // The callback passed here continues to the presenter's GPS check via continueInitUI.
    requestLocationPermission(activity) {
      continueInitUI()
    }
  }

  private fun navigateToCouponDetail() {
    navigateToCouponDetail(carouselCoupons.currentItem)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Any result for the GPS request reloads coupons, whether or not location was turned on; other
    // request codes are ignored.
    if (requestCode == REQUEST_CODE_GPS_COUPONS) {
      presenterOld.loadCoupons()
    }
  }

  private fun navigateToCouponDetail(pos: Int) {
    // Without a host activity, nothing happens.
    val activity = activity ?: return
    val selectedCouponId = presenterOld.getSelectedCouponId(pos)
    presenterOld.getImageCurrentItem(pos)
    val isUserIdentified = preferences.isIdentifiedUser

    // Identified users open the detail directly; others get the login alert, and confirming stores
    // a scheme URL so the coupon can be reopened after login.
    if (isUserIdentified)
      DetailCouponActivity.open(context,
        selectedCouponId, "", DetailGeneratedCouponFrom.COUPONS_SECTION_FRAGMENT, false)
    else {
      val schemeURL = getDetailCouponSchemeUrl(selectedCouponId)
      actionShowAlertAnonymousUser.showAlertAnonymousUser(activity, {
        preferences.deepLinkAnonymousUser = schemeURL
        // The current activity intent is passed along to the login screen.
        LoginMainActivity.open(activity, false, activity.intent)
      }, null)
    }
  }

  /**
   * Builds the path form of the coupon link, e.g. id "123" and country "BR" give
   * "offers/123?country=BR".
   */
  private fun getDetailCouponSchemeUrl(selectedCouponId: String?): String =
    "offers/${selectedCouponId}?country=${preferences.sessionCountry}"

  override fun openGpsSettings() {
    // Only attached fragments start the settings screen, since startActivityForResult needs a
    // host.
    if (isAdded) {
      val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
      startActivityForResult(intent, REQUEST_CODE_GPS_COUPONS)
    }
  }

  private fun continueInitUI() {
    presenterOld.checkGpsIsEnabledAndGoDeviceSettings()
  }

  override fun loadCoupons() {
    presenterOld.loadCoupons()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Detaching after the view is destroyed keeps the presenter from calling into views that no
    // longer exist.
    presenterOld.onDetachView()
  }
}

/**
 * Looked up from the fragment's root view on every access; requireView throws when the view is not
 * created.
 */
private val androidx.fragment.app.Fragment.carouselCoupons: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.carouselCoupons)!!
private val androidx.fragment.app.Fragment.viewPagerIndicator: android.view.View get() = requireView().findViewById(R.id.viewPagerIndicator)!!
