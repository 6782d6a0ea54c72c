/*
 * Shows a screen for refining a delivery location and hands the confirmed point back to whoever
 * opened it. newInstance puts the starting point and address into the arguments under "args" and
 * stores the confirm and dismiss callbacks. onCreate starts collecting view-model actions and then
 * sends Load. The composable screen forwards pin moves and confirmation to the view model as
 * intents. The view model answers with an OnDismiss action carrying a point, and manageAction
 * passes that point to the confirm callback before dismissing.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.refine_location

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.LoadingOverlay
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.location_ui.mappers.toParcel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RefineLocationFragment : Hilt_RefineLocationFragment() {

    private val viewModel: RefineLocationViewModel by viewModels()

    /**
     * Defaults to a no-op and is set only by newInstance; it lives in memory and is not part of
     * the arguments bundle.
     */
    private var onConfirm: (Point) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect { manageAction(it) }
        }
        viewModel.sendIntent(RefineLocationViewModel.UiIntent.Load)
    }

    @Composable
    override fun ScreenContent() {
        val state = viewModel.state.collectAsState().value
        // The safe call means that when no LoadingOverlay is found in the hierarchy, the loading
        // flag is simply not shown.
        findInHierarchy<LoadingOverlay>()?.loading(state.loading)
        RefineLocationScreen(
            state = state,
            onBackPressed = { dismiss() },
            onPoiMoved = { viewModel.sendIntent(RefineLocationViewModel.UiIntent.OnPoiMoved(it)) },
            onConfirm = { viewModel.sendIntent(RefineLocationViewModel.UiIntent.OnConfirm(it)) }
        )
    }

    private fun manageAction(action: RefineLocationViewModel.UiAction) {
        when (action) {
            is RefineLocationViewModel.UiAction.OnDismiss -> {
                // The callback runs before dismiss(), so the caller receives the confirmed point
                // first.
                onConfirm(action.point)
                dismiss()
            }
        }
    }


    companion object {
        fun newInstance(
            userLocation: Point,
            address: String,
            onConfirm: (Point) -> Unit,
            onDismiss: () -> Unit
        ): RefineLocationFragment {
            return RefineLocationFragment().apply {
                arguments = bundleOf(
                    "args" to RefineLocationFragmentArgs(userLocation.toParcel(), address)
                )
                this.onConfirm = onConfirm
                setOnDismiss(onDismiss)
            }
        }
    }
}
