/*
 * Shows the user's loyalty points and a paginated list of recent movements inside a dialog, driven
 * by a view model. The view model's state is collected into Compose and drawn by Content, while
 * its one-off actions are collected under the lifecycle and routed through handleAction to open a
 * web view dialog or navigate. User gestures (pull to refresh, scroll to bottom, FAQ button, back,
 * empty-state button) become intents sent to the view model. Load is sent once per onCreate, and a
 * screen event on every onResume.
 */
package com.norvevex.mcdonalds.loyalty_ui.ui.dialogs.lastMovements

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.TopAppBar
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.norvevex.mcdonalds.core_ui.compose.commons.base.dialog.BaseDialogComposeFragment
import com.norvevex.mcdonalds.core_ui.compose.commons.base.progress_bar.LoadingSpinner
import com.norvevex.mcdonalds.core_ui.compose.themes.colorSecondary
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen0
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen246
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen38
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing12
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing32
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing50
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.ButtonBackCompose
import androidx.compose.material.ExperimentalMaterialApi
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.YellowBorderButton
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.torravio.mcdonaldsbr.extensions.showDialog
import com.norvevex.mcdonalds.core_ui.ui.base.configuration.WindowComposeBarConfig
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.webview.WebViewDialogFragment
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.mediators.NavigatorFragmentMediator
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.mediators.NavigatorFragmentMediator.NavigatorDestination
import com.norvevex.mcdonalds.loyalty_ui.R
import com.norvevex.mcdonalds.loyalty_ui.ui.composables.LoyaltyLastMovementList
import com.norvevex.mcdonalds.loyalty_ui.ui.composables.UserPointsColumn
import com.norvevex.mcdonalds.loyalty_ui.ui.dialogs.lastMovements.LastMovementsDialogViewContract.UiAction
import com.norvevex.mcdonalds.loyalty_ui.ui.dialogs.lastMovements.LastMovementsDialogViewContract.UiIntent
import com.norvevex.mcdonalds.loyalty_ui.ui.dialogs.lastMovements.LastMovementsDialogViewContract.UiState
import kotlinx.coroutines.flow.filter

class LastMovementsDialogFragment : BaseDialogComposeFragment() {

    /**
     * Fixed for every instance; the base dialog class reads this override to configure its window
     * bar.
     */
    override val windowComposeBarConfig: WindowComposeBarConfig =
        WindowComposeBarConfig.ShowRestaurantBar

    /**
     * viewModels() scopes the view model to this fragment and creates it lazily on first access,
     * which here is in onCreate.
     */
    private val viewModel: LastMovementsDialogViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        // The default-constructed UiState is rendered until the view model's flow first emits.
        Content(state = viewModel.state.collectAsState(initial = UiState()).value)
    }

    companion object {
        /**
         * Args go into the fragment arguments under the key "args", but the dismiss callback is
         * only assigned to a field, so it is not part of the saved arguments and is at its default
         * after the system recreates the fragment.
         */
        fun newInstance(
            args: LastMovementsDialogFragmentArgs,
            onDismiss: () -> Unit,
        ): LastMovementsDialogFragment {
            val fragment = LastMovementsDialogFragment()
            fragment.arguments = bundleOf("args" to args)
            fragment.onDismiss = onDismiss
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Actions are collected only while the fragment is at least STARTED, and this collector is
        // set up once per fragment instance rather than per view.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect(::handleAction)
        }
        // Sent on every onCreate, including after recreation, when the same retained view model
        // receives it again.
        viewModel.sendIntent(UiIntent.Load)
    }

    override fun onResume() {
        super.onResume()
        // Sent each time the fragment resumes, not only the first time.
        viewModel.sendIntent(UiIntent.SendScreenEvent)
    }

    /**
     * Both branches trigger UI outside this dialog; if no NavigatorFragmentMediator is found in
     * the hierarchy, the ecommerce action does nothing.
     */
    private fun handleAction(uiAction: UiAction) {
        when (uiAction) {
            is UiAction.OpenHelperCenter -> openHelpCenter(uiAction.url)
            is UiAction.NavigateToEcommerce -> findInHierarchy<NavigatorFragmentMediator>()?.navigateToDestination(
                NavigatorDestination.EcommerceFragmentDestination
            )
        }
    }

    /**
     * The URL from the action is passed unchanged to the web view dialog.
     */
    private fun openHelpCenter(url: String) {
        showDialog(WebViewDialogFragment.newInstance(url))
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun Content(state: UiState) {
        // The indicator stays visible while state.refreshing is true, so the view model must set
        // it back to false after handling PullToRefresh.
        val pullRefreshState = rememberPullRefreshState(
            refreshing = state.refreshing,
            onRefresh = { viewModel.sendIntent(UiIntent.PullToRefresh) })

        // Remembered above the isLoading branch, so the same instance is reused when the list
        // reappears after the spinner.
        val scrollState = rememberScrollState()

        // While loading, the spinner replaces everything, including the back button in the top
        // bar.
        if (state.isLoading) {
            LoadingSpinner()
        } else {
            Box(modifier = Modifier.fillMaxSize()) {
                // The list and the PullRefreshIndicator stay in the composition while
                // refreshing, so the indicator shows progress and the scroll position is kept.
                run {
                    Column(modifier = Modifier.fillMaxSize()) {
                        // Pull to refresh and paging exist only in the non-empty branch; an empty
                        // list shows a static view that cannot be pulled to refresh.
                        if (state.lastMovements.isNotEmpty()) {
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .pullRefresh(pullRefreshState)
                            ) {
                                Column(
                                ) {
                                    // Empty title; the back button dismisses the dialog, matching
                                    // TopBar.
                                    TopAppBar(
                                        title = {
                                        },
                                        navigationIcon = {
                                            ButtonBackCompose(onBackClick = { dismiss() })
                                        },
                                        backgroundColor = white,
                                        elevation = dimen0,
                                    )
                                    // The points header scrolls together with the movements, since
                                    // both sit in one verticalScroll column.
                                    Column(
                                        modifier = Modifier
                                            .fillMaxSize()
                                            .verticalScroll(scrollState),
                                    ) {
                                        UserPointsColumn(
                                            userPoints = state.userLoyaltyPoints,
                                            expirationPoints = state.expirationPointsData,
                                            text = R.string.loyalty_popup_doubts,
                                            onButtonClicked = {
                                                viewModel.sendIntent(UiIntent.FaqsClicked)
                                            },
                                        )
                                        LoyaltyLastMovementList(
                                            lastMovements = state.lastMovements,
                                            modifier = Modifier
                                                .padding(
                                                    start = spacing16,
                                                    end = spacing16,
                                                    top = spacing12
                                                )
                                        )
                                    }
                                }
                                // Request the next page once the list is scrolled to the bottom
                                LaunchedEffect(scrollState) {
                                    // maxValue - value is the remaining scroll distance; e.g.
                                    // maxValue 1200 and value 1200 give 0, which passes the filter
                                    // and sends LoadMore. snapshotFlow emits only when the
                                    // difference changes, so resting at the bottom sends one
                                    // LoadMore; when a new page grows maxValue to 2000, the
                                    // distance becomes 800 and reaching the bottom again fires
                                    // once more. Content shorter than the screen gives maxValue 0
                                    // and value 0, so LoadMore is sent right away. If a page adds
                                    // no height, the distance stays 0 and no further LoadMore is
                                    // sent.
                                    snapshotFlow { scrollState.maxValue - scrollState.value }.filter { it <= 0 }.collect {
                                            viewModel.sendIntent(UiIntent.LoadMore)
                                    }
                                }
                                // Placed after the content in the Box so it draws on top, and
                                // pushed down by spacing50.
                                PullRefreshIndicator(
                                    refreshing = state.refreshing,
                                    state = pullRefreshState,
                                    modifier = Modifier
                                        .align(Alignment.TopCenter)
                                        .padding(top = spacing50),
                                    contentColor = colorSecondary
                                )
                            }
                        } else {
                            // Reuses the same back bar and points header as the list branch, but
                            // without scrolling.
                            TopBar(state)
                            // The only weighted child, so it takes all spare height and pushes the
                            // image, text and button down toward the bottom.
                            Spacer(modifier = Modifier.weight(1f))
                            Image(
                                modifier = Modifier
                                    .align(alignment = Alignment.CenterHorizontally)
                                    .height(dimen246)
                                    .width(dimen246),
                                painter = painterResource(id = R.drawable.loyalty_meal_empty_movements),
                                contentDescription = null
                            )
                            Text(
                                modifier = Modifier
                                    .padding(
                                        horizontal = spacing16,
                                        vertical = spacing32
                                    ),
                                text = stringResource(id = R.string.loyalty_home_empty_view_text),
                                textAlign = TextAlign.Center
                            )
                            // Closes this dialog first, then reports the click; the labelled this
                            // makes dismiss refer to the fragment.
                            YellowBorderButton(
                                buttonText = stringResource(id = R.string.loyalty_home_empty_view_button),
                                onClick = {
                                    this@LastMovementsDialogFragment.dismiss()
                                    viewModel.sendIntent(UiIntent.GoToEcommerceButtonClicked)
                                }
                            )
                            Spacer(modifier = Modifier.height(dimen38))
                        }
                    }
                }
            }
        }
    }

    /**
     * Non-scrolling header for the empty state: a back button that dismisses the dialog, plus the
     * points column whose button sends FaqsClicked.
     */
    @Composable
    private fun TopBar(state: UiState) {
        TopAppBar(
            title = {
            },
            navigationIcon = {
                ButtonBackCompose(onBackClick = { dismiss() })
            },
            backgroundColor = white,
            elevation = dimen0,
        )
        UserPointsColumn(
            userPoints = state.userLoyaltyPoints,
            expirationPoints = state.expirationPointsData,
            text = R.string.loyalty_popup_doubts,
            onButtonClicked = {
                viewModel.sendIntent(UiIntent.FaqsClicked)
            },
        )
    }
}
