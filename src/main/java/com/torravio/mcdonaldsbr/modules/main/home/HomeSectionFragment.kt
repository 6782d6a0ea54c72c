/*
 * Drives the home screen as a passive view: the injected presenter decides what to show and calls
 * back through the HomeSectionView methods to render banners, section buttons, dialogs and errors,
 * while this fragment forwards user choices back to it. The presenter is attached in
 * onActivityCreated and detached in onDestroyView, so callbacks are only expected while a view
 * exists. Three pieces of state carry across calls: the notification-alert flag read from
 * arguments, a pending banner id consumed by the first showBanners, and the loaded interstitial
 * ad. Banner auto-paging follows onResume and onPause.
 */
package com.torravio.mcdonaldsbr.modules.main.home

import android.app.Activity
import android.content.Intent
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.torravio.mcdonalds.core.domain.analytic.AnalyticsEvents
import com.torravio.mcdonalds.core.domain.analytic.AnalyticsParams
import com.torravio.mcdonalds.core.domain.entities.configuration.Menu
import com.torravio.mcdonalds.core.domain.entities.home.HomeBanner
import com.torravio.mcdonalds.core.managers.AnalyticsManager
import com.torravio.mcdonalds.core.managers.TagAnalytics
import com.torravio.mcdonalds.presentation.entities.HomeActionPresenter
import com.torravio.mcdonalds.presentation.modules.main.home.HomeSectionPresenter
import com.torravio.mcdonalds.presentation.modules.main.home.HomeSectionView
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.analytics.AnalyticsEventsWrapper
import com.torravio.mcdonaldsbr.modules.login.LoginMainActivity
import com.torravio.mcdonaldsbr.modules.main.MainActivity
import com.torravio.mcdonaldsbr.modules.main.home.banners.HomeBannerView
import com.torravio.mcdonaldsbr.ui.home.OnClickButtonListener
import com.torravio.mcdonaldsbr.ui.home.SectionHomeRecyclerView
import com.torravio.mcdonaldsbr.ui.menu.StaticMenuItems
import com.torravio.mcdonaldsbr.utils.AutoCarousel
import com.torravio.mcdonaldsbr.utils.DialogManager
import com.torravio.mcdonaldsbr.utils.RateAppDialogInterface
import com.torravio.mcdonaldsbr.utils.ViewUtils
import com.torravio.mcdonaldsbr.utils.extension.visible
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.norvevex.mcdonalds.surveys.ui.SurveyHomeFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

/**
 * Home screen fragment; its view lookups go through the file-level extension properties, so each
 * view-touching method needs the view to be created.
 */
@AndroidEntryPoint
class HomeSectionFragment: Hilt_HomeSectionFragment(), HomeSectionView {

    @Inject
    lateinit var presenter: HomeSectionPresenter
    @Inject
    lateinit var sectionHomeListGenerator: SectionHomeListGenerator
    @Inject
    lateinit var dialogManager: DialogManager
    @Inject
    lateinit var analyticsEventsWrapper: AnalyticsEventsWrapper
    @Inject
    lateinit var geocoder: Geocoder
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Set from arguments in initViews, passed once to loadHome in initUi, then reset to false.
     */
    private var mustShowNotificationPushAlert: Boolean = false
    private var autoCarousel: AutoCarousel? = null
    /**
     * Pending deep-link banner, opened once the banner list arrives in showBanners.
     */
    private var bannerIdToOpen: String? = null
    /**
     * Only applied to the recycler in onActivityCreated, so it must be set before that callback to
     * take effect.
     */
    private var onClickButtonListener: OnClickButtonListener? = null

    companion object {
        private const val SHOW_NOTIFICATION_PUSH_ALERT = "SHOW_NOTIFICATION_PUSH_ALERT"
        /**
         * Keeps the flag in the arguments bundle rather than a field, so it survives fragment
         * re-creation.
         */
        fun newInstance(mustShowNotificationPushAlert: Boolean): HomeSectionFragment {
            val fragment = HomeSectionFragment()
            val bundle = Bundle()
            bundle.putBoolean(SHOW_NOTIFICATION_PUSH_ALERT, mustShowNotificationPushAlert)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsManager.setScreenEvent(TagAnalytics.NAV_HOME, true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            inflater.inflate(R.layout.fragment_home_section_layout, container,false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Must run before any presenter work that calls back into the view.
        this.presenter.view = this

        //set button listener to view
        onClickButtonListener?.apply{
            // A listener set after this point is stored but never attached to the recycler.
            sectionHomeRecyclerView.setOnClickListener(this)
        }
    }

    override fun initUi() {
        // Runs first because it reads the flag from arguments that loadHome receives next.
        initViews()
        // the first loadHome parameter keeps its default value
        presenter.loadHome(
            mustShowNotificationPushAlert = mustShowNotificationPushAlert,
            textKeyValidate = getString(R.string.alert_dialog_text_key_validate)
        )
        // Cleared so a later initUi does not ask for the alert again.
        mustShowNotificationPushAlert = false
    }

    override fun initInterstitialAd(interstitialAd: String, countryCode: String) {
        // The country code is sent lowercased as custom targeting, e.g. "BR" becomes "br".
        val adManagerAdRequest =
            AdManagerAdRequest.Builder().addCustomTargeting("country", countryCode.lowercase(Locale.getDefault())).build()

        AdManagerInterstitialAd.load(requireContext(),
            interstitialAd, adManagerAdRequest,
            object : AdManagerInterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // A failed load leaves no ad to show.
                    mAdManagerInterstitialAd = null
                }
                override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
                    // The ad is shown as soon as it loads rather than held for later.
                    mAdManagerInterstitialAd = interstitialAd
                    mAdManagerInterstitialAd?.let {
                        showInterstitial(it)
                    }
                }
            })
    }

    private var mAdManagerInterstitialAd: AdManagerInterstitialAd? = null

    private fun showInterstitial(adManagerInterstitialAd: AdManagerInterstitialAd) {
        adManagerInterstitialAd.fullScreenContentCallback =
            object : FullScreenContentCallback() {
                override fun onAdShowedFullScreenContent() {
                    // Cleared once displayed, so the same ad object is not kept after its one
                    // showing.
                    mAdManagerInterstitialAd = null
                }
            }
        // If the fragment is detached by load time, the ad is not shown.
        activity?.let { adManagerInterstitialAd.show(it) }
    }
    override fun showBanners(bannerHomeList: List<HomeBanner>) {
        // Banners are appended to the view, then any pending banner id is handed to the presenter
        // and cleared so it opens only once.
        home_banner_view.addAll(bannerHomeList)
        this.bannerIdToOpen?.apply {
            presenter.navigateToBanner(this)
        }
        this.bannerIdToOpen = null
    }

    override fun showTermsDialog() {
        dialogManager.showTermsAndConditionsDialog(preferences){
           // Acceptance re-sends the same validation text that initUi passes to loadHome.
           presenter.onTermsAccepted(getString(R.string.alert_dialog_text_key_validate))
        }
    }

    override fun showNotificationAlert() {
        dialogManager.showNotificationDialog{
            presenter.onSkipNotificationAlert()
        }
    }

    override fun onResume() {
        super.onResume()
        // Paging is resumed and paused in step with the fragment's visible lifecycle.
        home_banner_view.resumeAutoPaged()
        Timber.e("################home_banner_view.resumeAutoPaged()")
    }

    override fun onPause() {
        super.onPause()
        home_banner_view.pauseAutoPaged()
        Timber.e("################home_banner_view.pauseAutoPaged()")
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the carousel and drops the reference.
        autoCarousel?.destroy()
        autoCarousel = null
    }

    private fun initViews() {

        home_banner_view.setOnItemClickListener { couponId-> presenter.onClickedCoupon(couponId) }

        // Sizes the carousel container from the banner view after the first layout pass, when its
        // width is known.
        carouselLayout?.viewTreeObserver?.apply {
            addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val listener = this
                    carouselLayout?.apply {
                        home_banner_view?.let { bannerView ->
                            layoutParams = ViewUtils.calculateRelativeLayoutParamsByWidthAndHeight(bannerView)
                            // Removing itself keeps the resize to a single pass instead of every
                            // layout.
                            viewTreeObserver.removeOnGlobalLayoutListener(listener)
                        }
                    }
                }
            })
        }

        arguments?.apply {
            // Missing argument defaults to false.
            mustShowNotificationPushAlert = getBoolean(SHOW_NOTIFICATION_PUSH_ALERT, false)
            if (mustShowNotificationPushAlert) {

                presenter.checkShowNotificationPushAlert()

                // Removed so a re-created fragment with the same arguments does not trigger the
                // check again.
                remove(SHOW_NOTIFICATION_PUSH_ALERT)
            }
        }
    }

    override fun goToNewLogin() {
        val context:Activity? = activity

        context?.apply {
            // Opens login with the current intent passed along, then finishes the host activity so
            // the user cannot go back to home.
            LoginMainActivity.open(this, true, this.intent)
            finish()
        }
    }

    override fun showEmptyView(visible: Boolean) {
        // The empty view and the banner view are always shown exclusively.
        emptyView.visible(visible)
        home_banner_view.visible(!visible)
    }

    override fun showError() {
        val text = getString(R.string.error_unexpected)
        val buttonOk = getString(R.string.alert_dialog_button_accept)
        dialogManager.showOneOptionDialog(text, buttonOk)
    }

    override fun showFeedbackThanks() {
        val text = getString(R.string.rate_app_confirm_message)
        val buttonOk = getString(R.string.alert_dialog_button_accept)
        // Unlike the error dialogs, this call passes false as a third argument.
        dialogManager.showOneOptionDialog(text, buttonOk, false)
    }

    override fun showNoConnectionError() {
        val text = getString(R.string.error_no_internet)
        val buttonOk = getString(R.string.alert_dialog_button_accept)
        dialogManager.showOneOptionDialog(text, buttonOk)
    }

    override fun showLoading(visible:Boolean) {
        (activity as? MainActivity)?.showLoading(visible)
    }

    override fun sendFireBaseFacebookAnalyticsOnClickCoupon(id: String, code: String) {
        // Click analytics carry banner id, code as the name, and the session country.
        val analyticsParams = AnalyticsParams().apply {
            addEvent(AnalyticsParams.Name.BANNER_ID, id)
            addEvent(AnalyticsParams.Name.BANNER_NAME, code)
            addEvent(AnalyticsParams.Name.COUNTRY, preferences.sessionCountry)
        }

        analyticsEventsWrapper.trackEvent(AnalyticsEvents.BANNER_CLICK, analyticsParams)
    }

    fun setOnClickButtonListener(onClickButtonListener: OnClickButtonListener) {
        this.onClickButtonListener = onClickButtonListener
    }

    override fun renderSectionList(buttonHome: Menu) {
        sectionHomeRecyclerView.addSections(sectionHomeListGenerator.generateSectionHomeList(buttonHome))
    }

    override fun showAlertLoggedUser(homeActionPresenter: HomeActionPresenter) {
        // On confirmation, opens the login section at the home menu position with the pending
        // action, so it can resume after login.
        actionShowAlertAnonymousUser.showAlertAnonymousUser(activity, {
            LoginMainActivity.openSection(activity, StaticMenuItems.MENU_HOME.position, homeActionPresenter)
        }, null)
    }

    override fun showRateDialog() {
        // Skips the dialog when the fragment is not attached, since the dialog needs its context.
        if(!isAdded) return
        dialogManager.showRateDialog(object : RateAppDialogInterface {
            override fun onLike() {
                // Like and dislike each log a separate screen event; dislike opens the survey form
                // instead of notifying the presenter.
                analyticsManager.setScreenEvent(TagAnalytics.NAV_RATE_OK)
                presenter.onLikeRateApp()
            }

            override fun onDislike() {
                analyticsManager.setScreenEvent(TagAnalytics.NAV_RATE_KO)
                showRateFormDialog()
            }

            override fun onSkip() {
                presenter.onSkipRateApp()
            }

            override fun onShow(showing: Boolean) {
                // Rate statistics reset only when the dialog actually appears.
                if(showing) presenter.resetRateStats()
            }

        })
    }

    override fun openStore(url: String) {
        // Does nothing when the fragment has no context.
        context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun showRateFormDialog() {
        val fm = activity?.supportFragmentManager
        fm?.apply {
            // Uses the activity's fragment manager, so the survey dialog is tied to the activity
            // rather than this fragment.
            SurveyHomeFragment.newInstance()
                .show(this, "showRateFormDialog")
        }
    }

    override fun showTimeoutError() {
        val text = getString(R.string.error_timeout)
        val buttonOk = getString(R.string.alert_dialog_button_accept)
        dialogManager.showOneOptionDialog(text, buttonOk)
    }

    override fun showUpdateDialog(url: String) {
        dialogManager.showUpdateDialog {
            // The store link opens only if the fragment is still attached when the user confirms.
            if(isAdded) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }


    /**
     * Must be set before banners load to take effect; a null clears any pending banner.
     */
    fun setBannerIdToOpen(bannerIdToOpen: String?) {
       this.bannerIdToOpen = bannerIdToOpen
    }

    override fun showVerificationTutorial(deeplink: String) {
        // Throws if the fragment is detached or hosted by anything other than MainActivity.
        val activity = requireActivity()
        (activity as MainActivity).showVerificationTutorial(deeplink)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the presenter so it stops calling into a destroyed view.
        presenter.onDetachView()
    }
}

/**
 * These lookups call requireView, so they throw outside the window between onCreateView and
 * onDestroyView, and each access repeats the search rather than caching the view.
 */
private val androidx.fragment.app.Fragment.sectionHomeRecyclerView: com.torravio.mcdonaldsbr.oldApp.ui.home.SectionHomeRecyclerView get() = requireView().findViewById(R.id.sectionHomeRecyclerView)!!
private val androidx.fragment.app.Fragment.home_banner_view: com.torravio.mcdonaldsbr.ui.fragments.home.banners.HomeBannerView get() = requireView().findViewById(R.id.home_banner_view)!!
private val androidx.fragment.app.Fragment.carouselLayout: android.widget.RelativeLayout get() = requireView().findViewById(R.id.carouselLayout)!!
private val androidx.fragment.app.Fragment.emptyView: android.view.View get() = requireView().findViewById(R.id.emptyView)!!
