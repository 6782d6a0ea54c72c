/*
 * Shows the home screen. When the activity is created, it attaches itself to the injected
 * presenter as its view. The presenter then calls back through the view interface to render the
 * section list, banners, dialogs, errors, the loading state and interstitial ads. initUi finds
 * child views with requireView, so it must run while the view exists; it reads the push-alert flag
 * from the arguments before asking the presenter to load the home. The click listener and the
 * banner id to open are set from outside, held in fields and used later. Rating, terms, update and
 * notification dialogs go through the dialog manager and report the user's choice back to the
 * presenter.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.home

import android.content.Intent
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import com.torravio.domain.analitycs.GoogleTagAnalytics
import com.torravio.mcdonalds.core.domain.analytic.AnalyticsEvents
import com.torravio.mcdonalds.core.domain.analytic.AnalyticsParams
import com.torravio.mcdonalds.core.domain.entities.configuration.Menu
import com.torravio.mcdonalds.core.domain.entities.home.HomeBanner
import com.torravio.mcdonalds.core.managers.AnalyticsManager
import com.torravio.mcdonalds.presentation.entities.HomeActionPresenter
import com.torravio.mcdonalds.presentation.modules.main.home.HomeSectionPresenter
import com.torravio.mcdonalds.presentation.modules.main.home.HomeSectionView
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.analytics.AnalyticsEventsWrapper
import com.torravio.mcdonaldsbr.oldApp.modules.login.LoginMainActivity
import com.torravio.mcdonaldsbr.oldApp.modules.main.MainActivity
import com.torravio.mcdonaldsbr.oldApp.ui.home.OnClickButtonListener
import com.torravio.mcdonaldsbr.oldApp.ui.home.SectionHomeRecyclerView
import com.torravio.mcdonaldsbr.oldApp.ui.menu.StaticMenuItems
import com.torravio.mcdonaldsbr.oldApp.utils.AutoCarousel
import com.torravio.mcdonaldsbr.utils.ViewUtils
import com.torravio.mcdonaldsbr.oldApp.utils.extension.visible
import com.norvevex.mcdonalds.core_ui.ui.dialogs.BaseDialogManager
import com.torravio.mcdonaldsbr.ui.dialogs.DialogManager
import com.torravio.mcdonaldsbr.ui.dialogs.custom_dialogs.RateAppDialogInterface
import com.torravio.mcdonaldsbr.ui.fragments.home.banners.HomeBannerView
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

@AndroidEntryPoint
class HomeSectionFragment : Hilt_HomeSectionFragment(), HomeSectionView {

    companion object {
        /**
         * Arguments key for the push-alert flag. initViews reads it and then removes it from the
         * arguments, so the alert check runs once per arguments bundle even if the view is
         * rebuilt.
         */
        private const val EXTRA_SHOW_NOTIFICATION_PUSH_ALERT = "SHOW_NOTIFICATION_PUSH_ALERT"

        /**
         * Stores the flag in the arguments rather than a field, so it survives the system
         * recreating the fragment.
         */
        fun newInstance(mustShowNotificationPushAlert: Boolean): HomeSectionFragment {
            val fragment = HomeSectionFragment()
            val bundle = Bundle()
            bundle.putBoolean(EXTRA_SHOW_NOTIFICATION_PUSH_ALERT, mustShowNotificationPushAlert)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Hilt fills these fields when the fragment is attached, so they are ready by onCreate.
     */
    @Inject
    lateinit var analyticsEventsWrapper: AnalyticsEventsWrapper
    @Inject
    lateinit var sectionHomeListGenerator: SectionHomeListGenerator
    @Inject
    lateinit var presenter: HomeSectionPresenter
    @Inject
    lateinit var analyticsManager: AnalyticsManager
    @Inject
    lateinit var dialogManager: DialogManager
    @Inject
    lateinit var geocoder: Geocoder

    /**
     * Copy of the argument flag. initViews sets it, initUi passes it to loadHome and then clears
     * it, so a later initUi call does not ask for the alert again.
     */
    private var mustShowNotificationPushAlert = false
    private var onClickButtonListener: OnClickButtonListener? = null
    private var autoCarousel: AutoCarousel? = null
    /**
     * Banner id waiting to be opened. It is set through setBannerIdToOpen and used once, when the
     * presenter next delivers banners.
     */
    private var bannerIdToOpen: String? = null
    /**
     * Holds the loaded interstitial until it is shown. It is cleared when loading fails and again
     * once the ad is displayed full screen.
     */
    private var mAdManagerInterstitialAd: AdManagerInterstitialAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logs the home screen view once per fragment creation, not on every resume.
        analyticsManager.setScreenEvent(GoogleTagAnalytics.NAV_HOME, true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_home_section_layout, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The presenter needs this view reference before any load call; onDestroyView releases it
        // through onDetachView.
        presenter.view = this

        // A listener set before this point is passed to the section list. One set later is only
        // stored, and it is not applied until the activity is created again.
        onClickButtonListener?.let {
            requireView().findViewById<SectionHomeRecyclerView>(R.id.sectionHomeRecyclerView).setOnClickListener(it)
        }
    }

    override fun initUi() {
        // initViews runs first because it reads the push-alert flag that the next lines pass to
        // loadHome.
        initViews()
        val mustShowAlertDialog = mustShowNotificationPushAlert
        // The same key string is given to the presenter again in onTermsAccepted.
        val keyAlert = getString(R.string.alert_dialog_text_key_validate)
        presenter.loadHome(
            showNotificationAlert = mustShowAlertDialog,
            whatsappMessage = keyAlert
        )
        mustShowNotificationPushAlert = false
    }

    override fun initInterstitialAd(interstitialAd: String, countryCode: String) {
        // Targets the ad by country, lowercased with the device locale; for example "BR" becomes
        // "br".
        val adRequest: AdManagerAdRequest = AdManagerAdRequest.Builder()
            .addCustomTargeting(
                "country",
                countryCode.lowercase(Locale.getDefault())
            ).build()
        // Loading is asynchronous. The result arrives through the callback below, which may fire
        // after the fragment has left the screen.
        AdManagerInterstitialAd.load(
            requireContext(),
            interstitialAd,
            adRequest,
            object : AdManagerInterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    mAdManagerInterstitialAd = null
                }

                // The ad is shown as soon as it loads, but only while the fragment is still
                // attached, since requireActivity in showInterstitial needs a host.
                override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
                    mAdManagerInterstitialAd = interstitialAd
                    if (!isAdded) return
                    mAdManagerInterstitialAd?.run {
                        showInterstitial(this)
                    }
                }
            }
        )
    }

    private fun showInterstitial(adManagerInterstitialAd: AdManagerInterstitialAd) {
        // The callback drops the stored reference once the ad is on screen, so this ad object is
        // not kept after it has been shown.
        adManagerInterstitialAd.fullScreenContentCallback =
            object : FullScreenContentCallback() {
                override fun onAdShowedFullScreenContent() {
                    mAdManagerInterstitialAd = null
                }
            }
        // requireActivity throws if the fragment is detached; onAdLoaded checks isAdded before
        // calling here.
        adManagerInterstitialAd.show(requireActivity())
    }

    override fun showBanners(bannerHomeList: List<HomeBanner>) {
        // The banner list itself is not rendered here. This only opens the pending banner by id,
        // then clears the id so it opens once.
        bannerIdToOpen?.let {
            presenter.navigateToBanner(it)
        }
        bannerIdToOpen = null
    }

    override fun showTermsDialog() {
        // The first lambda runs when the user accepts, and it passes the presenter the same key
        // string that loadHome receives.
        dialogManager.showTermsAndConditionsDialog({
            val keyAlert = getString(R.string.alert_dialog_text_key_validate)
            presenter.onTermsAccepted(keyAlert)
        }, {

        })
    }

    override fun showNotificationAlert() {
        // The dialog callback reports the alert as skipped to the presenter.
        dialogManager.showNotificationDialog {
            presenter.onSkipNotificationAlert()
        }
    }

    override fun onResume() {
        super.onResume()
        // The banner pager pages on its own only while the fragment is resumed; onPause stops it.
        requireView().findViewById<HomeBannerView>(R.id.home_banner_view).resumeAutoPaged()
        Timber.e("################home_banner_view.resumeAutoPaged()")
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<HomeBannerView>(R.id.home_banner_view).pauseAutoPaged()
        Timber.e("################home_banner_view.pauseAutoPaged()")
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()

        // The carousel is destroyed and then nulled, so a second onDestroy call does nothing.
        if (autoCarousel != null) {
            autoCarousel?.destroy()
            autoCarousel = null
        }
    }

    private fun initViews() {
        requireView().findViewById<HomeBannerView>(R.id.home_banner_view).setOnItemClickListener {
        }

        // The carousel size depends on the banner view's measured size, which is known only after
        // layout. The layout params are therefore set in a global layout pass.
        val carouselLayout = view?.findViewById<RelativeLayout>(R.id.carouselLayout)
        (carouselLayout?.viewTreeObserver)?.let { viewTreeObserver ->
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    view?.findViewById<RelativeLayout>(R.id.carouselLayout)?.let { layout ->
                        view?.findViewById<HomeBannerView>(R.id.home_banner_view)?.let { viewPager ->
                            layout.layoutParams = ViewUtils.calculateRelativeLayoutParamsByWidthAndHeight(
                                (viewPager)
                            )
                            // Removing the listener makes this a one-time resize. Setting
                            // layoutParams triggers another layout pass, which would otherwise run
                            // this again.
                            layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    }
                }
            })
        }

        arguments?.run {
            // A missing key gives false, so a fragment made without newInstance skips the alert
            // check.
            mustShowNotificationPushAlert = getBoolean(EXTRA_SHOW_NOTIFICATION_PUSH_ALERT, false)

            if (mustShowNotificationPushAlert) {
                presenter.checkShowNotificationPushAlert()
                // Removing the key means a rebuilt view reads false and does not run the check
                // again.
                remove(EXTRA_SHOW_NOTIFICATION_PUSH_ALERT)
            }
        }
    }

    override fun goToNewLogin() {
        // Opens login and passes on this activity's intent, then finishes the current activity.
        activity?.run {
            LoginMainActivity.open(this, true, this.intent)
            finish()
        }
    }

    override fun showEmptyView(visible: Boolean) {
        // The empty view and the banner view are toggled opposite each other, so when both exist
        // exactly one is visible.
        view?.findViewById<View>(R.id.emptyView)?.visible(visible)
        view?.findViewById<View>(R.id.home_banner_view)?.visible(!visible)
    }

    /**
     * These single-button dialogs require the injected DialogManager to also be a
     * BaseDialogManager, which is reached by casting it.
     */
    override fun showError() {
        (dialogManager as BaseDialogManager).showOneOptionDialog(
            getString(R.string.error_unexpected), getString(R.string.alert_dialog_button_accept)
        )
    }

    override fun showFeedbackThanks() {
        (dialogManager as BaseDialogManager).showOneOptionDialog(
            getString(R.string.rate_app_confirm_message), getString(R.string.alert_dialog_button_accept), false
        )
    }

    override fun showNoConnectionError() {
        (dialogManager as BaseDialogManager).showOneOptionDialog(
            getString(R.string.error_no_internet), getString(R.string.alert_dialog_button_accept)
        )
    }

    override fun showLoading(visible: Boolean) {
        (activity as? MainActivity)?.showLoading(visible)
    }

    override fun sendFireBaseFacebookAnalyticsOnClickCoupon(id: String, code: String) {
        // Builds a banner click event with the banner id, the code argument as the banner name,
        // and the session country.
        val analyticsParams = AnalyticsParams()
        analyticsParams.addEvent(AnalyticsParams.Name.BANNER_ID, id)
        analyticsParams.addEvent(AnalyticsParams.Name.BANNER_NAME, code)
        analyticsParams.addEvent(AnalyticsParams.Name.COUNTRY, preferences.sessionCountry)

        analyticsEventsWrapper.trackEvent(AnalyticsEvents.BANNER_CLICK, analyticsParams)
    }

    /**
     * The listener must be set before onActivityCreated to reach the section list.
     */
    fun setOnClickButtonListener(onClickButtonListener: OnClickButtonListener) {
        this.onClickButtonListener = onClickButtonListener
    }

    override fun renderSectionList(buttonHome: Menu) {
        // The generator builds the sections from the Menu, and the sections are handed to the
        // recycler view.
        requireView().findViewById<SectionHomeRecyclerView>(R.id.sectionHomeRecyclerView)
            .addSections(sectionHomeListGenerator.generateSectionHomeList(buttonHome))
    }

    override fun showAlertLoggedUser(homeActionPresenter: HomeActionPresenter) {
        actionShowAlertAnonymousUser.showAlertAnonymousUser(activity, {
            LoginMainActivity.openSection(activity, StaticMenuItems.MENU_HOME.position, homeActionPresenter)
        }, {})
    }

    override fun showRateDialog() {
        // The dialog needs an attached host, so calls that arrive while the fragment is detached
        // are dropped.
        if (!isAdded) return

        dialogManager.showRateDialog(object : RateAppDialogInterface {
            // Likes are reported to the presenter. Dislikes open the survey form instead and do
            // not call the presenter.
            override fun onLike() {
                analyticsManager.setScreenEvent(GoogleTagAnalytics.NAV_RATE_OK)
                presenter.onLikeRateApp()
            }

            override fun onDislike() {
                analyticsManager.setScreenEvent(GoogleTagAnalytics.NAV_RATE_KO)
                showRateFormDialog()
            }

            override fun onSkip() {
                presenter.onSkipRateApp()
            }

            // Rate stats are reset only when the dialog is actually showing.
            override fun onShow(showing: Boolean) {
                if (showing) presenter.resetRateStats()
            }
        })
    }

    override fun openStore(url: String) {
        // With no context the fragment is detached, and the store link is not opened.
        context?.run {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    fun showRateFormDialog() {
        activity?.run {
            supportFragmentManager?.run {
                // Shows the survey as a dialog on the activity's fragment manager, under a fixed
                // tag.
                SurveyHomeFragment.newInstance().show(this, "showRateFormDialog")
            }
        }
    }

    override fun showTimeoutError() {
        (dialogManager as BaseDialogManager).showOneOptionDialog(
            getString(R.string.error_timeout), getString(R.string.alert_dialog_button_accept)
        )
    }

    override fun showUpdateDialog(url: String) {
        dialogManager.showUpdateDialog {
            // The user may confirm after the fragment is gone, so isAdded guards startActivity.
            if (isAdded) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    fun setBannerIdToOpen(bannerIdToOpen: String?) {
        this.bannerIdToOpen = bannerIdToOpen
    }

    override fun showVerificationTutorial(deeplink: String) {
        (requireActivity() as MainActivity).showVerificationTutorial(deeplink)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the view assignment in onActivityCreated, so the presenter is told when this
        // view is torn down.
        presenter.onDetachView()
    }
}
