/*
 * Renders the home screen in Compose from the view model's state and turns user clicks and
 * lifecycle callbacks into view model intents. One-shot actions from the view model are collected
 * from onCreate while the fragment is at least STARTED, and handleAction routes each one to a
 * dialog, navigation call, store intent, survey or interstitial ad. onStart sends the interstitial
 * check before onResume asks for the home content, and each resume reloads the home. The only
 * mutable field is the interstitial ad reference. The loading callbacks set it, and showing the ad
 * clears it.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs
import coil.compose.AsyncImage
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.compose.commons.widgets.carousel.HomeBannerViewCompose
import com.torravio.mcdonaldsbr.extensions.screenWidth
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.LoginBannerConfig
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.LoginBannerOwner
import com.torravio.mcdonaldsbr.ui.commons.BaseActivity
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.favourite_on_boarding.FavouriteOnBoardingDialog
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.on_boarding.OnBoardingPage
import com.torravio.mcdonaldsbr.ui.fragments.survey.SurveyFragment
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.norvevex.mcdonalds.core_domain.model.menu.AppMenuItem
import com.norvevex.mcdonalds.core_ui.compose.themes.black
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen12
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen120
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen16
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen24
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen8
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen80
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing24
import com.norvevex.mcdonalds.core_ui.compose.themes.textSize24
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.torravio.mcdonaldsbr.extensions.showDialog
import com.norvevex.mcdonalds.core_ui.ui.dialogs.BaseDialogManager
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.RateAppDialogInterface
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.LoadingOverlay
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.NavigatorOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.ShowMessageDispatcherOwner
import com.norvevex.mcdonalds.home_domain.home.banner.Banner
import com.norvevex.mcdonalds.home_domain.home.section.Section
import com.norvevex.mcdonalds.home_domain.home.section.SectionCard
import com.norvevex.mcdonalds.home_domain.home.section.SectionLoyalty
import com.norvevex.mcdonalds.survey_ui.ui.nps.NpsSurveyDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import com.torravio.mcdonaldsbr.ui.activities.main.MoreInfo

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    companion object {
        /**
         * Custom targeting key for the interstitial ad request. Its value is the lower-cased
         * country code passed to initInterstitial.
         */
        const val COUNTRY = "country"
    }

    /**
     * Holds the last interstitial that finished loading. It becomes null again when a load fails
     * or once the ad has gone full screen.
     */
    private var mAdManagerInterstitialAd: AdManagerInterstitialAd? = null
    /**
     * Starts with the login banner visible. goLogin asks the LoginBannerOwner to switch it to Gone
     * after a successful login.
     */
    override val loginBannerConfig = LoginBannerConfig.Visible

    private val viewModel: HomeViewModel by viewModels()
    private val args: HomeFragmentArgs by navArgs()
    /**
     * Read lazily from the navigation arguments on first use, then reused in every RetrieveHome
     * intent sent by retrieveHome.
     */
    private val forceHomeUpdate: Boolean by lazy { args.forceHomeUpdate }

    @Composable
    override fun ScreenContent() {
        // An empty UiState is drawn until the view model's state first emits. Each later emission
        // recomposes Content.
        val state by viewModel.state.collectAsState(
            initial = HomeViewContract.UiState()
        )

        Content(state = state)
    }

    @Composable
    private fun Content(state: HomeViewContract.UiState) {
        Box {
            // The empty-view flag switches between the scrolling list of banners and sections and
            // the placeholder image with its message.
            if (!state.emptyView) {
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                ) {

                    // The carousel is left out entirely when there are no banners, so an empty
                    // list adds no blank space above the sections.
                    if (state.home.banners.isNotEmpty()) {
                        HomeBannerViewCompose(banners = state.home.banners) { clickBanner(it) }
                    }

                    // Sections are drawn in the order the state lists them. Only card and loyalty
                    // sections produce UI; any other Section subtype is skipped.
                    state.home.sections.forEach { section ->
                        when (section) {
                            is SectionCard -> CardSectionContent(card = section) {
                                clickSection(
                                    section = section
                                )
                            }
                            is SectionLoyalty -> {
                                // This intent is sent from composition, so it goes out each time
                                // this branch composes with a loyalty section present, not only
                                // once.
                                viewModel.sendIntent(HomeViewContract.UiIntent.ShowLoyaltySignUpDialog)
                                LoyaltySectionContent(
                                    bannerTitle = state.bannerTitle
                                ) { clickSection(section) }
                            }
                            else -> {}
                        }
                    }
                }
            } else {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.mc_big_image),
                        contentDescription = null
                    )

                    Text(
                        text = stringResource(id = R.string.banners_campaigns_empty),
                        modifier = Modifier.padding(top = dimen16),
                        color = black
                    )
                }
            }
        }

        // Runs on every composition of Content, so the overlay follows state.isLoading. Nothing
        // happens if no LoadingOverlay is found in the hierarchy.
        findInHierarchy<LoadingOverlay>()?.loading(state.isLoading)
    }

    @Composable
    private fun CardSectionContent(
        card: SectionCard,
        onClick: () -> Unit,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick() }
        ) {

            // The heading text is the card's code field, not a separate title.
            Text(
                text = card.code,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = dimen24, top = dimen12, end = dimen24, bottom = dimen16),
                color = black,
                fontSize = textSize24,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Left
            )

            // getOrNull(0) uses the first media entry and yields a null model instead of throwing
            // when the media list is empty.
            AsyncImage(
                model = card.media.data.getOrNull(0)?.mediaUrl,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = dimen80)
                    .padding(horizontal = dimen24),
                placeholder = painterResource(id = R.drawable.placeholder_mcd2),
                contentScale = ContentScale.FillWidth,
            )
        }
    }

    @Composable
    private fun LoyaltySectionContent(bannerTitle: String, onClick: () -> Unit) {
        // The same value sets the image width and the card's top offset. For example, with 120dp
        // the card's top padding is 2 * 120 / 3 = 80dp, so the last 40dp of the image sits over
        // the card.
        val imageHeight = dimen120

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(white)
        ) {

            // The card starts two thirds down the image so the image overlaps its top edge
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = spacing24,
                        top = 2 * imageHeight / 3,
                        end = spacing24
                    )
                    .align(Alignment.BottomCenter),
                shape = RoundedCornerShape(dimen8),
                backgroundColor = white,
                elevation = dimen8
            ) {
                // The card content gets the image height and the click handler, so a tap anywhere
                // in it reaches clickSection.
                LoyaltySectionCardContent(
                    imageHeight = imageHeight,
                    bannerTitle = bannerTitle,
                    onClick = onClick
                )
            }

            // Declared after the Card inside the Box, so it is drawn on top of the card where the
            // two overlap.
            Image(
                modifier = Modifier
                    .width(imageHeight)
                    .align(Alignment.TopCenter),
                painter = painterResource(id = R.drawable.loyalty_signup_on_boarding_icon),
                contentDescription = null,
                contentScale = ContentScale.FillWidth
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered once in onCreate, not in onStart, so one collector is set up per fragment
        // instance. It only runs while the lifecycle is at least STARTED.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect { handleAction(it) }
        }
    }

    override fun onResume() {
        super.onResume()

        // Sent on every resume, so returning from the store, a dialog activity or the background
        // logs another screen view and reloads the home.
        viewModel.sendIntent(HomeViewContract.UiIntent.SendScreenViewEvent)
        retrieveHome()
    }

    override fun onStart() {
        super.onStart()

        // The extra is read without being removed, so every onStart sees it again until something
        // removes it, as showCountryError does. A missing owner, a missing extra or an unknown
        // string all give null.
        val moreInfo = findInHierarchy<NavigatorOwner>()
            ?.getMoreInfoString(isRemove = false)
            ?.toMoreInfo()
        viewModel.sendIntent(HomeViewContract.UiIntent.CheckForInterstitial(moreInfo))
    }

    private fun retrieveHome() {
        // The activity's screen width, truncated to an Int, goes to the view model with the
        // request.
        val screenWidth = requireActivity().screenWidth().toInt()
        // Also read without removal. A missing NavigatorOwner, a missing extra or an unrecognised
        // value all fall back to ShowNotificationAlert.FALSE.
        val openNotificationSettings = findInHierarchy<NavigatorOwner>()
            ?.getAdditionalInfo(isRemove = false)
            ?.toShowNotificationAlert()
            ?: ShowNotificationAlert.FALSE
        viewModel.sendIntent(HomeViewContract.UiIntent.RetrieveHome(
            screenWidth,
            openNotificationSettings,
            forceHomeUpdate
        ))
    }

    /**
     * Handles each UiAction from the view model. The error snackbars call the retry lambda carried
     * by the action itself, so the view model decides what a retry repeats.
     */
    private fun handleAction(action: HomeViewContract.UiAction) {
        when (action) {
            is HomeViewContract.UiAction.NetworkError -> (requireActivity() as BaseActivity).showSnackbarError(
                binding.root, R.string.error_no_internet, onRetry = { action.retry() }
            )
            is HomeViewContract.UiAction.GenericError -> (requireActivity() as BaseActivity).showSnackbarError(
                binding.root, R.string.error_unexpected, onRetry = { action.retry() }
            )
            is HomeViewContract.UiAction.ShowUpdateDialog -> showUpdateDialog(action.storeUrl)
            is HomeViewContract.UiAction.ShowInterstitial -> initInterstitial(
                action.interstitialId,
                action.countryCode
            )
            is HomeViewContract.UiAction.ShowRateDialog -> showRateDialog()
            is HomeViewContract.UiAction.OpenStore -> openStore(action.storeUrl)
            is HomeViewContract.UiAction.ShowNotificationAlert -> showNotificationAlert()
            is HomeViewContract.UiAction.ShowTermsDialog -> showTermsDialog()
            is HomeViewContract.UiAction.ShowWhatsAppValidation -> showWhatsAppValidation(action.whtsUrl)
            is HomeViewContract.UiAction.ShowCountryError -> showCountryError()
            is HomeViewContract.UiAction.ShowDeliveryOnBoarding -> showDeliveryOnBoarding(action.onLogin, action.onRegister)
            is HomeViewContract.UiAction.Navigate -> navigate(action.appMenuItem)
            is HomeViewContract.UiAction.OnDislikeApp -> { showRateFormDialog() }
            is HomeViewContract.UiAction.ShowFavouriteOnBoarding -> { showFavouriteOnBoarding() }
            is HomeViewContract.UiAction.GoToLogin -> { goLogin(action.isRegister) }
            is HomeViewContract.UiAction.ShowLoyaltySignUpDialog -> showLoyaltySignUpDialog()
            is HomeViewContract.UiAction.OnContentLoaded -> {
                // After content loads, the additional-info extra is read again, still without
                // removal, and sent back. It can be null when no NavigatorOwner is found.
                val additionalInfo = findInHierarchy<NavigatorOwner>()?.getAdditionalInfo(false)
                viewModel.sendIntent(HomeViewContract.UiIntent.CheckAdditionalInfo(additionalInfo))
            }
            is HomeViewContract.UiAction.NavigateSection -> navigate(appMenuItem = action.menuItem)
            is HomeViewContract.UiAction.ShowNpsSurvey -> showNpsSurvey()
            is HomeViewContract.UiAction.ShowInformationAlert -> {
                dialogManager.showInformationAlert(action.config, action.confirm, action.cancel)
            }
        }
    }

    private fun showLoyaltySignUpDialog() {
        // Dismissing the sign-up alert and completing it both reload the home, so the loyalty
        // section reflects the result either way.
        loyaltyDialogManager.showLoyaltySignUpAlert(
            onSuccess = { retrieveHome() },
            onDismiss = { retrieveHome() }
        )
    }

    private fun showFavouriteOnBoarding() {
        requireActivity().showDialog(FavouriteOnBoardingDialog())
    }

    private fun showDeliveryOnBoarding(
        onLogin: () -> Unit,
        onRegister: () -> Unit
    ) {
        requireActivity().showDialog(OnBoardingPage.newInstance(onLogin, onRegister))
    }

    /**
     * Does nothing when no ShowMessageDispatcherOwner is in the hierarchy. After a successful
     * login the login banner is set to Gone.
     */
    private fun goLogin(isRegister: Boolean) = findInHierarchy<ShowMessageDispatcherOwner>()
        ?.showLoginRegisterDialog(
            onLogin = {
                findInHierarchy<LoginBannerOwner>()?.setLoginBannerConfig(
                    LoginBannerConfig.Gone
                )
            },
            isRegister = isRegister
        )

    private fun showCountryError() {
        // The more-info extra is removed first, so later onStart calls no longer pass the same
        // value to CheckForInterstitial.
        findInHierarchy<NavigatorOwner>()?.removeMoreInfoExtra()

        (dialogManager as BaseDialogManager).showOneOptionDialog(
            getString(R.string.error_coupons_different_country),
            getString(R.string.mcentrega_change_address_button_ok)
        )

    }

    private fun navigate(appMenuItem: AppMenuItem) {
        findInHierarchy<NavigatorOwner>()?.navigateMenuItem(appMenuItem)
    }

    /**
     * The targeting value is lower-cased with the default locale, so a code of "BR" is sent as
     * "br" under the country key.
     */
    private fun initInterstitial(interstitialId: String, customTarget: String) {
        val adRequest = AdManagerAdRequest.Builder()
            .addCustomTargeting(COUNTRY, customTarget.lowercase(Locale.getDefault()))
            .build()

        // Loading is asynchronous. The fragment only learns the result through the callback below,
        // and the ad is shown as soon as it loads rather than later.
        AdManagerInterstitialAd.load(
            requireContext(),
            interstitialId,
            adRequest,
            object : AdManagerInterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    mAdManagerInterstitialAd = null
                }

                // The fragment may have been removed while the ad was loading. The isAdded check
                // keeps showInterstitial's requireActivity call from running on a detached
                // fragment.
                override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
                    mAdManagerInterstitialAd = interstitialAd
                    mAdManagerInterstitialAd?.let {
                        if (isAdded) {
                            showInterstitial(it)
                        }
                    }
                }
            })
    }

    /**
     * Installs a callback that clears the stored reference once the ad is on screen, then shows it
     * over the host activity.
     */
    private fun showInterstitial(interstitialAd: AdManagerInterstitialAd) {
        interstitialAd.fullScreenContentCallback =
            object : InterstitialShowCallback() {
                override fun onAdShowedFullScreenContent() {
                    mAdManagerInterstitialAd = null
                }
            }
        interstitialAd.show(requireActivity())
    }

    private fun clickSection(section: Section) {
        // Card clicks carry the section to the view model, while the loyalty banner sends a fixed
        // intent. Other section types do nothing.
        when (section) {
            is SectionCard -> {
                viewModel.sendIntent(
                    HomeViewContract.UiIntent.SectionClicked(
                        section = section
                    )
                )
            }

            is SectionLoyalty -> {
                viewModel.sendIntent(HomeViewContract.UiIntent.LoyaltyBannerClicked)
            }
        }
    }

    private fun clickBanner(banner: Banner) {
        viewModel.sendIntent(
            HomeViewContract.UiIntent.BannerClicked(
                banner = banner
            )
        )
    }

    private fun showUpdateDialog(urlStore: String) {
        // The confirm callback can run after the fragment has left its activity. isAdded guards
        // openStore, whose startActivity needs a host.
        dialogManager.showUpdateDialog {
            if (isAdded) {
                openStore(urlStore)
            }
        }
    }

    private fun openStore(urlStore: String) {
        // The view model state is reset before the store URL is opened with an ACTION_VIEW intent.
        viewModel.sendIntent(HomeViewContract.UiIntent.ResetState)

        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(urlStore))
        )
    }

    private fun showRateDialog() {
        // Each rate dialog choice becomes its own intent, so the view model decides what liking,
        // disliking or skipping leads to.
        dialogManager.showRateDialog(object : RateAppDialogInterface {
            override fun onLike() {
                viewModel.sendIntent(HomeViewContract.UiIntent.LikeRateApp)
            }

            override fun onDislike() {
                viewModel.sendIntent(HomeViewContract.UiIntent.DislikeRateApp)
            }

            override fun onSkip() {
                viewModel.sendIntent(HomeViewContract.UiIntent.SkipRateApp)
            }

            override fun onShow(showing: Boolean) {
                // Rate statistics are reset only when the dialog reports it is actually showing,
                // not when it reports false.
                if (showing) {
                    viewModel.sendIntent(HomeViewContract.UiIntent.ResetRateStats)
                }
            }
        })
    }

    private fun showRateFormDialog() {
        // activity is used instead of requireActivity, so no survey is shown if the fragment is
        // already detached. The thanks dialog appears after the survey's callback fires.
        viewModel.sendIntent(HomeViewContract.UiIntent.ResetState)

        activity?.showDialog(
            SurveyFragment.newInstance { showRateThanks() }
        )
    }

    private fun showRateThanks() {
        dialogManager.showOneOptionSimpleDialog(
            getString(R.string.rate_app_confirm_message),
            getString(R.string.alert_dialog_button_accept),
            buttonListener = {})
    }

    private fun showNotificationAlert() {
        // The first lambda handles opening the system notification settings and the second handles
        // skipping. ResetState is sent right after the dialog is requested, without waiting for
        // either choice.
        dialogManager.showNotificationDialog(
            { viewModel.sendIntent(HomeViewContract.UiIntent.OpenNotificationSystemSettings) },
            { viewModel.sendIntent(HomeViewContract.UiIntent.SkipNotificationAlert) }
        )

        viewModel.sendIntent(HomeViewContract.UiIntent.ResetState)
    }

    private fun showTermsDialog() {
        if (isAdded) {
            // Both buttons send OnCloseTerms. The second passes true, and the first uses the
            // intent's default argument.
            dialogManager.showTermsAndConditionsDialog(
                { viewModel.sendIntent(HomeViewContract.UiIntent.OnCloseTerms()) },
                { viewModel.sendIntent(HomeViewContract.UiIntent.OnCloseTerms(true)) })
        }
    }

    private fun showWhatsAppValidation(wtsappUrl: String) {
        if (isAdded) {
            // Only runs while the fragment is added, and does nothing if no NavigatorOwner is in
            // the hierarchy.
            findInHierarchy<NavigatorOwner>()?.showWhatsappVerification(wtsappUrl)
        }
    }

    /**
     * Shows the NPS survey dialog through the showDialog call available on this fragment.
     */
    private fun showNpsSurvey() = showDialog(NpsSurveyDialog.newInstance())
}

/**
 * Returns the first entry whose value equals the string. Any other string, including an empty one,
 * gives FALSE.
 */
fun String.toShowNotificationAlert(): ShowNotificationAlert {
    return ShowNotificationAlert.entries.firstOrNull {
        it.value == this
    } ?: ShowNotificationAlert.FALSE
}

/**
 * Returns null when no MoreInfo entry has a matching info string, which the onStart caller passes
 * on as null.
 */
fun String.toMoreInfo(): MoreInfo? = MoreInfo.entries.firstOrNull {
    it.info == this
}
