/*
 * Shows the intro screen where the user picks a delivery type and starts an order, in a one-way
 * loop: views send UiIntent values to IntroDeliveryViewModel, which answers with UiState to render
 * and UiAction for one-off effects. Starting delivery and returning home are handed to a
 * DeliveryActionsHandler or NavigatorFragmentMediator found through findInHierarchy.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.torravio.mcdonaldsbr.extensions.addRepeatingJob

import com.norvevex.mcdonalds.core_ui.ui.hierarchy.mediators.NavigatorFragmentMediator
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.mediators.NavigatorFragmentMediator.NavigatorDestination
import com.torravio.mcdonaldsbr.databinding.FragmentIntroDeliveryBinding
import com.torravio.mcdonaldsbr.extensions.findInHierarchy
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.WindowBarsConfig
import com.torravio.mcdonaldsbr.ui.ecommerce.DeliveryActionsHandler
import com.torravio.domain.delivery.toDeliveryType
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.intro.IntroDeliveryViewContract.UiAction
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.intro.IntroDeliveryViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.intro.IntroDeliveryViewContract.UiState

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class IntroDeliveryFragment : Hilt_IntroDeliveryFragment() {

    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentIntroDeliveryBinding =
        FragmentIntroDeliveryBinding::inflate

    override val windowBarsConfig = WindowBarsConfig.onlyTopBar

    private val viewModel by viewModels<IntroDeliveryViewModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate, so once per fragment instance rather than once per view, and
        // tied to the STARTED state; state goes to updateUi and actions to handleAction.
        addRepeatingJob(Lifecycle.State.STARTED) { viewModel.state.collect(::updateUi) }
        addRepeatingJob(Lifecycle.State.STARTED) { viewModel.actions.collect(::handleAction) }
    }

    override fun onBindViews(
        root: View,
        savedInstanceState: Bundle?,
        isViewRestored: Boolean
    ) {
        binding.pickupToggle.onTypeSelected = { viewModel.sendIntent(UiIntent.SelectDeliveryType(it)) }
        binding.btStartDelivery.setOnClickListener { viewModel.sendIntent(UiIntent.StartDelivery) }
        // Load is sent on every view binding, including when isViewRestored is true, so the view
        // model receives it again after the view is recreated.
        viewModel.sendIntent(UiIntent.Load)
    }

    override fun onBackPressed() {
        // Back presses become an intent, leaving the response to the view model.
        viewModel.sendIntent(UiIntent.OnBackPressed)
    }

    private fun updateUi(state: UiState) {
        // Without delivery in the configuration there is nothing to choose: the toggle is hidden.
        binding.pickupToggle.isVisible = state.isDeliveryActive
        binding.pickupToggle.setTexts(state.selectedType, state.deliveryTypeToggleSetup)
        binding.pickupToggle.type = state.selectedType
    }

    private fun handleAction(action: UiAction) {
        when(action) {
            is UiAction.StartDelivery -> {
                // The selected type is mapped by its name to the domain delivery type; if
                // toDeliveryType returns null or no DeliveryActionsHandler is found in the
                // hierarchy, the action is dropped without any effect.
                action.type.name.toDeliveryType()?.let { findInHierarchy<DeliveryActionsHandler>()?.onStartDelivery(it) }
            }
            is UiAction.NavigateToHome -> findInHierarchy<NavigatorFragmentMediator>()
                ?.navigateToDestination(NavigatorDestination.HomeFragmentDestination)
        }
    }

}
