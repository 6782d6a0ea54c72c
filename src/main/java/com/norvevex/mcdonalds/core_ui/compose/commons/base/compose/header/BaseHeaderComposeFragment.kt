/*
 * Hosts a Compose screen driven by a view model's state flow and sets up window bars from that
 * state. Each composition collects viewModel.state and passes it to ScreenContent inside
 * BaseScaffold. The first time showEcommerceHeader becomes non-null, the fragment picks a window
 * bars configuration and, when the header is shown, registers a job that asks the header owner to
 * check its modal. A null flag means the value is not known yet, so setup waits and only the
 * screen is drawn.
 */
package com.norvevex.mcdonalds.core_ui.compose.commons.base.compose.header

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.norvevex.mcdonalds.core_ui.base.fragment.EcommerceBaseFragment
import com.norvevex.mcdonalds.core_ui.compose.commons.base.BaseScaffold
import com.norvevex.mcdonalds.core_ui.databinding.FragmentBaseComposeBinding
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJobWhenResumed
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.HeaderOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.WindowBarsConfig
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.WindowBarsOwner

abstract class BaseHeaderComposeFragment<S : HeaderUiState, I, A> :
    EcommerceBaseFragment<FragmentBaseComposeBinding>() {

    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBaseComposeBinding =
        FragmentBaseComposeBinding::inflate

    @Composable
    protected abstract fun ScreenContent(state: HeaderUiState)

    /**
     * Subclasses supply the view model whose state feeds both the header setup and ScreenContent.
     */
    abstract val viewModel: BaseHeaderComposeViewModelWithActions<S, I, A>

    /**
     * This is a fixed false for every subclass unless a subclass overrides it again.
     */
    override val manageHeaderContent: Boolean
        get() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.composeView.let {
            it.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            it.setContent {
                val state by viewModel.state.collectAsState()

                // Kept across recompositions, so later changes to showEcommerceHeader do not
                // reconfigure the bars again.
                var initialized by remember { mutableStateOf(false) }

                state.showEcommerceHeader?.let { showHeaderEcommerce ->
                    // Window bars and the header modal check are set up only on the first known value
                    if (!initialized) {
                        initialized = true
                        // For example, true selects showRestaurantBars and false selects showBars.
                        val barsConfig = WindowBarsConfig.showRestaurantBars.takeIf { showHeaderEcommerce }
                            ?: WindowBarsConfig.showBars
                        // If no WindowBarsOwner is found in the hierarchy, the call is skipped
                        // silently.
                        findInHierarchy(WindowBarsOwner::class)?.setWindowBarsConfig(barsConfig)
                        LaunchedEffect(showHeaderEcommerce) {
                            addRepeatingJobWhenResumed {
                                // With a false flag the block still runs but does nothing.
                                if (showHeaderEcommerce) {
                                    findInHierarchy(HeaderOwner::class)?.checkIfShowModal()
                                }
                            }
                        }
                    }
                }

                BaseScaffold {
                    ScreenContent(state = state)
                }
            }
        }
    }
}
