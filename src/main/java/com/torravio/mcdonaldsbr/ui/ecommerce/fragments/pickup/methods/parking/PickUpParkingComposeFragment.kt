/*
 * Draws the parking pickup screen and passes user input to PickUpParkingViewModel as intents:
 * screen analytics, Continue and each typed parking number. State and action flows are collected
 * from onCreate. State drives the loading overlay, the button, and the text field's enabled flag
 * and text. Actions either navigate to the result screen with the order or show a confirmation
 * alert. The view model owns the parking number, so the field shows whatever state holds.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.parking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.torravio.mcdonaldsbr.extensions.addRepeatingJob
import androidx.navigation.fragment.findNavController
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentPickupParkingBinding
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.extensions.setTextIfDiffers
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.LoadingOverlay
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.WindowBarsConfig
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.common.OrderPickingMethodArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PickUpParkingComposeFragment : Hilt_PickUpParkingComposeFragment() {

    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPickupParkingBinding =
        FragmentPickupParkingBinding::inflate

    override val windowBarsConfig = WindowBarsConfig.noBars

    private val viewModel: PickUpParkingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both collectors are set up in onCreate, once per fragment instance, with STARTED passed
        // as the lifecycle state for the repeating job.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect { updateUi(it) }
        }
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect { handleAction(it) }
        }
    }

    override fun onBindViews(root: View, savedInstanceState: Bundle?, isViewRestored: Boolean) {
        // Sent on every view binding, including when the view is restored, so the analytics event
        // can fire more than once per fragment.
        viewModel.sendIntent(PickUpParkingViewContract.UiIntent.SendScreenAnalytics)

        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

        binding.btReady.setOnClickListener {
            viewModel.sendIntent(PickUpParkingViewContract.UiIntent.Continue)
        }

        binding.viewOrderState.setTexts(
            R.string.step_place_order,
            R.string.step_go_to_restaurant,
            R.string.step_pick_order
        )

        // Every edit sends the whole current text; a null Editable becomes an empty string.
        binding.etParkingNumber.addTextChangedListener(
            afterTextChanged = {
                viewModel.sendIntent(
                    PickUpParkingViewContract.UiIntent.TypeParkingNumber(it?.toString().orEmpty())
                )
            }
        )
    }

    private fun updateUi(state: PickUpParkingViewContract.UiState) {
        // If no LoadingOverlay is found in the hierarchy, the safe call drops the loading flag.
        findInHierarchy(LoadingOverlay::class)?.loading(state.isLoading)
        binding.btReady.isEnabled = state.isContinueEnabled
        binding.etParkingNumber.isEnabled = state.isTypingEnabled
        // The typed text comes back through state, so setTextIfDiffers is used instead of a plain
        // setText. A plain setText would fire afterTextChanged again and resend TypeParkingNumber.
        binding.etParkingNumber.setTextIfDiffers(state.parkingNumber)
    }

    private fun handleAction(action: PickUpParkingViewContract.UiAction) {
        when (action) {
            is PickUpParkingViewContract.UiAction.NavigateToResult -> {
                // The order from the action is wrapped in the shared pickup args type that the
                // result destination receives.
                val args = OrderPickingMethodArgs(action.order)
                val action = PickUpParkingComposeFragmentDirections
                    .actionPickUpParkingFragmentToPickUpParkingResultFragment(args)
                findNavController().navigate(action)
            }

            is PickUpParkingViewContract.UiAction.ShowConfirmationAlert -> {
                // The alert's config and confirm callback come straight from the action; the
                // fragment adds no handling of its own.
                ecommerceDialogManager.showInformationAlert(config = action.config, onConfirm = action.onConfirm)
            }
        }
    }
}
