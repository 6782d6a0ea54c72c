/*
 * Hosts Compose content inside a Material bottom-sheet dialog fragment. onCreateView returns a
 * ComposeView that collects toastInfo and draws the subclass's ScreenContent, with any toast
 * stacked above it in a full-size Box. onStart then forces the sheet open, fully expanded, with
 * the collapsed state skipped. toastInfo is the state that showToast and the composition share.
 * Subclasses supply only ScreenContent, and showToast may be called at any point because it only
 * writes the flow.
 */
package com.norvevex.mcdonalds.core_ui.compose.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norvevex.mcdonalds.core_ui.compose.themes.MainTheme
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.CustomToastInfo
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.ShowCustomToast
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Base of the Compose bottom-sheet dialogs (FullScreenAlert): the sheet opens fully expanded, draws
 * [ScreenContent] in the app's theme and shows the toast given to [showToast] over it.
 */
abstract class HiltThemedBottomSheetDialogCompose : BottomSheetDialogFragment() {

    /**
     * Null means no toast is drawn, and each value set replaces the one shown before.
     */
    private val toastInfo = MutableStateFlow<CustomToastInfo?>(null)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the view tree's lifecycle, so the composition
        // follows the fragment's view rather than the window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            val toast by toastInfo.collectAsState()
            MainTheme {
                Box(modifier = Modifier.fillMaxSize()) {
                    ScreenContent()
                    // Composed after ScreenContent inside the Box, so the toast is drawn on top of
                    // the screen.
                    toast?.let { info ->
                        ShowCustomToast(
                            data = info,
                            visibleState = MutableTransitionState(true),
                            modifier = Modifier.padding(spacing16)
                        )
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // With skipCollapsed, dragging the sheet down hides it instead of stopping at the peek
            // height.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Can be called before the view exists; the toast shows once the content is drawn.
     */
    fun showToast(data: CustomToastInfo) {
        toastInfo.value = data
    }

    @Composable
    protected abstract fun ScreenContent()
}
