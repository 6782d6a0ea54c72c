/*
 * Shows the restaurant pick-up screen, which has an order number, three step labels, a loading
 * view and a Ready button, all driven by PickUpRestaurantViewModel. In onCreate the fragment
 * starts two collectors: one redraws each UiState, and one carries out each UiAction. User input
 * goes back to the view model only as UiIntent.Continue, sent the same way from the Ready button,
 * the toolbar icon and the back press. Loading is requested only for a view that was not restored.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.restaurant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.torravio.mcdonaldsbr.extensions.addRepeatingJob
import androidx.navigation.fragment.findNavController
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentPickupRestaurantBinding
import com.norvevex.mcdonalds.core_ui.extensions.visible
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.WindowBarsConfig
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.restaurant.PickUpRestaurantViewModel.UiAction
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.restaurant.PickUpRestaurantViewModel.UiIntent
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.restaurant.PickUpRestaurantViewModel.UiState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PickUpRestaurantFragment : Hilt_PickUpRestaurantFragment() {
    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPickupRestaurantBinding =
        FragmentPickupRestaurantBinding::inflate
    override val windowBarsConfig: WindowBarsConfig = WindowBarsConfig.noBars

    private val viewModel: PickUpRestaurantViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both collectors are registered in onCreate, so each fragment instance sets them up once,
        // both keyed to Lifecycle.State.STARTED.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect(::updateUi)
        }

        addRepeatingJob(Lifecycle.State.STARTED) {
            // Actions are collected apart from state because each one causes a side effect in
            // handleAction, either navigation or an alert, rather than a redraw.
            viewModel.actions.collect(::handleAction)
        }
    }

    override fun onBindViews(root: View, savedInstanceState: Bundle?, isViewRestored: Boolean) {
        setupListeners()
        setupSteps()

        // When the view is restored, load is skipped, so the view model's current state is what
        // the state collector draws.
        if (!isViewRestored) {
            viewModel.load()
        }
    }

    /**
     * Back does not simply pop the screen. It sends the same Continue intent as Ready, so the view
     * model chooses where to go.
     */
    override fun onBackPressed() = viewModel.sendIntent(UiIntent.Continue)

    private fun setupListeners() {
        // The toolbar icon goes through onBackPressed so it shares the back behaviour.
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        binding.btReady.setOnClickListener {
            viewModel.sendIntent(UiIntent.Continue)
        }
    }

    private fun setupSteps() {
        // The order of these three resources sets the order of the steps shown in viewOrderState.
        binding.viewOrderState.setTexts(
            R.string.step_place_order,
            R.string.step_go_to_restaurant,
            R.string.step_pick_order
        )
    }

    private fun updateUi(state: UiState) {
        with(binding) {
            // Every emission rewrites all three views, so each UiState must describe the whole
            // screen, not a change.
            viewLoading.visible(state.isLoading)
            tvNumber.text = state.orderNumber
            // Ready is disabled while isContinueEnabled is false, but back and the toolbar icon
            // still send Continue.
            btReady.isEnabled = state.isContinueEnabled
        }
    }

    /**
     * The when is used as an expression with no else branch, so it must cover every UiAction
     * subtype, and a new subtype will not compile until it gets a branch here.
     */
    private fun handleAction(action: UiAction) = when (action) {
        is UiAction.NavigateToHome -> findNavController().navigate(
            resId = R.id.action_global_homeDeliveryFragment_not_restored
        )

        is UiAction.ShowConfirmationAlert -> ecommerceDialogManager.showInformationAlert(
            config = action.config,
            onConfirm = action.onConfirm
        )

        is UiAction.NavigateToOrderDetail -> {
            // The direction is built from action.args, so the order detail screen gets exactly the
            // arguments the view model put in the action.
            val direction = PickUpRestaurantFragmentDirections.actionGlobalOrderDetailFragmentPopUpToHome(
                action.args
            )
            findNavController().navigate(direction)
        }
    }
}
