/*
 * A base dialog fragment that inflates a layout holding a ComposeView. It renders the subclass's
 * ScreenContent inside BaseDialogScaffold and overlays a custom toast once one has been posted.
 * Subclasses supply only ScreenContent. showToast writes into a private StateFlow that the
 * composition collects, so calling it recomposes the dialog with the new toast. The toast stays
 * until it is replaced, because nothing in this class sets the flow back to null.
 */
package com.norvevex.mcdonalds.core_ui.compose.commons.base.dialog

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.norvevex.mcdonalds.core_ui.compose.commons.base.BaseDialogScaffold
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.databinding.FragmentBaseComposeBinding
import com.norvevex.mcdonalds.core_ui.ui.base.CoreBaseDialogBindingFragment
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.CustomToastInfo
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.ShowCustomToast

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

abstract class CoreBaseDialogComposeFragment : CoreBaseDialogBindingFragment<FragmentBaseComposeBinding>() {
    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBaseComposeBinding = FragmentBaseComposeBinding::inflate

    /**
     * Holds the toast currently shown; null means no toast, and the flow starts out null.
     */
    private val toastInfo: MutableStateFlow<CustomToastInfo?> = MutableStateFlow(null)

    @Composable
    protected abstract fun ScreenContent()

    override fun setupView() {
        binding.composeView.run {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, tying it
            // to the fragment's view rather than to window detachment.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                val localToastInfo: CustomToastInfo? by toastInfo.collectAsState()

                BaseDialogScaffold {
                    ScreenContent()
                    // Emitted after ScreenContent inside the scaffold, so the toast draws over it;
                    // the new MutableTransitionState(true) created on each recomposition starts it
                    // already visible.
                    localToastInfo?.let {
                        ShowCustomToast(
                            data = it,
                            visibleState = MutableTransitionState(true),
                            modifier = Modifier.padding(spacing16),
                        )
                    }
                }
            }
        }
    }

    /**
     * Replaces any current toast; posting data equal to the current value emits nothing, because
     * StateFlow skips equal values.
     */
    fun showToast(data: CustomToastInfo) {
        toastInfo.update {
            data
        }
    }
}
