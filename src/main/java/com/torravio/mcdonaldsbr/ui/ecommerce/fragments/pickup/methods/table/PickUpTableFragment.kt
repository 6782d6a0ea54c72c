/*
 * Screen where the user types a table number for picking up an order, following an intent, state
 * and action loop with its view model. Button clicks, text edits and lifecycle events are sent to
 * the view model as intents. The fragment collects two flows in return: state redraws the button,
 * the field and the loading overlay, while one-off actions either open the result screen or show a
 * confirmation alert. Both collectors are tied to the STARTED lifecycle state.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.table

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentPickupTableBinding
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.common.OrderPickingMethodArgs
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.extensions.onSingleClick
import com.torravio.mcdonaldsbr.extensions.safeNavigateTo
import com.norvevex.mcdonalds.core_ui.extensions.setTextIfDiffers
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.LoadingOverlay
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.WindowBarsConfig
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PickUpTableFragment : Hilt_PickUpTableFragment() {

    override val getBinding: (layoutInflater: LayoutInflater, container: ViewGroup?, attach: Boolean) -> FragmentPickupTableBinding =
        FragmentPickupTableBinding::inflate

    override val windowBarsConfig: WindowBarsConfig = WindowBarsConfig.noBars

    private val viewModel: PickUpTableViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each flow gets its own job because collect suspends for as long as its flow emits, so a
        // second collect in the same block would not start until the first one finished.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect(::updateUi)
        }
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect(::handleAction)
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so coming back to this screen (for example from the result screen)
        // reports the view again, unlike the analytics intent sent once per view binding.
        viewModel.sendIntent(PickUpTableViewModel.UiIntent.SendScreenViewEvent)
    }

    override fun onBindViews(root: View, savedInstanceState: Bundle?, isViewRestored: Boolean) {
        viewModel.sendIntent(PickUpTableViewModel.UiIntent.SendScreenAnalytics)

        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

        with(binding.btReady) {
            onSingleClick { viewModel.sendIntent(PickUpTableViewModel.UiIntent.Continue) }
        }

        binding.viewOrderState.setTexts(
            firstTitle = R.string.step_place_order,
            middleTitle = R.string.step_go_to_restaurant,
            lastTitle = R.string.step_pick_order
        )

        with(binding.etTableNumber) {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Every edit sends an intent, and a null Editable becomes an empty string, so
                    // the view model never receives null.
                    viewModel.sendIntent(
                        PickUpTableViewModel.UiIntent.TypeTableNumber(tableNumber = s?.toString().orEmpty())
                    )
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })
        }
    }

    private fun updateUi(state: PickUpTableViewModel.UiState) {
        // If no LoadingOverlay is found in the hierarchy, the safe call skips the loading update.
        findInHierarchy(LoadingOverlay::class)?.loading(state.isLoading)

        binding.btReady.isEnabled = state.isContinueEnabled
        binding.etTableNumber.isEnabled = state.isTypingEnabled
        // Setting an EditText's text fires its TextWatcher, so writing only on a difference stops
        // the view model's own value from being sent back as a new intent.
        binding.etTableNumber.setTextIfDiffers(state.tableNumber)
    }

    private fun handleAction(action: PickUpTableViewModel.UiAction) {
        when (action) {
            is PickUpTableViewModel.UiAction.NavigateToResult -> {
                // The order from the action is passed to the result screen as navigation
                // arguments.
                val args = OrderPickingMethodArgs(order = action.order)
                val directions = PickUpTableFragmentDirections
                    .actionPickUpTableFragmentToPickUpTableResultFragment(args = args)
                safeNavigateTo(directions = directions)
            }

            is PickUpTableViewModel.UiAction.ShowConfirmationAlert -> {
                // The confirm callback comes from the action, so what happens on confirm is
                // decided by the view model.
                ecommerceDialogManager.showInformationAlert(
                    config = action.config,
                    onConfirm = action.onConfirm
                )
            }
        }
    }
}
