/*
 * Turns the home view model's state into the home screen, and its one-off actions into dialogs,
 * ads, snackbars and navigation. User clicks in the composed rows are wrapped as intents and sent
 * to the view model, which answers through its state flow (drawn in ScreenContent) and its action
 * flow (collected in onCreate and routed through handleAction and navigate). Lifecycle callbacks
 * drive the view model: onStart checks for an interstitial and a soft update, onResume starts
 * collection and loads the rows, and onPause cancels that collection. The host's capabilities
 * (navigator, dialogs, loading overlay, header) are found up the hierarchy on each use, so a
 * missing owner turns the matching step into a no-op.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.norvevex.mcdonalds.core_domain.domain.extensions.toMoreInfo
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing24
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.extensions.navigateToDeepLink
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.AuthenticationDialogActions
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.DialogOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.HeaderOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.LoadingOverlay
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.NavigatorOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.ShowMessageDispatcherOwner
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.torravio.mcdonaldsbr.NavGraphDirections
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.extensions.findSafeNavController
import com.torravio.mcdonaldsbr.handlers.dialogs.AppDialogManager
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.EcommerceOwner
import com.torravio.mcdonaldsbr.ui.commons.header.MainHeaderViewContract
import com.torravio.mcdonaldsbr.ui.commons.header.MainHeaderViewModel
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.ProductHomeDeliveryItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list.MyOrdersArgs
import com.torravio.mcdonaldsbr.ui.fragments.home.home.HomeViewContract.HomeNavigationAction
import com.torravio.mcdonaldsbr.ui.fragments.home.home.HomeViewContract.UiAction
import com.torravio.mcdonaldsbr.ui.fragments.home.home.HomeViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.fragments.home.home.compose.CategoriesHomeActions
import com.torravio.mcdonaldsbr.ui.fragments.home.home.compose.HomeItemFactory
import com.torravio.mcdonaldsbr.ui.fragments.home.home.compose.OrderSmartCardActions
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import com.norvevex.mcdonalds.survey_ui.dialog.SurveyDialogManager
import javax.inject.Inject

/**
 * The app's home: the rows that [HomeViewModel] keeps in its state, drawn by [HomeItemFactory].
 * Its one-off actions open dialogs, ads and the screens the home leads to.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    /**
     * In this class it is used only to open the product detail from a GoToProductDetail navigation
     * action.
     */
    @Inject
    lateinit var appDialogManager: AppDialogManager

    /**
     * Shows the order rating dialog; its close callback sends the screen name event and the
     * pending orders check again.
     */
    @Inject
    lateinit var surveyDialog: SurveyDialogManager

    /**
     * Scoped to this fragment; it is the source of both the drawn state and the one-off actions
     * handled below.
     */
    private val viewModel: HomeViewModel by viewModels()

    /** The header's, shared with the activity: it keeps the latest orders' flag that asks for the restaurant selection. */
    private val headerViewModel: MainHeaderViewModel by activityViewModels()

    /**
     * Built once per fragment instance on first use. Each callback turns a click into a view model
     * intent, except the hub button, which opens the host's hub dialog directly. The repeat order
     * id is sent as a String, and "see all" on repeat orders opens my orders at position 1, while
     * the smart card's "see orders" uses the default arguments.
     */
    private val actions by lazy {
        CategoriesHomeActions(
            onClickProduct = { product: ProductHomeDeliveryItem -> viewModel.sendIntent(UiIntent.OnFeaturedSelected(product)) },
            onClickLoyaltyProduct = { viewModel.sendIntent(UiIntent.OnLoyaltyProductSelected(it)) },
            onClickLoyaltyCategory = { viewModel.sendIntent(UiIntent.SendEventAndNavigateToLoyalty) },
            onClickRepeatOrder = { viewModel.sendIntent(UiIntent.RepeatOrder(it.orderId.toString())) },
            onClickRepeatOrderAll = { viewModel.sendIntent(UiIntent.SelectMyOrders(MyOrdersArgs(position = 1))) },
            onClickSection = { viewModel.sendIntent(UiIntent.SectionClicked(it)) },
            onClickBanner = { viewModel.sendIntent(UiIntent.BannerClicked(it)) },
            onClickTab = { viewModel.sendIntent(UiIntent.SelectTab(it)) },
            onClickHubButton = { findInHierarchy<DialogOwner>()?.showHubDialog() },
        )
    }

    /**
     * Callbacks for the order smart card, each sent to the view model as an intent; the receive
     * and arrived callbacks pass their argument through unchanged.
     */
    private val smartCardActions by lazy {
        OrderSmartCardActions(
            onClickOrderDetail = { viewModel.sendIntent(UiIntent.OnOrderDetail) },
            onSelectPickUpMethod = { viewModel.sendIntent(UiIntent.SelectPickUpMethod) },
            onSeeOrders = { viewModel.sendIntent(UiIntent.SelectMyOrders(MyOrdersArgs())) },
            onReceiveMyOrder = { viewModel.sendIntent(UiIntent.OnAdvanceSaleReceiveNow(it)) },
            onArrivedMyOrder = { viewModel.sendIntent(UiIntent.OnArrivedPayCounter(it)) },
        )
    }

    @Composable
    override fun ScreenContent() {
        // Recomposes the screen on each new state emitted by the view model.
        val state by viewModel.state.collectAsState()
        // Keyed on the loading flag, so the overlay is told only when the flag changes, not on
        // every recomposition; nothing happens if no loading overlay is in the hierarchy.
        LaunchedEffect(state.isLoading) { findInHierarchy<LoadingOverlay>()?.loading(state.isLoading) }
        // The empty view takes priority: when it is set, the items are not drawn at all.
        if (state.emptyView) {
            Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(text = stringResource(R.string.banners_campaigns_empty), modifier = Modifier.padding(spacing24))
            }
        } else {
            // The remembered action holders keep the same instances across recompositions, so the
            // composed rows get stable callbacks.
            HomeItemFactory(
                items = state.items,
                hasEcommerce = state.countryHasEcommerce,
                actions = remember { actions },
                smartCardActions = remember { smartCardActions },
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set up once in onCreate; the action flow is only collected while the fragment is at
        // least STARTED, so actions are handled only while the screen is visible.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect { handleAction(it) }
        }
    }

    override fun onStart() {
        super.onStart()
        // With no navigator in the hierarchy this sends a null more info, and the view model
        // decides the interstitial check without it.
        val moreInfo = findInHierarchy<NavigatorOwner>()?.getMoreInfoExtra(false)?.toMoreInfo()
        viewModel.sendIntent(UiIntent.CheckForInterstitial(moreInfo))
        // The additional info is matched against each ShowNotificationAlert entry's value; a
        // missing navigator, a null info or a value matching no entry all fall back to FALSE.
        val showNotificationAlert = findInHierarchy<NavigatorOwner>()?.getAdditionalInfo(false)
            ?.let { info -> ShowNotificationAlert.entries.firstOrNull { it.value == info } }
            ?: ShowNotificationAlert.FALSE
        viewModel.sendIntent(UiIntent.CheckSoftForceUpdate(showNotificationAlert))
    }

    /** The rows are loaded again each time the home comes back, and collected while it shows. */
    override fun onResume() {
        super.onResume()
        // Collection is started before loading, so the view model is already listening when the
        // load produces data.
        viewModel.sendIntent(UiIntent.InitCollects)
        viewModel.sendIntent(UiIntent.Load)
        viewModel.sendIntent(UiIntent.SendScreenNameEvent)
        viewModel.sendIntent(UiIntent.CheckPendingOrders)
        viewModel.sendIntent(
            UiIntent.ManageMoreInfoAndCheckRatingOrderAlert(findInHierarchy<NavigatorOwner>()?.getAdditionalInfo(true).orEmpty())
        )
    }

    override fun onPause() {
        // Cancelled before super.onPause, pairing with InitCollects in onResume so collection runs
        // only between resume and pause.
        viewModel.sendIntent(UiIntent.CancelCollects)
        super.onPause()
    }

    /** The main home is the first screen of the app's graph, with nothing under it: BACK leaves the app, as Android does. */
    override fun onBackPressed() {
        requireActivity().finish()
    }

    /**
     * Every view model action ends here; navigation actions are split off to navigate, and the
     * others become dialogs, ads, snackbars or further intents.
     */
    private fun handleAction(action: UiAction) {
        when (action) {
            is UiAction.ShowConfirmationAlert -> ecommerceDialogManager.showInformationAlert(
                config = action.config,
                onDismiss = action.onDismiss,
                onConfirm = action.onConfirm,
                onCancel = action.onCancel,
            )
            is UiAction.ShowInterstitial -> loadInterstitial(action.interstitialId, action.countryCode)
            is UiAction.ShowRestaurantDialog -> openRestaurantSelection(action.area)
            // The header decides whether the restaurant modal is shown; nothing happens without a
            // header owner.
            UiAction.CheckIfShowRestaurantModal -> findInHierarchy<HeaderOwner>()?.checkIfShowModal()
            is UiAction.ShowErrorAlertAdvancedSale -> showInformation(
                getString(action.configuration.title), action.configuration.description
            )
            // Reads the more info extra again, the same way onStart does, and restarts the
            // interstitial check with it.
            UiAction.CheckMoreInfo -> viewModel.sendIntent(
                UiIntent.CheckForInterstitial(navigator()?.getMoreInfoExtra(false)?.toMoreInfo())
            )
            UiAction.ShowDeliveryHubDialog -> findInHierarchy<DialogOwner>()?.showHubDialog()
            UiAction.ShowProductUnavailable -> showInformation(
                getString(R.string.alert_unavailable_product_title), getString(R.string.alert_unavailable_product_message)
            )
            is UiAction.ShowUpdateDialog -> dialogManager.showUpdateDialog {
                // The update dialog's callback can run after the fragment has left its activity,
                // where starting the store page would fail, so it is skipped then.
                if (isAdded) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(action.storeUrl)))
            }
            UiAction.ShowWalkThrough -> findInHierarchy<HeaderOwner>()?.checkWalkThroughToShow()
            is UiAction.GenericError -> showError(R.string.error_unexpected, action.retry)
            is UiAction.NetworkError -> showError(R.string.error_no_internet, action.retry)
            is UiAction.ShowRatingOrder -> surveyDialog.showCsatRatingOrderDialog(action.args) {
                // After the rating dialog closes, the screen event and pending orders check are
                // sent again, as onResume does.
                viewModel.sendIntent(UiIntent.SendScreenNameEvent)
                viewModel.sendIntent(UiIntent.CheckPendingOrders)
            }
            is UiAction.ShowAnonymousAlert -> dialogManager.showLoginRegisterAlert(onConfirm = action.onConfirm)
            UiAction.ShowCountryError -> {
                // The extra is removed before the country error is shown, so a later CheckMoreInfo
                // or onStart does not read it again.
                navigator()?.removeMoreInfoExtra()
                findInHierarchy<DialogOwner>()?.showCountryError()
            }
            is HomeNavigationAction -> navigate(action)
        }
    }

    private fun navigate(action: HomeNavigationAction) {
        // Without a navigator every navigation action is dropped, including those that do not use
        // it, such as product detail, login and cart.
        val navigator = navigator() ?: return
        when (action) {
            is HomeNavigationAction.GoToProductDetail -> appDialogManager.showProductDetail(action.args)
            is HomeNavigationAction.GoToMenuCategories ->
                navigator.navigateToDirection(NavGraphDirections.actionGlobalToMenuCategoriesFragment(action.args))
            is HomeNavigationAction.GoToMyOrders ->
                navigator.navigateToDirection(NavGraphDirections.actionGlobalToMyOrders(action.args))
            is HomeNavigationAction.GoToOrderDetail ->
                navigator.navigateToDirection(NavGraphDirections.actionGlobalOrderDetailFragment(action.order))
            is HomeNavigationAction.Navigate -> navigator.navigateMenuItem(action.appMenuItem)
            is HomeNavigationAction.NavigateToScheme -> {
                // The additional info is removed first when asked, so it is not processed again
                // when the home resumes.
                if (action.removeAdditionalInfo) navigator.removeAdditionalInfo()
                navigator.openScheme(action.menuItem)
            }
            is HomeNavigationAction.GoLogin -> findInHierarchy<ShowMessageDispatcherOwner>()?.showAuthentication(
                actions = AuthenticationDialogActions(onUserLogged = action.onConfirm)
            )
            // The cart is reached by deep link through the nav controller, not through the
            // navigator, and is skipped if no nav controller is found.
            HomeNavigationAction.GoToCart -> findSafeNavController()?.navigateToDeepLink(getString(R.string.ecommerce_cart_scheme))
            HomeNavigationAction.GoToMym -> navigator.navigateToDirection(NavGraphDirections.actionGlobalToLoyaltyFragment())
            HomeNavigationAction.GoToCampaignList -> navigator.navigateToDirection(NavGraphDirections.actionGlobalToCampaignList())
            is HomeNavigationAction.GoToPickUpMethodSelection ->
                navigator.navigateToDirection(NavGraphDirections.actionGlobalPickingMethod(action.args))
        }
    }

    /**
     * Looked up anew on each call rather than cached, so it follows the current hierarchy.
     */
    private fun navigator() = findInHierarchy<NavigatorOwner>()

    /**
     * The restaurant or address selection of the host. Once it closes (BACK or a place chosen), the latest orders' flag
     * is cleared, as the header's selection clears it, so that no resume opens it again; the home loads again.
     */
    private fun openRestaurantSelection(type: DeliveryType?) {
        findInHierarchy<EcommerceOwner>()?.openRestaurantAddressSelection(type = type) {
            headerViewModel.sendIntent(MainHeaderViewContract.UiIntent.EmitDialogIsNotShowing)
            viewModel.sendIntent(UiIntent.Load)
        }
    }

    /**
     * A plain information alert with only an accept button; its cancel button is hidden.
     */
    private fun showInformation(title: String, message: String) {
        ecommerceDialogManager.showInformationAlert(
            InformationAlert.Configuration(
                title = title,
                message = message,
                confirmConfig = InformationAlert.ConfirmConfiguration(getString(R.string.alert_dialog_button_accept)),
                cancelConfig = InformationAlert.CancelConfiguration.Hide,
            )
        )
    }

    /**
     * Shows a snackbar on the fragment's root view, with the retry callback from the action as its
     * action.
     */
    private fun showError(message: Int, retry: () -> Unit) {
        findInHierarchy<ShowMessageDispatcherOwner>()?.showSnackbarError(
            layout = binding.root,
            stringId = message,
            action = retry,
        )
    }

    /** Loads the home interstitial for the country and shows it as soon as it arrives. */
    private fun loadInterstitial(interstitialId: String, countryCode: String) {
        // The country targeting value is lowercased with the default locale, so a country code of
        // "BR" is sent as "br".
        val request = AdManagerAdRequest.Builder()
            .addCustomTargeting(COUNTRY, countryCode.lowercase(Locale.getDefault()))
            .build()
        AdManagerInterstitialAd.load(
            requireContext(),
            interstitialId,
            request,
            object : AdManagerInterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
                    // The ad can arrive after the fragment has left its activity, where
                    // requireActivity would throw, so it is only shown while the fragment is
                    // added.
                    if (isAdded) interstitialAd.show(requireActivity())
                }

                // A failed load is ignored; the home stays as it is and no error is shown.
                override fun onAdFailedToLoad(adError: LoadAdError) = Unit
            },
        )
    }

    companion object {
        /**
         * Custom targeting key under which the lowercased country code is sent with the
         * interstitial request.
         */
        const val COUNTRY = "country"
    }
}
