/*
 * Shows a pickup screen that displays a code taken from the view model and lets the user continue
 * from it. In onCreate the fragment registers two jobs tied to the STARTED state: one collects
 * UiState and writes its code into the text view, and the other collects one-off UiAction events
 * and turns them into navigation. The ready button and the back press both send the same Continue
 * intent, so where the user goes next is decided by the view model and comes back as an action. A
 * load is requested only when the view is built fresh, not when it is restored.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.mcauto

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.torravio.mcdonaldsbr.extensions.addRepeatingJob
import androidx.navigation.fragment.findNavController
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentPickupMcautoBinding
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.WindowBarsConfig
import com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.mcauto.PickUpMcAutoViewModel.UiAction
import com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.mcauto.PickUpMcAutoViewModel.UiIntent
import com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.mcauto.PickUpMcAutoViewModel.UiState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class PickUpMcAutoFragment : Hilt_PickUpMcAutoFragment() {
    override val getBinding = FragmentPickupMcautoBinding::inflate
    override val windowBarsConfig = WindowBarsConfig.noBars

    /**
     * viewModels() scopes the view model to this fragment, so its state outlives view recreation
     * and configuration changes.
     */
    private val viewModel: PickUpMcAutoViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, not in onBindViews, so each collector is set up once per
        // fragment instance rather than once per view.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect {
                updateUi(it)
            }
        }

        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect {
                handleAction(it)
            }
        }
    }

    override fun onBindViews(root: View, savedInstanceState: Bundle?, isViewRestored: Boolean) {
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        binding.btReady.setOnClickListener {
            viewModel.sendIntent(UiIntent.Continue)
        }

        binding.viewOrderState.setTexts(
            R.string.step_place_order,
            R.string.step_go_to_restaurant,
            R.string.step_pick_order
        )

        // A restored view already has its data in the view model, so calling load() again here
        // would fetch it a second time.
        if (!isViewRestored) {
            viewModel.load()
        }
    }

    /**
     * Back does not pop the stack; it sends the same Continue intent as the ready button.
     */
    override fun onBackPressed() {
        viewModel.sendIntent(UiIntent.Continue)
    }

    private fun updateUi(state: UiState) {
        binding.tvNumber.text = state.code
    }

    /**
     * Only NavigateToHome exists so far; it uses the global not-restored home action by its
     * resource id.
     */
    private fun handleAction(action: UiAction) {
        when (action) {
            is UiAction.NavigateToHome ->
                findNavController().navigate(R.id.action_global_homeDeliveryFragment_not_restored)
        }
    }
}
