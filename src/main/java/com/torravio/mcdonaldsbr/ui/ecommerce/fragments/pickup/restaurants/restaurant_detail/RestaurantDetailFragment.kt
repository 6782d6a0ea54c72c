/*
 * Shows one restaurant's detail screen in Compose and turns the user's taps into intents for the
 * view model. The view model answers with one-off actions that the fragment carries out, such as
 * navigation, maps, dialogs and cache clearing. Loading starts in onCreate, and the action stream
 * is collected while the fragment is at least started. Back and confirm go to the actions callback
 * when one was supplied, and to the navigation graph otherwise.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.ui.base.configuration.WindowComposeBarConfig
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.ShowMessageDispatcherOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.mediators.CacheMediatorOwner
import com.norvevex.mcdonalds.restaurants_ui.api.ui.models.RestaurantDetailArgs
import com.norvevex.mcdonalds.system_ui.handlers.external_link.openMapsDirections
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.extensions.findSafeNavController
import com.torravio.mcdonaldsbr.extensions.safeNavigateTo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RestaurantDetailFragment : Hilt_RestaurantDetailFragment() {
    override val manageHeaderContent: Boolean
        get() = false

    override val manageLoginBanner: Boolean
        get() = false

    override val windowComposeBarConfig
        get() = WindowComposeBarConfig.NoBars

    companion object {
        /**
         * Actions are only set on the instance, while args go into the arguments bundle under the
         * "args" key, so only args come back after the system recreates the fragment.
         */
        fun newInstance(
            args: RestaurantDetailArgs,
            actions: RestaurantDetailActions,
        ) = RestaurantDetailFragment().apply {
            this.actions = actions
            arguments =
                bundleOf(
                    "args" to args,
                )
        }
    }

    /**
     * Held only in memory, not in the arguments bundle, so a fragment recreated by the system has
     * null here (as has one opened through the graph): its loading calls are then no-ops.
     */
    private var actions: RestaurantDetailActions? = null

    private val viewModel: RestaurantDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection runs only while the lifecycle is at least STARTED, and it restarts after each
        // stop and start.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect {
                handleAction(it)
            }
        }
        // Load is sent on every onCreate, so a fragment recreated after rotation sends it again to
        // the view model it keeps from viewModels().
        viewModel.sendIntent(RestaurantDetailViewContract.UiIntent.Load)
    }

    @Composable
    override fun ScreenContent() {
        // The default UiState is shown until the view model's state emits its first value.
        val state by viewModel.state.collectAsState(RestaurantDetailViewContract.UiState())

        // The effect is keyed on the flag, so the callback runs once per change, for example once
        // for true and again for false, and not on every recomposition.
        LaunchedEffect(state.isLoading) {
            actions?.isLoading(state.isLoading)
        }

        Content(state)
    }

    @Composable
    private fun Content(state: RestaurantDetailViewContract.UiState) {
        // While items is empty, nothing is drawn, so the screen stays blank during the first load.
        state.items.takeIf { it.isNotEmpty() }?.let {
            RestaurantDetailComposable(
                items = it,
                yellowButtonText = state.yellowButtonText,
                onHowToGo = ::goToAction,
                onFavoriteClick = { viewModel.sendIntent(RestaurantDetailViewContract.UiIntent.OnFavouriteClicked(it)) },
                onAccept = ::onAccept,
                onBack = ::onBackToolbarRestaurantDetail,
            )
        }
    }

    private fun handleAction(action: RestaurantDetailViewContract.UiAction) {
        when (action) {
            is RestaurantDetailViewContract.UiAction.ClearCache -> {
                // If no CacheMediatorOwner is found in the hierarchy, endCallback is never
                // invoked.
                findInHierarchy(CacheMediatorOwner::class)?.clearCacheBeforeChangeRestaurant(action.endCallback)
            }
            RestaurantDetailViewContract.UiAction.GoBack -> onBackToolbarRestaurantDetail()
            RestaurantDetailViewContract.UiAction.NavigateToHome -> onConfirmRestaurant()
            is RestaurantDetailViewContract.UiAction.OpenMapsUrl -> {
                requireContext().openMapsDirections(
                    userLocation = action.userLocation,
                    location = action.location,
                )
            }
            is RestaurantDetailViewContract.UiAction.ShowAnonymousAlert -> {
                dialogManager.showLoginRegisterAlert(
                    getString(R.string.alert_login_section_favorite_required_title),
                    onConfirm = action.onConfirm,
                )
            }
            RestaurantDetailViewContract.UiAction.GoLogin -> {
                // If no ShowMessageDispatcherOwner is found, the action does nothing.
                findInHierarchy(ShowMessageDispatcherOwner::class)?.showAuthentication()
            }
        }
    }

    /**
     * System back takes the same path as the toolbar back button.
     */
    override fun onBackPressed() {
        onBackToolbarRestaurantDetail()
    }

    private fun onAccept() {
        viewModel.sendIntent(RestaurantDetailViewContract.UiIntent.ConfirmSelection)
    }

    private fun goToAction() {
        viewModel.sendIntent(RestaurantDetailViewContract.UiIntent.GoToDirections)
    }

    // Opened through the graph (no actions), the back returns to the graph's previous screen (the restaurant list).
    private fun onBackToolbarRestaurantDetail() {
        // The pop of the back stack runs when actions is null.
        actions?.onBackPressRestaurantDetail() ?: findSafeNavController()?.popBackStack()
    }

    // Opened through the graph (no actions), the accept goes to the ecommerce home, as the address detail's does.
    private fun onConfirmRestaurant() {
        // The global navigation runs when actions is null.
        actions?.onClickStart() ?: safeNavigateTo(R.id.action_global_homeDeliveryFragment)
    }
}
