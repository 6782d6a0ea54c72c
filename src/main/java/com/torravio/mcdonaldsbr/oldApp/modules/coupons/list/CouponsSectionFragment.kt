/*
 * Shows the coupons section as a vertical list of coupon categories and acts as the view for
 * CouponsSectionPresenter. initUi connects list clicks, page changes and pull-to-refresh to the
 * presenter, then starts the location check and the first load. The presenter answers through the
 * view methods here, which fill the list, toggle loading, swap in an empty view with an error
 * message, open dialogs or navigate. The presenter's view is set in onActivityCreated and released
 * in onDestroy. A too-many-requests error gets one retry after five seconds; a second one shows
 * the error.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.coupons.list

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.torravio.domain.analitycs.GoogleTagAnalytics
import com.torravio.domain.campaign.Campaign
import com.torravio.domain.campaign.CampaignType
import com.torravio.domain.campaign.CategoryCouponList
import com.torravio.domain.campaign.ImageLink
import com.torravio.mcdonalds.core.device.permissions.requestLocationPermission
import com.torravio.mcdonalds.core.domain.analytic.AnalyticsEvents
import com.torravio.mcdonalds.core.domain.analytic.AnalyticsParams
import com.torravio.mcdonalds.core.domain.entities.Carousel
import com.torravio.mcdonalds.core.extensions.isNotNullAndNotEmpty
import com.torravio.domain.data_extensions.isNotZero
import com.torravio.mcdonalds.core.managers.AnalyticsManager
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonalds.presentation.modules.coupons.detailcoupon.DetailGeneratedCouponFrom
import com.torravio.mcdonalds.presentation.modules.coupons.list.CouponsSectionPresenter
import com.torravio.mcdonalds.presentation.modules.coupons.list.CouponsSectionView
import com.torravio.mcdonalds.presentation.modules.main.coupons.CouponsLocationType
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentCouponsSectionLayoutBinding
import com.torravio.mcdonaldsbr.extensions.findInHierarchy
import com.torravio.mcdonaldsbr.analytics.AnalyticsEventsWrapper
import com.torravio.mcdonaldsbr.oldApp.modules.coupons.detailcoupon.DetailCouponActivity
import com.torravio.mcdonaldsbr.oldApp.modules.login.LoginMainActivity
import com.torravio.mcdonaldsbr.oldApp.ui.menu.StaticMenuItems
import com.torravio.mcdonaldsbr.utils.ViewUtils
import com.torravio.mcdonaldsbr.oldApp.utils.extension.visible
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.LoadingOverlay
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class CouponsSectionFragment :
    Hilt_CouponsSectionFragment(), CouponsSectionView {

    @Inject lateinit var analyticsEventsWrapper: AnalyticsEventsWrapper

    @Inject lateinit var analyticsManager: AnalyticsManager

    /**
     * Holds the first-load flag, the session country used in analytics and deep links, and the
     * anonymous-user deep link written before login.
     */
    @Inject lateinit var preferences: Preferences

    /**
     * The presenter's view is set in onActivityCreated and detached in onDestroy.
     */
    @Inject lateinit var presenter: CouponsSectionPresenter

    // Allows one delayed retry after a too-many-requests error
    private var retrieveConnection = true

    companion object {
        fun newInstance(): CouponsSectionFragment {
            return CouponsSectionFragment()
        }

        /**
         * onActivityResult matches this code to reload coupons after the user returns from the
         * system location settings.
         */
        private const val REQUEST_CODE_GPS_COUPONS = 2134
    }

    /**
     * Supplies the generated inflate function for the binding that the rest of the class reads.
     */
    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCouponsSectionLayoutBinding
        get() = FragmentCouponsSectionLayoutBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Records the screen view once per fragment creation, not on each view rebuild.
        analyticsManager.setScreenEvent(GoogleTagAnalytics.NAV_COUPON_LIST)
    }

    override fun initUi() {
        initCouponsListView()
        presenter.checkLocationAndGpsIsDisabledAndShowAlert()
        // The stored flag is read before it is cleared, so only the load that sees it set forces
        // an update; later initUi calls pass false.
        presenter.loadCoupons(preferences.firstTimeCouponsRetrieved)
        preferences.firstTimeCouponsRetrieved = false
    }

    private fun initCouponsListView() {
        binding.categoryVerticalRecyclerView.init()
        // The tapped item goes to the presenter unchanged; the presenter decides what to open.
        binding.categoryVerticalRecyclerView.setOnClickItemCallback { couponsHomeItem ->
            presenter.navigateToCouponDetail(couponsHomeItem)
        }
        // Each page change sends a view-offer event, chosen by the item's runtime type in the
        // overloads below.
        binding.categoryVerticalRecyclerView.setPageSelectedCallback { couponType ->
            trackEventAnalyticsViewCoupon(couponType)
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setColorSchemeResources(R.color.red, R.color.yellow)
        // Pull-to-refresh always forces an update, unlike the first load, which depends on the
        // stored flag.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener {
            presenter.loadCoupons(true)
        }
    }

    override fun addItemsCampaignsCarousel(country: String, couponHomeItemList: List<CategoryCouponList>) {
        // An IllegalStateException from addAll is swallowed, so no error view or message appears
        // for it.
        try {
            binding.categoryVerticalRecyclerView.addAll(
                country,
                couponHomeItemList
            )
        } catch (e: IllegalStateException) {
            // ignored
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        presenter.view = this
    }

    override fun showLoading(visible: Boolean) {
        // If no LoadingOverlay is found in the hierarchy, only the spinner handling below runs.
        val loadingListener = findInHierarchy(LoadingOverlay::class)
        loadingListener?.loading(visible)
        // While the overlay shows, the pull-to-refresh spinner is stopped so the two indicators
        // never appear together; hiding the overlay leaves the spinner alone.
        if (visible) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun showAlertDisabledGps(type: CouponsLocationType) {
        dialogManager.showTwoOptionDialog(
            getString(R.string.coupon_gps_alert_message),
            getString(R.string.coupon_gps_alert_accept_option),
            getString(R.string.coupon_gps_alert_cancel_option),
            {
                // Accepting runs only the action that matches the type; any other type does
                // nothing, and cancelling does nothing either.
                if (type == CouponsLocationType.PERMISSIONS)requestLocationPermission()
                else if (type == CouponsLocationType.GPS)openGpsSettings()
            },
            { }
        )
    }

    override fun requestLocationPermission() {
        // The fully qualified name calls the top-level permission function; an unqualified call
        // would resolve to this override and recurse. When permission is granted, the presenter
        // checks GPS next.
        com.torravio.mcdonalds.core.device.permissions.requestLocationPermission(
            this@CouponsSectionFragment.activity,
            onPermissionGranted = { continueInitUI() }
        )
    }

    private fun continueInitUI() {
        presenter.checkGpsIsEnabledAndGoDeviceSettings()
    }

    override fun openGpsSettings() {
        // Starting an activity for a result needs an attached fragment, so the call is skipped
        // otherwise.
        if (isAdded) {
            startActivityForResult(
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                REQUEST_CODE_GPS_COUPONS
            )
        }
    }

    override fun loadCoupons(forceUpdate: Boolean) {
        presenter.loadCoupons(forceUpdate)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result code is ignored: any return from the settings screen reloads, with the
        // presenter's default for forceUpdate.
        if (requestCode == REQUEST_CODE_GPS_COUPONS) {
            presenter.loadCoupons()
        }
    }

    override fun navigateToCouponDetail(selectedCoupon: Campaign) {
        // Does nothing when the fragment is detached; no generated-coupon data is passed, and the
        // last argument is false.
        this.activity?.run {
            DetailCouponActivity.open(context, selectedCoupon.id, null, DetailGeneratedCouponFrom.COUPONS_SECTION_FRAGMENT, false)
        }
    }

    override fun navigateToLoginView(campaignType: CampaignType) {
        this.activity?.run {
            // Only a Campaign yields a deep link; other campaign types store and pass null.
            val couponDetailSchemeUrl = if (campaignType is Campaign) retrieveDetailCouponSchemeUrl(campaignType.id) else null
            this@CouponsSectionFragment.showAlertAnonymousUser(
                onConfirm = {
                    preferences.deepLinkAnonymousUser = couponDetailSchemeUrl
                    val navDirections = CouponsSectionFragmentDirections.actionCouponsFragmentToLoginRegisterFragment(
                        couponDetailSchemeUrl
                    )
                    this@CouponsSectionFragment.findNavController().navigate(navDirections)
                },
                onCancel = null
            )
        }
    }

    /**
     * For id "42" and session country "BR", this yields "/campaign/42?country=BR".
     */
    private fun retrieveDetailCouponSchemeUrl(selectedCurrentId: String): String = "/campaign/$selectedCurrentId?country=${preferences.sessionCountry}"

    override fun showNoConnectionError() {
        val activity = this.activity

        // Like every error method below, this one skips the UI when the fragment is detached or
        // the activity is finishing.
        if (activity != null && isAdded && !activity.isFinishing) {
            showEmptyView(R.string.error_no_internet)
        }
    }

    private fun showEmptyView(@StringRes errorMessage: Int) {
        // Hides the list, shows the empty view and sets its message.
        setEmptyView(true)
        requireView().findViewById<TextView>(R.id.emptyViewText).setText(errorMessage)
    }

    override fun showNoCouponsError() {
        val activity = this.activity

        if (activity != null && isAdded && !activity.isFinishing) {
            showEmptyView(R.string.coupons_campaigns_empty)
        }
    }

    override fun showCouponMcIdEmptyError(code: Int) {
        val activity = this.activity
        if (activity != null && isAdded && !activity.isFinishing) {
            showEmptyView(R.string.coupons_error_mc_id)

            // A zero code leaves the code text unset. The code view is looked up in the activity,
            // not in the fragment's view.
            if (code.isNotZero()) {
                activity.findViewById<TextView>(R.id.errorCodeText).setText(code.toString())
            }
        }
    }

    override fun setEmptyView(visible: Boolean) {
        // The empty view and the list always toggle opposite to each other.
        requireView().findViewById<View>(R.id.emptyView).visible(visible)
        requireView().findViewById<View>(R.id.categoryVerticalRecyclerView).visible(!visible)
    }

    override fun showTimeoutError() {
        val activity = this.activity
        if (activity != null && isAdded && !activity.isFinishing) {
            showEmptyView(R.string.error_timeout)
        }
    }

    override fun showTooManyRequestsError(code: Int) {
        // On the first hit, the overlay is shown and the load retried after five seconds. The flag
        // is cleared on the main thread before the reload, so a second hit falls through to the
        // error branch, and nothing in this class sets it back to true.
        if (retrieveConnection) {
            showLoading(true)
            // The job runs in the fragment's lifecycle scope, so it is cancelled when the
            // fragment is destroyed.
            lifecycleScope.launch(Dispatchers.IO) {
                delay(TimeUnit.SECONDS.toMillis(5))
                withContext(Dispatchers.Main) {
                    retrieveConnection = false
                    // Calls the interface default for forceUpdate, the same path as
                    // onActivityResult.
                    loadCoupons()
                }
            }
        } else {
            val activity = this.activity
            if (activity != null && isAdded && !activity.isFinishing) {
                showEmptyView(R.string.error_timeout)
                // Unlike the other error methods, the code is shown even when it is zero.
                activity.findViewById<TextView>(R.id.errorCodeText).setText(code.toString())
            }
        }
    }

    override fun showGenericError(code: Int) {
        val activity = this.activity
        if (activity != null && isAdded && !activity.isFinishing) {
            showEmptyView(R.string.coupons_campaigns_server_error)

            if (code.isNotZero()) {
                activity.findViewById<TextView>(R.id.errorCodeText).setText(code.toString())
            }
        }
    }

    override fun showErrorSession() {
        // Login opens the login screen; cancel reloads coupons with the presenter's default.
        dialogManager.showTwoOptionDialog(
            getString(R.string.error_session_expired),
            getString(R.string.alert_dialog_button_login),
            getString(R.string.alert_dialog_button_cancel),
            ::goToNewLogin,
            { presenter.loadCoupons() }
        )
    }

    override fun showUntrustedError() {
        val activity = this.activity

        if (activity != null && isAdded && !activity.isFinishing) {
            showEmptyView(R.string.error_untrusted_certificate)
        }
    }

    override fun goToNewLogin() {
        // Passes the coupons menu item's position along with the activity, which may be null.
        LoginMainActivity.openSection(this.activity, StaticMenuItems.MENU_COUPONS.position)
    }

    private fun trackEventAnalyticsViewCoupon(couponsHomeItem: CampaignType) {
        // Items that are neither Campaign nor ImageLink send no event.
        if (couponsHomeItem is Campaign) {
            trackEventAnalyticsViewCoupon(couponsHomeItem)
        } else if (couponsHomeItem is ImageLink) {
            trackEventAnalyticsViewCoupon(couponsHomeItem)
        }
    }

    /**
     * Image links report only the offer id and the session country.
     */
    private fun trackEventAnalyticsViewCoupon(imageLink: ImageLink) {
        val eventParams = AnalyticsParams().apply {
            addEvent(
                AnalyticsParams.Name.OFFER_ID,
                imageLink.id
            )
            addEvent(AnalyticsParams.Name.COUNTRY, preferences.sessionCountry)
        }
        analyticsEventsWrapper.trackEvent(AnalyticsEvents.VIEW_OFFER, eventParams)
    }

    private fun trackEventAnalyticsViewCoupon(campaign: Campaign) {
        val eventParams = AnalyticsParams().apply {
            addEvent(AnalyticsParams.Name.COUNTRY, preferences.sessionCountry)
            addEvent(AnalyticsParams.Name.OFFER_ID, campaign.id)
            // The offer name is added only inside the block passed to isNotNullAndNotEmpty.
            campaign.title.isNotNullAndNotEmpty {
                addEvent(AnalyticsParams.Name.OFFER_NAME, campaign.title)
            }

            if (campaign.tags.isNotEmpty()) {
                // The category is the collection's toString form, such as "[burger, drinks]" for a
                // two-item list; empty tags omit the field.
                campaign.tags.toString().let { addEvent(AnalyticsParams.Name.OFFER_CATEGORY, it) }
            }
        }
        analyticsEventsWrapper.trackEvent(AnalyticsEvents.VIEW_OFFER, eventParams)
    }

    override fun changeBackground(carousel: Carousel?) {
        // A null carousel returns early and leaves the background unchanged.
        carousel ?: return
        val imgUrl: String? = ViewUtils.selectImgTutorial(carousel, this.activity)
        val requestBuilder: RequestBuilder<Drawable> = Glide.with(this).load(imgUrl)
        // Glide is tied to this fragment's lifecycle; the target is the container view, and only a
        // loaded drawable replaces its background.
        requestBuilder.into(object : CustomViewTarget<FrameLayout, Drawable>(requireView().findViewById(R.id.container)) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                binding.container.background = resource
            }

            // A cleared load keeps the current background.
            override fun onResourceCleared(placeholder: Drawable?) {
                // Do nothing onResourceCleared
            }

            // A failed load also keeps the current background; no error is shown.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                // Do nothing onLoadFailed
            }
        })
    }

    override fun onDestroy() {
        // Detaches the presenter before the base teardown, so no presenter callback reaches a
        // destroyed fragment through this view.
        presenter.onDetachView()
        super.onDestroy()
    }
}
