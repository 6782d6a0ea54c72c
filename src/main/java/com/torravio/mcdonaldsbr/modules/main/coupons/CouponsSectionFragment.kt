/*
 * Shows a swipeable carousel of coupon campaigns and sends a tap on a coupon to its detail screen,
 * to a restaurant picker first, or to a login prompt for anonymous users. The injected presenter
 * is attached in onActivityCreated. It starts loading campaigns the first time onResume finds the
 * carousel without an adapter, then calls back into the view methods here, either to fill the
 * carousel or to replace it with an empty view and a retry snackbar. Page changes are stored in
 * currentPage and reported as view-offer analytics events. Activity results and the GPS or
 * permission prompts lead back into the presenter, which is detached again in onDestroyView.
 */
package com.torravio.mcdonaldsbr.modules.main.coupons

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonalds.domain.entities.restaurants.Restaurant
import com.torravio.mcdonalds.presentation.entities.coupons.CouponHomeItem
import com.torravio.mcdonalds.presentation.modules.main.coupons.CouponsLocationType
import com.torravio.mcdonalds.presentation.modules.main.coupons.CouponsSectionPresenter
import com.torravio.mcdonalds.presentation.modules.main.coupons.CouponsSectionView
import com.torravio.mcdonalds.ui.device.permissions.requestLocationPermission
import com.torravio.mcdonaldsbr.analytics.AnalyticsEvents
import com.torravio.mcdonaldsbr.analytics.AnalyticsEventsWrapper
import com.torravio.mcdonaldsbr.analytics.AnalyticsParams
import com.torravio.mcdonaldsbr.modules.coupons.MyCouponMenuFragment
import com.torravio.mcdonaldsbr.modules.coupons.detailgeneratedcoupons.DetailGeneratedCouponActivity
import com.torravio.mcdonalds.presentation.modules.coupons.detailgeneratedcoupons.DetailGeneratedCouponFrom
import com.torravio.mcdonaldsbr.modules.coupons.views.showAlertDisabledGps
import com.torravio.mcdonaldsbr.modules.login.LoginActivity
import com.torravio.mcdonaldsbr.modules.main.MainActivity
import com.torravio.mcdonaldsbr.modules.main.restaurants.coupon.RestaurantSelectionActivity
import com.torravio.mcdonaldsbr.ui.carousel.Carousel
import com.torravio.mcdonaldsbr.ui.coupons.couponshome.CouponHomeFactory
import com.torravio.mcdonaldsbr.ui.coupons.couponshome.CouponHomeFragment
import com.torravio.mcdonaldsbr.ui.imageloader.ImageLoader
import com.torravio.mcdonaldsbr.ui.menu.StaticMenuItems
import com.torravio.mcdonaldsbr.utils.DialogManager
import com.torravio.mcdonaldsbr.oldApp.utils.Utils
import com.torravio.mcdonaldsbr.utils.extension.visible
import com.google.android.material.snackbar.Snackbar
import com.viewpagerindicator.CirclePageIndicator
import javax.inject.Inject
import kotlin.UninitializedPropertyAccessException
import timber.log.Timber

class CouponsSectionFragment : MyCouponMenuFragment<CouponsSectionView?>(), CouponsSectionView {
    /**
     * Last page selected through the indicator. addItemsCampaignsCarousel reuses it, so a reload
     * puts the carousel back near where the user was, not at the start.
     */
    private var currentPage = 0
    /**
     * Read from the fragment arguments. When it is non-null, every successful campaign load shows
     * the anonymous-user alert, and that alert stores this link before opening login.
     */
    private var deepLinkAnonymousUserDynamic: String? = null

    @Inject
    lateinit var presenter: CouponsSectionPresenter

    @Inject
    lateinit var dialogManager: DialogManager

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var analyticsEventsWrapper: AnalyticsEventsWrapper
    override fun initUi() {
        //Nothing to do here
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets this fragment add entries to the host's options menu.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_coupons_section_layout, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (arguments != null) {
            deepLinkAnonymousUserDynamic = arguments?.getString("actionAnonymousUserCouponDetail")
        }
        // presenter is lateinit, so if injection did not happen, assigning the view throws. The
        // fragment then logs the error and, inside MainActivity, falls back to the home screen
        // instead of crashing.
        try {
            presenter.view = this
            myCouponMenuPresenter.view = this
        } catch (e: UninitializedPropertyAccessException) {
            Timber.e(e, "presenter.view = this")
            if (activity != null && activity is MainActivity) {
                (activity as MainActivity).navigateToHome()
            }
        }
    }

    override fun initDIComponent() {
        retrieveActivityComponent()?.injectFragment(this)
    }

    override fun onResume() {
        super.onResume()
        // The adapter is still null only on the first resume of this view, so setup and the first
        // load run once. Later resumes with the adapter in place do not reload.
        if (requireView().findViewById<Carousel>(R.id.carouselCoupons).adapter == null) {
            requireView().findViewById<Carousel>(R.id.carouselCoupons).setAdapter(null)
            initCarrousel()
            presenter.loadCouponsFirstTime()
        }
    }

    private fun initCarrousel() {
        // The click listener ignores which page raised it. navigateToCouponDetail reads the
        // carousel's current item instead.
        val clickListener = View.OnClickListener { navigateToCouponDetail() }
        requireView().findViewById<Carousel>(R.id.carouselCoupons).initViews(childFragmentManager, CouponHomeFactory(imageLoader, clickListener))
        requireView().findViewById<Carousel>(R.id.carouselCoupons).bind(CouponHomeItem::class.java, CouponHomeFragment::class.java)
        val indicator = requireView().findViewById<CirclePageIndicator>(R.id.viewPagerIndicator)
        indicator.setViewPager(requireView().findViewById<Carousel>(R.id.carouselCoupons))
        // The listener is set on the indicator, not the carousel, because the indicator is now the
        // pager's listener and passes page events on.
        indicator.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                //Nothing to do here
            }

            override fun onPageSelected(position: Int) {
                currentPage = position
                trackEventAnalyticsViewCoupon(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                //Nothing to do here
            }
        })
    }

    /**
     * Sends nothing when the campaign list is null, when the position is past its end (for example
     * position 3 of a 3-item list), or when the item's title is empty. In those cases no analytics
     * event fires for that page.
     */
    private fun trackEventAnalyticsViewCoupon(position: Int) {
        val campaignList = presenter.campaignList
        if (campaignList != null && position < campaignList.size) {
            val title = presenter.getTitleCurrentItem(position)
            if (!TextUtils.isEmpty(title)) {
                val analyticsKeys = AnalyticsParams()
                analyticsKeys.addEvent(AnalyticsParams.Name.OFFER_NAME, title)
                analyticsKeys.addEvent(AnalyticsParams.Name.OFFER_ID, presenter.getIdSelectedCurrentItem(position))
                analyticsKeys.addEvent(AnalyticsParams.Name.COUNTRY, preferences.sessionCountry)
                analyticsKeys.addEvent(AnalyticsParams.Name.OFFER_CATEGORY, presenter.getCurrentCategory(position).toString())
                analyticsEventsWrapper.trackEvent(AnalyticsEvents.VIEW_OFFER, analyticsKeys)
            }
        }
    }

    /**
     * The lookup can come back null and return early; requireView itself still throws if the view
     * is already gone.
     */
    override fun addItemsCampaignsCarousel(campaignList: List<Any?>) {
        val carouselView = requireView().findViewById<Carousel>(R.id.carouselCoupons) ?: return
        carouselView.addItems(campaignList)
        // The saved page is mapped to a valid index for the new list size before it is applied and
        // tracked, so the first visible coupon is also recorded as viewed.
        val adapterCorrectNumber = Utils.getCarrouselPosition(currentPage, campaignList.size)
        carouselView.currentItem = adapterCorrectNumber
        showAlertAnonymousUserDynamicLink()
        trackEventAnalyticsViewCoupon(adapterCorrectNumber)
    }

    private fun showAlertAnonymousUserDynamicLink() {
        if (deepLinkAnonymousUserDynamic != null && activity != null) {
            this.actionShowAlertAnonymousUser.showAlertAnonymousUser(activity, {
                preferences.deepLinkAnonymousUser = deepLinkAnonymousUserDynamic
                LoginActivity.open(activity, false)
            }, null)
        }
    }

    override fun showGenericError(code: Int?) {
        // These guards skip the UI change once the fragment is detached or the activity is
        // finishing, because a late presenter callback could otherwise touch views that no longer
        // exist.
        if (activity != null && isAdded && !requireActivity().isFinishing) {
            showEmptyView(R.string.coupons_campaigns_server_error)
            val errorCodeText = requireActivity().findViewById<TextView>(R.id.errorCodeText)
            // A null code sets null text, which leaves the error code field blank. The field is
            // looked up in the activity's views, not in this fragment's view.
            errorCodeText.text = code?.toString()
        }
    }

    override fun showNoCouponsError() {
        if (activity != null && isAdded && !requireActivity().isFinishing) {
            showEmptyView(R.string.coupons_campaigns_empty)
        }
    }

    override fun showErrorSession() {
        val mess = getString(R.string.error_session_expired)
        val buttonOk = getString(R.string.alert_dialog_button_login)
        val buttonCancel = getString(R.string.alert_dialog_button_cancel)
        // The first action sends the user to login. The second action does not simply dismiss: it
        // retries the coupon load.
        dialogManager.showTwoOptionDialog(mess, buttonOk, buttonCancel, { goToNewLogin() }, { presenter.loadCoupons() })
    }

    override fun showErrorHash(errorMessage: String) {
        dialogManager.showOneOptionDialog(errorMessage)
    }

    /**
     * Passes the coupons menu position so login can return to this section.
     */
    override fun goToNewLogin() {
        LoginActivity.openSection(activity, StaticMenuItems.MENU_COUPONS.position)
    }

    /**
     * The empty view and the carousel with its indicator are always shown in opposite states.
     */
    override fun setEmptyView(visible: Boolean) {
        requireView().findViewById<LinearLayout>(R.id.emptyView).visible(visible)
        requireView().findViewById<Carousel>(R.id.carouselCoupons).visible(!visible)
        requireView().findViewById<CirclePageIndicator>(R.id.viewPagerIndicator).visible(!visible)
    }

    override fun showLoading(visible: Boolean) {
        requireView().findViewById<ProgressBar>(R.id.mcProgress).visible(visible)
    }

    override fun showNoConnectionError() {
        if (activity != null && isAdded && !requireActivity().isFinishing) {
            showEmptyView(R.string.error_no_internet)
        }
    }

    private fun showEmptyView(errorMessage: Int) {
        // The carousel is hidden first, then the message is set, then the snackbar is attached to
        // the hidden carousel view so its retry action can reload.
        setEmptyView(true)
        requireView().findViewById<TextView>(R.id.emptyViewText).setText(errorMessage)
        showSnackbar()
    }

    private fun showSnackbar() {
        if (requireView().findViewById<Carousel>(R.id.carouselCoupons) != null && activity != null) {
            // The message is blank, so only the retry action is visible. That action calls
            // loadCoupons, not loadCouponsFirstTime.
            Snackbar.make(requireView().findViewById<Carousel>(R.id.carouselCoupons), "", Snackbar.LENGTH_LONG)
                    .setAction(R.string.action_retry) { presenter.loadCoupons() }
                    .setActionTextColor(resources.getColor(R.color.white))
                    .show()
        }
    }

    override fun showTimeoutError() {
        if (activity != null && isAdded && !requireActivity().isFinishing) {
            showEmptyView(R.string.error_timeout)
        }
    }

    override fun showAlertDisabledGps(type: CouponsLocationType) {
        // Two callbacks are passed: one asks for location permission and the other opens the
        // system location settings.
        showAlertDisabledGps(activity, type, { requestLocationPermission() }, { openGpsSettings() })
    }

    override fun requestLocationPermission() {
        // When the callback runs, control goes back to the presenter's GPS check through
        // continueInitUI.
        requestLocationPermission(activity) { continueInitUI() }
    }

    private fun navigateToCouponDetail() {
        val currentPageIndex = requireView().findViewById<Carousel>(R.id.carouselCoupons).currentItem
        // Some coupons need a chosen restaurant. These open the picker with that item's restaurant
        // list, and the detail screen is reached later through onActivityResult.
        if (presenter.getCurrentItemNeedsRestaurant(currentPageIndex)) {
            handleRestaurantCoupon(currentPageIndex)
        } else {
            navigateToCouponDetail(currentPageIndex, null)
        }
    }

    private fun handleRestaurantCoupon(currentPageIndex: Int) {
        val restaurantList = presenter.getCurrentItemRestaurantList(currentPageIndex)
        RestaurantSelectionActivity.Factory.open(this, restaurantList)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A successful result for this request code carries a serialized Restaurant under
        // "selectedRestaurant". The detail screen then opens for whichever page the carousel shows
        // now.
        if (requestCode == 48712 && resultCode == Activity.RESULT_OK) {
            val currentPageIndex = requireView().findViewById<Carousel>(R.id.carouselCoupons).currentItem
            val selectedRestaurant = data?.getSerializableExtra("selectedRestaurant") as Restaurant
            navigateToCouponDetail(currentPageIndex, selectedRestaurant)
        } else if (requestCode == REQUEST_CODE_GPS_COUPONS) {
            presenter.loadCoupons()
        }
    }

    private fun navigateToCouponDetail(currentPageIndex: Int, selectedRestaurant: Restaurant?) {
        activity?.let {
            val idSelectedCurrentItem = presenter.getIdSelectedCurrentItem(currentPageIndex)
            val imageUrlCurrentItem = presenter.getImageCurrentItem(currentPageIndex)
            // Identified users get an access token from a callback first, and the detail activity
            // opens only inside that callback. Anonymous users get the login alert instead.
            if (preferences.isIdentifiedUser) {
                tokenHelper.getCustomerAccessTokenMcDonalds { tokenAccess ->
                    DetailGeneratedCouponActivity.open(it, idSelectedCurrentItem, imageUrlCurrentItem, "", preferences.sessionCountry,
                            tokenAccess, DetailGeneratedCouponFrom.COUPONS_SECTION_FRAGMENT,
                            presenter.getCurrentCategory(currentPageIndex), false, selectedRestaurant)
                }
            } else {
                // Built before the alert opens but saved only if the user confirms it, together
                // with the current activity intent passed to login.
                val deepLinkOfferForAnonymusUser = getDetailCouponSchemeUrl(idSelectedCurrentItem)
                it.let { activity ->
                    actionShowAlertAnonymousUser.showAlertAnonymousUser(activity, {
                        preferences.deepLinkAnonymousUser = deepLinkOfferForAnonymusUser
                        LoginActivity.open(activity, false, activity.intent)
                    }, null)
                }
            }
        }
    }

    private fun getDetailCouponSchemeUrl(selectedCurrentId: String?): String {
        // Example: id "42" with session country "BR" gives "offers/42?country=BR".
        return "offers/" + selectedCurrentId + "?country=" + preferences.sessionCountry
    }

    override fun openGpsSettings() {
        // startActivityForResult needs the fragment to be attached. The result comes back as
        // REQUEST_CODE_GPS_COUPONS and triggers a reload.
        if (isAdded) {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivityForResult(intent, REQUEST_CODE_GPS_COUPONS)
        }
    }

    private fun continueInitUI() {
        presenter.checkGpsIsEnabledAndGoDeviceSettings()
    }

    override fun loadCoupons() {
        presenter.loadCoupons()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the presenter.view assignment in onActivityCreated, so presenter callbacks
        // stop once this view is destroyed.
        presenter.onDetachView()
    }

    companion object {
        fun newInstance(): CouponsSectionFragment {
            return CouponsSectionFragment()
        }

        /**
         * Used both when launching location settings and when matching its result in
         * onActivityResult.
         */
        private const val REQUEST_CODE_GPS_COUPONS = 2134
    }
}
