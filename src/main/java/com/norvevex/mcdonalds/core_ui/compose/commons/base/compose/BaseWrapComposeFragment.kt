/*
 * Hosts a subclass's Compose screen inside a view-based binding fragment. The fragment inflates a
 * layout holding a single ComposeView. Once the view exists, it sets that view's content to the
 * subclass's ScreenContent wrapped in BaseWrapContentScaffold.
 */
package com.norvevex.mcdonalds.core_ui.compose.commons.base.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.norvevex.mcdonalds.core_ui.base.fragment.BaseBindingFragment
import com.norvevex.mcdonalds.core_ui.compose.commons.base.BaseWrapContentScaffold
import com.norvevex.mcdonalds.core_ui.databinding.FragmentBaseComposeBinding

abstract class BaseWrapComposeFragment :
    BaseBindingFragment<FragmentBaseComposeBinding>() {

    /**
     * The base binding fragment receives the generated inflate function, so every subclass shares
     * the same compose-host layout.
     */
    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBaseComposeBinding =
        FragmentBaseComposeBinding::inflate

    @Composable
    protected abstract fun ScreenContent()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.composeView.let {
            // Ties the composition to the view tree's lifecycle rather than the fragment's, so it
            // is disposed with the fragment's view.
            it.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            it.setContent {
                BaseWrapContentScaffold {
                    ScreenContent()
                }
            }
        }
    }
}
