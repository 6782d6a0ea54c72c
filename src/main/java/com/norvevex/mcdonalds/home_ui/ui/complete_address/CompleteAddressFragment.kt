/*
 * Fragment that hosts an address-completion Compose screen and wires it to
 * CompleteAddressViewModel. Text edits and the continue tap become UiIntents sent to the view
 * model, which publishes UiState for rendering and one-off UiActions. handleAction turns each
 * action into a call on the host's CompleteAddressColombiaActions callback or an error dialog.
 * Callers must build the fragment through newInstance so that both the callback and the "args"
 * bundle are set.
 */
package com.norvevex.mcdonalds.home_ui.ui.complete_address

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.norvevex.mcdonalds.core_ui.compose.commons.base.toolbar.ToolbarActions
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.ui.base.configuration.WindowComposeBarConfig
import com.norvevex.mcdonalds.location_domain.Address
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.restaurants_ui.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CompleteAddressFragment : Hilt_CompleteAddressFragment(), ToolbarActions {

    /**
     * Set only in newInstance and not stored in the arguments bundle. A fragment the framework
     * re-creates has null here, so every action?. call below then does nothing.
     */
    private var action: CompleteAddressColombiaActions? = null

    /**
     * The toolbar back button goes to the host callback. The fragment's own onBackPressed override
     * is empty.
     */
    override val windowComposeBarConfig: WindowComposeBarConfig.TopToolbar =
        WindowComposeBarConfig.TopToolbar(R.string.app_name, object : ToolbarActions {
            override fun onBackPressed() { action?.onBackPress() }
        })

    private val viewModel: CompleteAddressViewModel by viewModels()

    companion object {
        fun newInstance(
            action: CompleteAddressColombiaActions,
            args: CompleteAddressArgs
        ): CompleteAddressFragment {

            val fragment =
                CompleteAddressFragment().apply {
                    this.action = action
                    // Unlike the action field, the arguments bundle is kept by the framework when
                    // the fragment is re-created.
                    this.arguments = bundleOf("args" to args)
                }

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subscription is set up in onCreate, so it is created once per fragment instance
        // rather than once per view.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect {
                handleAction(it)
            }
        }
    }

    @SuppressLint("ResourceType")
    @Composable
    override fun ScreenContent() {
        // collectAsState recomposes the screen each time the view model emits a new UiState.
        val state: CompleteAddressContract.UiState by viewModel.state.collectAsState()

        CompleteAddressScreen(
            state = state,
            onAddressChanged = { address ->
                viewModel.sendIntent(CompleteAddressContract.UiIntent.OnAddressChanged(address = address))
            },
            onComplementChanged = { complement ->
                viewModel.sendIntent(CompleteAddressContract.UiIntent.OnComplementChanged(complement = complement))
            },
            onContinue = {
                viewModel.sendIntent(CompleteAddressContract.UiIntent.OnContinue)
            }
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so returning to this fragment with a new view sends
        // Load again.
        viewModel.sendIntent(CompleteAddressContract.UiIntent.Load)
    }

    override val manageLoginBanner = false

    override val manageHeaderContent = false

    override fun onBackPressed() {
    }

    private fun handleAction(uiAction: CompleteAddressContract.UiAction) {
        when (uiAction) {
            is CompleteAddressContract.UiAction.GoToMapScreen -> uiAction.point?.let { navigateToMap(it) }
            CompleteAddressContract.UiAction.ShowAddressSearchError -> ecommerceDialogManager.showEcommerceAddressError(
                title = R.string.error_generic_title,
                message = R.string.delivery_address_places_search_error
            )
            is CompleteAddressContract.UiAction.GoToConfirmAddress -> navigateToConfirmAddress(uiAction.address)
        }
    }

    /**
     * Both navigation helpers only forward to the host callback and do nothing while action is
     * null.
     */
    private fun navigateToMap(point: Point){
        action?.onContinuePickUpColombia(point)
    }
    private fun navigateToConfirmAddress(address: Address){
        action?.onContinueDlvColombia(address)
    }
}
