/*
 * Hosts a subclass's Compose screen inside a view-based fragment whose layout holds a compose
 * view. In onViewCreated the content is set inside a scaffold built from the bar configuration and
 * background mode, with the fragment provided through LocalFragment; the subclass draws its screen
 * in ScreenContent. The same bar configuration is also translated into the window bars the
 * fragment reports, so one override drives both.
 */
package com.norvevex.mcdonalds.core_ui.compose.commons.base.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.norvevex.mcdonalds.core_ui.base.fragment.EcommerceBaseFragment
import com.norvevex.mcdonalds.core_ui.compose.commons.base.BaseScaffold
import com.norvevex.mcdonalds.core_ui.compose.commons.base.LocalFragment
import com.norvevex.mcdonalds.core_ui.databinding.FragmentBaseComposeBinding
import com.norvevex.mcdonalds.core_ui.ui.base.configuration.WindowComposeBarConfig
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.HeaderOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.WindowBarsConfig

abstract class BaseComposeFragment : EcommerceBaseFragment<FragmentBaseComposeBinding>() {

    /**
     * Inflates the layout whose compose view is filled in onViewCreated.
     */
    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBaseComposeBinding =
        FragmentBaseComposeBinding::inflate

    /**
     * Read by windowBarsConfig and by BaseScaffold, so one value decides both Compose bars and
     * window bars.
     */
    protected open val windowComposeBarConfig: WindowComposeBarConfig =
        WindowComposeBarConfig.ShowIconAndBottomBar

    protected open val backgroundScaffoldColor: BackGroundColorScaffold =
        BackGroundColorScaffold.SOLID


    override val windowBarsConfig: WindowBarsConfig
        get() {
            // The when has no else branch, so a new WindowComposeBarConfig subtype will not
            // compile until it is mapped here.
            return when (windowComposeBarConfig) {
                WindowComposeBarConfig.ShowIconToolbar -> {
                    WindowBarsConfig.noBars
                }

                is WindowComposeBarConfig.TopToolbar,
                is WindowComposeBarConfig.TopToolbarWithExtraAction -> {
                    WindowBarsConfig.noBars
                }

                WindowComposeBarConfig.ShowIconAndBottomBar,
                WindowComposeBarConfig.ShowOnlyBottomBars,
                is WindowComposeBarConfig.ShowTopAndBottomBars -> {
                    WindowBarsConfig.onlyBottomBar
                }

                WindowComposeBarConfig.ShowRestaurantBar -> {
                    WindowBarsConfig.showRestaurantBars
                }

                WindowComposeBarConfig.NoBars -> {
                    WindowBarsConfig.noBars
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.composeView.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, releasing it
            // together with the fragment's view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // Lets composables inside ScreenContent read the hosting fragment from
                // LocalFragment.
                CompositionLocalProvider(
                    LocalFragment provides this@BaseComposeFragment
                ) {
                    BaseScaffold(
                        config = windowComposeBarConfig,
                        scaffold = backgroundScaffoldColor
                    ) {
                        ScreenContent()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Closes any tooltip left open by a HeaderOwner found in the hierarchy on each resume;
        // does nothing if none is found.
        findInHierarchy(HeaderOwner::class)?.dismissTooltip()
    }

    @Composable
    protected abstract fun ScreenContent()
}
