/*
 * Shows the restaurant screen for a pending pick-up order and turns each tap into an argument-free
 * intent sent to the view model. Data comes back on two flows that are collected in onCreate. The
 * state flow feeds updateUi, which redraws the restaurant name, the closing hour, whether the
 * button is enabled and the step labels, and switches a loading overlay looked up in the view
 * hierarchy. The actions flow carries one-off actions, which handleAction turns into navigation, a
 * custom tab, a maps app, a GPS alert or a confirmation alert. Load is sent only on a fresh view.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.here

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentHereInRestaurantBinding
import com.torravio.mcdonaldsbr.extensions.addRepeatingJob
import com.torravio.mcdonaldsbr.extensions.findInHierarchy
import com.torravio.mcdonaldsbr.extensions.safeNavigateTo
import com.torravio.mcdonaldsbr.handlers.external_link.openLinkInChromeCustomTabs
import com.torravio.mcdonaldsbr.handlers.external_link.openMapsDirections
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.LoadingOverlay
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.WindowBarsConfig
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailLiteArgs
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.ShowMessageDispatcherOwner
import dagger.hilt.android.AndroidEntryPoint

private const val DIVIDER = "divider"

private const val ORDER_IN_PROGRESS_COLUMN = "column1"

private const val ANY_HELP_COLUMN = "column2"

/**
 * "I am at the restaurant": the pending pick-up order (args: its id) with its restaurant, closing
 * hour and the button that goes on to the picking method.
 */
@AndroidEntryPoint
class HereInRestaurantFragment : Hilt_HereInRestaurantFragment() {

    override val windowBarsConfig = WindowBarsConfig.showBars
    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentHereInRestaurantBinding =
        FragmentHereInRestaurantBinding::inflate

    /**
     * Scoped to this fragment, so the same view model and its state outlive view recreation while
     * the fragment lives.
     */
    private val viewModel: HereInRestaurantViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment instance in onCreate, not per view, and tied to the STARTED
        // state; state rendering and action handling run as separate jobs so neither collector
        // blocks the other.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect { state ->
                updateUi(state)
            }
        }
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect(HandleActionCollector(this@HereInRestaurantFragment))
        }
    }

    /**
     * The listeners send intents with no data, so the view model has to supply any order, URL or
     * location that the resulting action needs.
     */
    override fun onBindViews(root: View, savedInstanceState: Bundle?, isViewRestored: Boolean) {
        with(binding) {
            layoutDetail.setOnClickListener {
                viewModel.sendIntent(HereInRestaurantViewModel.UiIntent.NavigateToOrderDetail)
            }
            layoutFaqs.setOnClickListener {
                viewModel.sendIntent(HereInRestaurantViewModel.UiIntent.NavigateToFaq)
            }
            btInRestaurant.setOnClickListener {
                viewModel.sendIntent(HereInRestaurantViewModel.UiIntent.SelectPickUpMethod)
            }
            // Tapping the restaurant name is the entry point for directions; the view model may
            // answer with a permission request instead of opening maps.
            tvRestaurantName.setOnClickListener {
                viewModel.sendIntent(HereInRestaurantViewModel.UiIntent.GoToDirections)
            }
        }
        // A restored view skips Load and is redrawn from the state the view model already holds,
        // which avoids a second load, for example after rotation.
        if (!isViewRestored) {
            viewModel.sendIntent(HereInRestaurantViewModel.UiIntent.Load)
        }
    }

    /**
     * Runs for every emitted state and assigns every field each time, so the view always matches
     * the latest state; the three step labels are the same on each call.
     */
    fun updateUi(state: HereInRestaurantViewModel.UiState) {
        // If no LoadingOverlay is found up the hierarchy, the safe call skips it and no loading
        // indicator is shown.
        findInHierarchy<LoadingOverlay>()?.loading(state.isLoading)

        with(binding) {
            tvRestaurantName.text = state.name
            tvSchedule.text = state.hourClose
            btInRestaurant.isEnabled = state.enableHereInRestaurantButton
            orderStateDots.setTexts(
                R.string.step_place_order,
                R.string.step_go_to_restaurant,
                R.string.step_pick_order
            )
        }
    }

    fun handleAction(action: HereInRestaurantViewModel.UiAction) {
        // The FAQ URL opens in a Chrome custom tab. Order detail is built from the order's id plus
        // the order itself, and picking-method args are forwarded unchanged. Accepting the GPS
        // alert sends ManageRequestPermission. Maps directions go from action.currentLocation to
        // action.location, and confirmation alerts go to dialogManager with their own callback.
        when (action) {
            is HereInRestaurantViewModel.UiAction.NavigateToFaqs -> openLinkInChromeCustomTabs(
                requireContext(),
                action.url
            )

            is HereInRestaurantViewModel.UiAction.NavigateToOrderDetail -> safeNavigateTo(
                HereInRestaurantFragmentDirections.actionHereInRestaurantFragmentToOrderDetailFragment(
                    OrderDetailLiteArgs(action.args.order.id, action.args.order)
                )
            )

            is HereInRestaurantViewModel.UiAction.GoToPickUpMethodSelection -> safeNavigateTo(
                HereInRestaurantFragmentDirections.actionHereInRestaurantFragmentToOrderPickingMethodsFragment(
                    action.args
                )
            )

            // Declining the alert sends no intent and leaves the screen unchanged.
            HereInRestaurantViewModel.UiAction.ShowPermissionRequest ->
                findInHierarchy<ShowMessageDispatcherOwner>()?.showGpsAlertPermission(
                    { viewModel.sendIntent(HereInRestaurantViewModel.UiIntent.ManageRequestPermission) },
                    HandleActionLambda
                )

            is HereInRestaurantViewModel.UiAction.OpenMapsUrl ->
                requireContext().openMapsDirections(action.currentLocation, action.location)

            is HereInRestaurantViewModel.UiAction.ShowConfirmationAlert ->
                dialogManager.showInformationAlert(action.config, action.onConfirm)
        }
    }
}
