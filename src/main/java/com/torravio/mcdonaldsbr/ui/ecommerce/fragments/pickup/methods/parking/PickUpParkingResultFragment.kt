/*
 * Shows the parking number for a pickup order and moves the user on once they confirm. The
 * fragment renders the view model's state, and it turns the view model's one-off actions into
 * navigation. Both the ready button and the back press send UiIntent.Continue, so leaving the
 * screen always goes through the view model, which answers with NavigateToHome. The first load
 * runs only for a fresh view, so a restored view keeps its current state.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.parking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.torravio.mcdonaldsbr.extensions.addRepeatingJob
import androidx.navigation.fragment.findNavController
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentPickupParkingResultBinding
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.WindowBarsConfig
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.parking.PickUpParkingResultViewModel.UiAction
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.parking.PickUpParkingResultViewModel.UiIntent
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.parking.PickUpParkingResultViewModel.UiState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PickUpParkingResultFragment : Hilt_PickUpParkingResultFragment() {

    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) ->
    FragmentPickupParkingResultBinding = FragmentPickupParkingResultBinding::inflate

    override val windowBarsConfig = WindowBarsConfig.noBars

    private val viewModel: PickUpParkingResultViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // State and actions are collected in two separate jobs because collect suspends until its
        // flow ends, so a single job would never reach the second flow.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect { state -> updateUi(state) }
        }
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect { action -> handleAction(action) }
        }
    }

    override fun onBindViews(root: View, savedInstanceState: Bundle?, isViewRestored: Boolean) {
        with(binding) {
            toolbar.setNavigationOnClickListener { onBackPressed() }
            btReady.setOnClickListener { viewModel.sendIntent(UiIntent.Continue) }
            viewOrderState.setTexts(
                R.string.step_place_order,
                R.string.step_go_to_restaurant,
                R.string.step_pick_order
            )
        }

        // The load is skipped on a restored view so the parking number already in state is not
        // fetched again.
        if (!isViewRestored) {
            viewModel.load()
        }
    }

    /**
     * Back does not pop the stack directly; it sends the same intent as the ready button, and the
     * view model then decides where to go.
     */
    override fun onBackPressed() {
        viewModel.sendIntent(UiIntent.Continue)
    }

    fun updateUi(state: UiState) {
        with(binding) {
            tvNumber.text = state.parkingNumber
        }
    }

    fun handleAction(action: UiAction) {
        when (action) {

            is UiAction.NavigateToHome -> {
                // This navigates by resource id to the not-restored home action rather than
                // through a Directions class.
                findNavController().navigate(R.id.action_global_homeDeliveryFragment_not_restored)
            }
        }
    }
}
