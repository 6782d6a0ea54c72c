/*
 * Shows the result screen of a pickup method: a header, an icon, a subtitle, the pickup code taken
 * from the view model's state, and a button that leads back home. The fragment asks the view model
 * to load only when its view is new, and it reports a screen view on every resume. Compose renders
 * the collected state and also switches a loading overlay that it looks up in the hierarchy.
 * Button presses become intents sent to the view model. The view model answers on an actions flow
 * that the fragment collects from onCreate onward.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.mcauto

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import arrow.core.some
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.BaseResultPickingMethodsScreen
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.PickingMethodsContinueConfig
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.mcauto.PickUpMcAutoViewModel.UiIntent
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.mcauto.PickUpMcAutoViewModel.UiState
import com.norvevex.mcdonalds.core_ui.compose.commons.base.BaseScaffold
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.ui.base.configuration.WindowComposeBarConfig
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.LoadingOverlay
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.mediators.NavigatorFragmentMediator
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.mediators.NavigatorFragmentMediator.NavigatorDestination
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PickUpMcAutoFragment : Hilt_PickUpMcAutoFragment() {

    override val windowComposeBarConfig: WindowComposeBarConfig.NoBars = WindowComposeBarConfig.NoBars
    private val viewModel: PickUpMcAutoViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The collector is tied to the STARTED state and set up in onCreate, so it outlives any
        // single view of this fragment.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect(::handleAction)
        }
    }

    override fun onBindViews(
        root: View,
        savedInstanceState: Bundle?,
        isViewRestored: Boolean
    ) {
        // A restored view skips load, so it keeps the state the view model already holds instead
        // of fetching it again.
        if (isViewRestored.not()) {
            viewModel.load()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to this screen logs another screen view.
        viewModel.sendIntent(UiIntent.SendScreenViewEvent)
    }

    @Composable
    override fun ScreenContent() {
        // UiState() is shown until the flow emits its first value.
        val state by viewModel.state.collectAsState(initial = UiState())
        // This runs on each recomposition, so the overlay follows isLoading; the call is skipped
        // when no LoadingOverlay is found.
        findInHierarchy<LoadingOverlay>()?.loading(state.isLoading)
        CreateView(state)
    }

    @Composable
    private fun CreateView(state: UiState) {
        // A null code is shown as an empty string, and the continue button is passed as a present
        // option.
        BaseResultPickingMethodsScreen(
            title = stringResource(R.string.ecommerce_pickup_number_header_title),
            code = state.code.orEmpty(),
            icon = R.drawable.ic_mac_auto,
            iconDescription = stringResource(R.string.ecommerce_pickup_success_automac_title),
            subtitle = stringResource(R.string.ecommerce_pickup_success_automac_subtitle),
            bottomComponentData = PickingMethodsContinueConfig(
                text = stringResource(R.string.ecommerce_pickup_back_to_home),
                onCtaPressed = { viewModel.sendIntent(UiIntent.Continue) }
            ).some(),
            onBackClicked = { onBackPressed() },
            bottomContent = null
        )
    }

    private fun handleAction(action: PickUpMcAutoViewModel.UiAction?) {
        // All other actions, null included, are ignored. NavigateToHome does nothing when no
        // NavigatorFragmentMediator is found.
        when (action) {
            is PickUpMcAutoViewModel.UiAction.NavigateToHome -> {
                findInHierarchy<NavigatorFragmentMediator>()
                    ?.navigateToDestination(NavigatorDestination.HomeFragmentDestination)
            }

            else -> null
        }
    }

    /**
     * Renders the screen inside BaseScaffold with the sample code "734".
     */
    @Preview
    @Composable
    private fun CreateViewPreview() {
        BaseScaffold {
            CreateView(
                state = UiState(
                    code = "734"
                )
            )
        }
    }
}
