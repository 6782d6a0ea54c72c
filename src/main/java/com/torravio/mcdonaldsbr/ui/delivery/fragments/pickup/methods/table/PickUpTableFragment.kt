/*
 * Shows a dialog where the user types a table number for pickup, and runs it as a view over
 * PickUpTableViewModel. Text edits, the Ready tap and a screen-analytics event go to the ViewModel
 * as intents. UiState comes back and sets the loading overlay, the enabled flags and the field
 * text. One-off UiActions either show a confirmation alert or move to the result screen with the
 * order. Both streams are collected from onCreate, and the listeners are wired in onBindViews.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.table

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.torravio.mcdonaldsbr.extensions.addRepeatingJob
import androidx.navigation.fragment.findNavController
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentPickupTableBinding
import com.torravio.mcdonaldsbr.extensions.findInHierarchy
import com.torravio.mcdonaldsbr.extensions.setTextIfDiffers
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.LoadingOverlay
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.WindowBarsConfig
import com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.common.OrderPickingMethodArgs
import com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.table.PickUpTableViewModel.UiAction
import com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.table.PickUpTableViewModel.UiIntent.Continue
import com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.table.PickUpTableViewModel.UiIntent.SendScreenAnalytics
import com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.table.PickUpTableViewModel.UiIntent.TypeTableNumber
import com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.table.PickUpTableViewModel.UiState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class PickUpTableFragment : BaseDialogFragment<FragmentPickupTableBinding>() {

  /**
   * The base class calls this inflate reference to create the binding.
   */
  override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPickupTableBinding =
    FragmentPickupTableBinding::inflate

  override val windowBarsConfig: WindowBarsConfig = WindowBarsConfig.noBars

  /**
   * Scoped to this fragment, so the same ViewModel survives configuration changes.
   */
  private val viewModel: PickUpTableViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // State and one-off actions are collected in separate blocks, each tied to the STARTED
    // lifecycle state.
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

  override fun onBindViews(root: View, savedInstanceState: Bundle?, isViewRecreated: Boolean) {
    // Sent on every onBindViews call, including when isViewRecreated is true.
    viewModel.sendIntent(SendScreenAnalytics)

    // Setup toolbar and buttons
    binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
    // The tap only sends Continue. The ViewModel decides what follows, and state.isContinueEnabled
    // controls whether the button can be tapped.
    binding.btReady.setOnClickListener { viewModel.sendIntent(Continue) }

    binding.viewOrderState.setTexts(
      R.string.step_place_order,
      R.string.step_go_to_restaurant,
      R.string.step_pick_order
    )

    // Every edit is forwarded, so the ViewModel gets the full current text after each keystroke.
    binding.etTableNumber.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

      override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

      override fun afterTextChanged(et: Editable?) {
        // A null Editable is sent as an empty string, so the ViewModel never gets null.
        viewModel.sendIntent(TypeTableNumber(et?.toString() ?: ""))
      }
    })
  }

  private fun updateUi(state: UiState) {
    // If no LoadingOverlay is found in the hierarchy, the safe call skips the loading update.
    findInHierarchy<LoadingOverlay>()?.loading(state.isLoading)
    binding.btReady.isEnabled = state.isContinueEnabled
    binding.etTableNumber.isEnabled = state.isTypingEnabled
    // Setting text fires the TextWatcher above, which sends TypeTableNumber again. That is why
    // setTextIfDiffers is used here rather than a plain setText.
    binding.etTableNumber.setTextIfDiffers(state.tableNumber)
  }

  private fun handleAction(action: UiAction) {
    when (action) {
      is UiAction.ShowConfirmationAlert -> ecommerceDialogManager.showConfirmationAlert(
        alertConfig = action.config,
        onConfirmCallback = action.onConfirm
      )

      is UiAction.NavigateToResult -> {
        // The order from the action is wrapped in OrderPickingMethodArgs, which is the argument
        // type the result screen's direction takes.
        val args = OrderPickingMethodArgs(order = action.order)
        val directions = PickUpTableFragmentDirections.actionPickUpTableFragmentToPickUpTableResultFragment(args)
        findNavController().navigate(directions)
      }
    }
  }

}
