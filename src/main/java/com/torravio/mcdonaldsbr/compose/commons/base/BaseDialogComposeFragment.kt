/*
 * Base dialog fragment that inflates a layout holding one compose view, renders the subclass's
 * screen inside the shared scaffold, and overlays a custom toast driven by a state flow. Calling
 * showToast replaces the flow value, which recomposes the content and draws that toast above the
 * screen. The flow starts as null, so no toast appears until the first call. Subclasses supply
 * ScreenContent and may override the window bar configuration.
 */
package com.torravio.mcdonaldsbr.compose.commons.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.norvevex.mcdonalds.core_domain.inheritance.owners.KeyboardDispatcherOwner
import com.norvevex.mcdonalds.core_ui.compose.commons.base.BaseScaffold
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.databinding.FragmentBaseComposeBinding
import com.norvevex.mcdonalds.core_ui.ui.base.BaseDialogBindingFragment
import com.norvevex.mcdonalds.core_ui.ui.base.configuration.WindowComposeBarConfig
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.CustomToastInfo
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.ShowCustomToast

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

abstract class BaseDialogComposeFragment :
    BaseDialogBindingFragment<FragmentBaseComposeBinding>(), KeyboardDispatcherOwner {
    /**
     * Handed to the base binding fragment so it inflates the compose host layout.
     */
    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBaseComposeBinding =
        FragmentBaseComposeBinding::inflate

    /**
     * Open so subclasses can pick another window bar setup; defaults to icon plus bottom bar.
     */
    protected open val windowComposeBarConfig: WindowComposeBarConfig =
        WindowComposeBarConfig.ShowIconAndBottomBar

    /**
     * Holds the toast to draw; null means none is shown.
     */
    private val toastInfo: MutableStateFlow<CustomToastInfo?> = MutableStateFlow(null)

    @Composable
    protected abstract fun ScreenContent()

    override fun setupView() {
        binding.composeView.apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, not when
            // the view is detached from its window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                val state = toastInfo.collectAsState()
                BaseScaffold {
                    ScreenContent()
                    // Toast is drawn over the screen content while one is set
                    state.value?.let {
                        // The transition state starts as already visible.
                        ShowCustomToast(it,MutableTransitionState(true), Modifier.padding(spacing16))
                    }
                }
            }
        }
    }

    /**
     * update replaces the value atomically; the collector in setContent then recomposes with it.
     */
    fun showToast(data: CustomToastInfo) {
        toastInfo.update { data }
    }

    override fun closeSoftKeyboard() {
        // requireActivity throws if the fragment is not attached; the flag 0 asks for no extra
        // hide conditions.
        val imm = requireActivity().getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        imm.hideSoftInputFromWindow(
            binding.composeView.windowToken, 0
        )
    }
}
