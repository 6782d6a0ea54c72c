/*
 * A start-up screen that shows only a centered loading spinner on white while its view model
 * decides where the app goes next. When the view is first bound, it sends a Load intent carrying
 * extra info read from the nearest NavigatorOwner. The view model answers with a stream of
 * actions, and this fragment turns each one into a call on an owner found up the hierarchy:
 * navigation, dialogs, deep links or cache clearing. The authentication dialog and the
 * dynamic-link check send their results back as new intents, so control passes between fragment
 * and view model until a navigation leaves the screen.
 */
package com.norvevex.mcdonalds.home_ui.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.norvevex.mcdonalds.core_domain.domain.extensions.doIfFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.toMoreInfo
import com.norvevex.mcdonalds.core_ui.compose.commons.base.progress_bar.LoadingSpinner
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.ui.base.configuration.WindowComposeBarConfig
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.ActionExecutorOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.AuthenticationArgs
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.AuthenticationDialogActions
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.DialogOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.NavigatorOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.ShowMessageDispatcherOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.WindowBarsConfig
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.mediators.CacheMediatorOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.mediators.NavigatorFragmentMediator
import com.norvevex.mcdonalds.home_ui.ui.viewmodel.EntryAppViewModel
import com.norvevex.mcdonalds.home_ui.ui.viewmodel.EntryAppViewModelContract
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EntryAppFragment : Hilt_EntryAppFragment() {

    override val windowBarsConfig: WindowBarsConfig
        get() = WindowBarsConfig.noBars

    /**
     * Registered in onCreate with this fragment as lifecycle owner, so the dispatcher only routes
     * back presses to it while the fragment is at least started.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(
        enabled = true
    ) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }

    private val viewModel: EntryAppViewModel by viewModels()

    /**
     * Back finishes the whole activity instead of popping to an earlier screen.
     */
    override fun onBackPressed() {
        requireActivity().finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Actions are collected from onCreate, before any view exists, so handlers here must not
        // depend on the view; the collection is scoped to the STARTED state through
        // addRepeatingJob.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect { handleAction(it) }
        }
        requireActivity().onBackPressedDispatcher.addCallback(owner = this, onBackPressedCallback)
    }

    override fun onBindViews(
        root: View,
        savedInstanceState: Bundle?,
        isViewRestored: Boolean
    ) {
        super.onBindViews(root, savedInstanceState, isViewRestored)
        // A restored view skips the intent, so Load is sent only for a freshly built view and not
        // again after a restore. If no NavigatorOwner is found, moreInfo is null and Load still
        // goes out.
        if (!isViewRestored) {
            val moreInfo = findInHierarchy<NavigatorOwner>()?.getMoreInfoExtra(false)?.toMoreInfo()
            viewModel.sendIntent(
                EntryAppViewModelContract.UiIntent.Load(
                    moreInfo = moreInfo
                )
            )
        }
    }

    /**
     * Every owner lookup is null-safe, so an action whose owner is not in the hierarchy is
     * silently dropped. Any action not matched below falls to the else branch and finishes the
     * activity through onBackPressed.
     */
    private fun handleAction(action: EntryAppViewModelContract.UiAction) {
        when (action) {
            // Menus are requested before the authentication dialog opens, with fromInit set to
            // true.
            EntryAppViewModelContract.UiAction.RetrievesMenusAndShowLoginDialog -> {
                findInHierarchy<NavigatorOwner>()?.retrieveMenus()
                // The Continue intent re-reads moreInfo when the dialog closes instead of reusing
                // the value sent with Load, so it reflects any change made while the dialog was
                // open.
                findInHierarchy<ShowMessageDispatcherOwner>()?.showAuthentication(
                    args = AuthenticationArgs(
                        fromInit = true
                    ),
                    actions = AuthenticationDialogActions(
                        // Every way out of the dialog but the change of country (a sign-in, a guest) passes onBack.
                        onBack = {
                            viewModel.sendIntent(
                                EntryAppViewModelContract.UiIntent.Continue(
                                    moreInfo = findInHierarchy<NavigatorOwner>()?.getMoreInfoExtra(false)
                                        ?.toMoreInfo()
                                )
                            )
                        },
                        onChangeCountries = { viewModel.sendIntent(EntryAppViewModelContract.UiIntent.OnChangeCountries) }
                    )
                )
            }

            EntryAppViewModelContract.UiAction.ShowFavouriteOnBoarding -> showFavouriteOnBoarding()

            EntryAppViewModelContract.UiAction.ShowRateDialog -> showRateFormDialog()

            EntryAppViewModelContract.UiAction.ShowTermsDialog -> showTermsDialog()

            is EntryAppViewModelContract.UiAction.ShowWhatsAppValidation -> showWhatsAppValidation(
                wtsappUrl = action.whtsUrl
            )

            EntryAppViewModelContract.UiAction.NavigateToHome -> navigateToHome()
            // The check runs on the intent that launched the activity. A null deeplink is turned
            // into an empty string, so GetScheme always receives a non-null string.
            EntryAppViewModelContract.UiAction.CheckDynamicLinks -> {
                findInHierarchy<ActionExecutorOwner>()?.checkDynamicLinks(
                    newIntent = requireActivity().intent,
                    callback = { deeplink ->
                        viewModel.sendIntent(
                            EntryAppViewModelContract.UiIntent.GetScheme(deeplink = deeplink.orEmpty())
                        )
                    }
                )
            }

            is EntryAppViewModelContract.UiAction.ExecuteDeeplink -> {
                // wasExecuted is null when no ActionExecutorOwner exists. Home is opened only when
                // an owner exists and reports false; with no owner, nothing happens and the
                // spinner stays.
                val wasExecuted = findInHierarchy<ActionExecutorOwner>()?.executeAction(
                    scheme = action.scheme
                )
                wasExecuted?.doIfFalse {
                    navigateToHome()
                }
            }

            is EntryAppViewModelContract.UiAction.GoToOrderDetail -> {
                // The order carried by the action is passed unchanged as the destination's args.
                findInHierarchy<NavigatorFragmentMediator>()?.navigateToDestination(
                    destination = NavigatorFragmentMediator.NavigatorDestination.OrderDetailDestination(
                        args = action.order
                    )
                )
            }

            EntryAppViewModelContract.UiAction.ClearHomeItems -> {
                findInHierarchy<CacheMediatorOwner>()?.clearHomeItemsCache()
            }

            EntryAppViewModelContract.UiAction.RetrieveMenus -> {
                findInHierarchy<NavigatorOwner>()?.retrieveMenus()
            }

            EntryAppViewModelContract.UiAction.ShowNpsSurvey -> showNpsSurvey()

            is EntryAppViewModelContract.UiAction.GoToSelectCountriesWithGeolocation -> {
                // The onDismiss from the action is handed to the dialog as it stands, so the view
                // model decides what follows its dismissal.
                findInHierarchy<DialogOwner>()?.showSelectCountriesWithGeolocationDialog(action.onDismiss)
            }

            else -> onBackPressed()
        }
    }

    private fun navigateToHome() {
        findInHierarchy<NavigatorFragmentMediator>()?.navigateToDestination(
            destination = NavigatorFragmentMediator.NavigatorDestination.HomeFragmentDestination
        )
    }

    private fun showTermsDialog() {
        findInHierarchy<DialogOwner>()?.showTermsDialog()
    }

    private fun showFavouriteOnBoarding() {
        findInHierarchy<DialogOwner>()?.showFavoriteOnBoardingDialog()
    }

    private fun showRateFormDialog() {
        findInHierarchy<DialogOwner>()?.showRateDialog()
    }

    private fun showNpsSurvey() {
        findInHierarchy<DialogOwner>()?.showNpsSurvey()
    }

    private fun showWhatsAppValidation(wtsappUrl: String) {
        // The request is skipped while the fragment is not attached to an activity.
        if (isAdded) {
            findInHierarchy<NavigatorOwner>()?.showWhatsappVerification(
                whatsAppUrl = wtsappUrl
            )
        }
    }

    @Composable
    override fun ScreenContent() {
        Content()
    }

    @Composable
    private fun Content() {

        // Column and Box both fill the screen and the Box paints it white. The spinner's own
        // Center alignment overrides the Box's TopStart default, so it sits in the middle.
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = white),
                contentAlignment = Alignment.TopStart
            ) {
                LoadingSpinner(
                    modifier = Modifier
                        .align(Alignment.Center)
                )
            }
        }
    }

    /**
     * Like windowBarsConfig above, the Compose bar config asks for no bars, so the white screen is
     * drawn without them.
     */
    override val windowComposeBarConfig: WindowComposeBarConfig.NoBars = WindowComposeBarConfig.NoBars
}
