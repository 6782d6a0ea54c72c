/*
 * Shows one restaurant's detail as a Compose screen without system bars, driven by a view model
 * through intents going in and actions coming out. Lifecycle callbacks send LoadData and
 * SendScreenView, and the composable renders whatever state the view model publishes. The "how to
 * go" button sends GoToDirections, and any OpenMapsUrl action collected back opens map directions
 * from the user's location.
 */
package com.torravio.mcdonaldsbr.ui.fragments.restaurants.restaurant_detail

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.RestaurantDetailComposable
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.torravio.mcdonaldsbr.extensions.findSafeNavController
import com.norvevex.mcdonalds.core_ui.ui.base.configuration.WindowComposeBarConfig
import com.norvevex.mcdonalds.system_ui.handlers.external_link.openMapsDirections
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RestaurantHomeDetailFragment : Hilt_RestaurantHomeDetailFragment() {
    override val windowComposeBarConfig: WindowComposeBarConfig = WindowComposeBarConfig.NoBars

    private val viewModel: RestaurantHomeDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collection is registered in onCreate, once per fragment instance, and runs only while
        // the lifecycle is at least STARTED, so requireContext in handleAction runs on an attached
        // fragment.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect(::handleAction)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LoadData is sent on every view creation, so a view rebuilt after a back-stack return
        // requests the data again.
        viewModel.sendIntent(RestaurantHomeDetailViewContract.UiIntent.LoadData)
    }

    @Composable
    override fun ScreenContent() {
        // An empty UiState is the initial value until the flow delivers, so the first frame uses
        // defaults.
        val state by viewModel.state.collectAsState(RestaurantHomeDetailViewContract.UiState())
        Content(state)
    }

    @Composable
    private fun Content(state: RestaurantHomeDetailViewContract.UiState) {
        // Empty items draw nothing, leaving the screen blank until loaded data fills the list.
        state.items.takeIf { it.isNotEmpty() }?.apply {
            RestaurantDetailComposable(
                this,
                yellowButtonText = null,
                // Not a pick-up: no select button and no favourite heart, which this screen has no intent for.
                fromDelivery = false,
                onHowToGo = ::goToAction,
                onBack = ::onBackToolbarRestaurantDetail
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent in onResume, so the screen view is reported each time the screen returns to the
        // foreground.
        viewModel.sendIntent(RestaurantHomeDetailViewContract.UiIntent.SendScreenView)
    }

    private fun handleAction(action: RestaurantHomeDetailViewContract.UiAction) {
        when (action) {
            is RestaurantHomeDetailViewContract.UiAction.OpenMapsUrl -> {
                requireContext().openMapsDirections(action.userLocation, action.location)
            }
        }
    }

    private fun goToAction() {
        // Maps is not opened here; it opens only when the view model answers with an OpenMapsUrl
        // action.
        viewModel.sendIntent(RestaurantHomeDetailViewContract.UiIntent.GoToDirections)
    }

    private fun onBackToolbarRestaurantDetail() {
        // A null controller makes back a no-op.
        findSafeNavController()?.popBackStack()
    }

}
