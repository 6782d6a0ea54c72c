/*
 * Shows the table number for a table pick-up and hands leaving the screen to the view model.
 * onCreate registers two collectors tied to Lifecycle.State.STARTED: one feeds state updates to
 * updateUi, and the other feeds one-off actions to handleAction. onBindViews wires the toolbar
 * back button and the ready button to the same Continue intent and sets the three step labels. It
 * asks the view model to load only when the view is not restored. Navigation happens only when the
 * view model emits NavigateToHome.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.table

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.torravio.mcdonaldsbr.extensions.addRepeatingJob
import androidx.navigation.fragment.findNavController
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentPickupTableResultBinding
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.WindowBarsConfig
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.table.PickUpTableResultViewModel.UiAction
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.table.PickUpTableResultViewModel.UiIntent.Continue
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.table.PickUpTableResultViewModel.UiState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PickUpTableResultFragment : Hilt_PickUpTableResultFragment() {
    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPickupTableResultBinding =
        FragmentPickupTableResultBinding::inflate
    override val windowBarsConfig = WindowBarsConfig.noBars
    private val viewModel by viewModels<PickUpTableResultViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The collectors are set up in onCreate, so each is registered once per fragment instance,
        // not on every view rebind.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect(::updateUi)
        }
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect(::handleAction)
        }
    }

    override fun onBindViews(
        root: View,
        savedInstanceState: Bundle?,
        isViewRestored: Boolean,
    ) {
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.btReady.setOnClickListener {
            viewModel.sendIntent(Continue)
        }
        binding.viewOrderState.setTexts(
            R.string.step_place_order,
            R.string.step_go_to_restaurant,
            R.string.step_pick_order,
        )
        // A restored view skips load, so data is requested only for a freshly created view.
        if (!isViewRestored) viewModel.load()
    }

    /**
     * Back is routed through the same Continue intent as the ready button, so the view model
     * chooses where to go instead of the back stack being popped.
     */
    override fun onBackPressed() = viewModel.sendIntent(Continue)

    private fun updateUi(state: UiState) {
        // tableNumber is shown as is, with no formatting.
        binding.tvNumber.text = state.tableNumber
    }

    private fun handleAction(action: UiAction) {
        when (action) {
            is UiAction.NavigateToHome ->
                findNavController().navigate(R.id.action_global_homeDeliveryFragment_not_restored)
        }
    }
}
