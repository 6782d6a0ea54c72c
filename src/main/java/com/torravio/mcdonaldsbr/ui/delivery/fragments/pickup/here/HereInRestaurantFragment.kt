/*
 * Shows the in-restaurant pickup step of an order. It renders the view model's state, turns taps
 * into view-model intents, and carries out the one-off actions the view model emits. Both flows
 * are collected from onCreate through addRepeatingJob with STARTED. Actions are handled by
 * navigating, opening a link or map directions, or showing a dialog. Loading is requested only
 * when the view is created fresh, not when it is restored.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.here

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.torravio.mcdonaldsbr.extensions.addRepeatingJob
import androidx.navigation.fragment.findNavController
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentHereInRestaurantBinding
import com.torravio.mcdonaldsbr.extensions.findInHierarchy
import com.torravio.mcdonaldsbr.handlers.external_link.openLinkInChromeCustomTabs
import com.torravio.mcdonaldsbr.handlers.external_link.openMapsDirections
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.LoadingOverlay
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.WindowBarsConfig
import com.torravio.mcdonaldsbr.ui.commons.ShowMessageDispatcherOwner
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class HereInRestaurantFragment :
    AbstractBindingFragment<FragmentHereInRestaurantBinding>() {

    override val windowBarsConfig = WindowBarsConfig.showBars
    /**
     * Passes the inflater, the parent and the attach flag straight to the generated binding's
     * inflate.
     */
    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentHereInRestaurantBinding =
        FragmentHereInRestaurantBinding::inflate

    private val viewModel: HereInRestaurantViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // State and actions are collected in two separate jobs because collect suspends until its
        // flow ends, so a second collect in the same block would wait behind the first.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect { state ->
                updateUi(state)
            }
        }
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect { action ->
                handleAction(action)
            }
        }
    }

    override fun onBindViews(root: View, savedInstanceState: Bundle?, isViewRestored: Boolean) {
        with(binding) {
            // Each click only sends an intent; the view model decides what follows and replies
            // through the actions flow.
            layoutDetail.setOnClickListener {
                viewModel.sendIntent(HereInRestaurantViewModel.UiIntent.NavigateToOrderDetail)
            }
            layoutFaqs.setOnClickListener {
                viewModel.sendIntent(HereInRestaurantViewModel.UiIntent.NavigateToFaq)
            }
            btInRestaurant.setOnClickListener {
                viewModel.sendIntent(HereInRestaurantViewModel.UiIntent.SelectPickUpMethod)
            }
            // Tapping the restaurant name asks for directions rather than just displaying text.
            tvRestaurantName.setOnClickListener {
                viewModel.sendIntent(HereInRestaurantViewModel.UiIntent.GoToDirections)
            }
        }
        // Load is sent only for a fresh view; a restored view relies on the state the view model
        // already holds.
        if (!isViewRestored) {
            viewModel.sendIntent(HereInRestaurantViewModel.UiIntent.Load)
        }
    }

    fun updateUi(state: HereInRestaurantViewModel.UiState) {
        // The overlay is looked up on every update; if none is found in the hierarchy, the ?. call
        // skips the loading indicator.
        findInHierarchy(LoadingOverlay::class)?.loading(state.isLoading)

        with(binding) {
            tvRestaurantName.text = state.name
            tvSchedule.text = state.hourClose
            // The step labels are constant, yet they are set again on every state emission.
            orderStateDots.setTexts(
                R.string.step_place_order,
                R.string.step_go_to_restaurant,
                R.string.step_pick_order
            )
        }
    }

    fun handleAction(action: HereInRestaurantViewModel.UiAction) {
        // The when handles each action type; NavigateToFaqs opens action.url in a Custom Tab using
        // this fragment's context.
        when (action) {
            is HereInRestaurantViewModel.UiAction.NavigateToFaqs -> openLinkInChromeCustomTabs(
                requireContext(),
                action.url
            )

            is HereInRestaurantViewModel.UiAction.NavigateToOrderDetail -> {
                // The generated direction carries the args supplied by the view model to the order
                // detail screen.
                val direction =
                    HereInRestaurantFragmentDirections.actionHereInRestaurantFragmentToOrderDetailFragment(
                        action.args
                    )
                findNavController().navigate(direction)
            }

            is HereInRestaurantViewModel.UiAction.GoToPickUpMethodSelection -> {
                val direction =
                    HereInRestaurantFragmentDirections.actionHereInRestaurantFragmentToOrderPickingMethodsFragment(
                        action.args
                    )
                findNavController().navigate(direction)
            }

            // Confirming the GPS alert sends ManageRequestPermission back to the view model; the
            // second callback is empty, so declining does nothing here.
            HereInRestaurantViewModel.UiAction.ShowPermissionRequest -> findInHierarchy(ShowMessageDispatcherOwner::class)?.showGpsAlertPermission(
                {
                    viewModel.sendIntent(HereInRestaurantViewModel.UiIntent.ManageRequestPermission)
                },
                {}
            )

            is HereInRestaurantViewModel.UiAction.OpenMapsUrl -> {
                // Directions run from the current location to the restaurant location, and both
                // are supplied by the action.
                openMapsDirections(requireContext(), action.currentLocation, action.location)
            }

            is HereInRestaurantViewModel.UiAction.ShowConfirmationAlert -> ecommerceDialogManager.showConfirmationAlert(
                action.config,
                action.onConfirm
            )
        }
    }
}
