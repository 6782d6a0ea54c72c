/*
 * Hosts a Compose screen on top of EcommerceBaseFragment. It inflates the shared compose layout,
 * maps windowComposeBarConfig to the window bar config, and on view creation sets a BaseScaffold
 * around the subclass's ScreenContent. Subclasses choose bars by overriding
 * windowComposeBarConfig. No LocalFragment is provided here, so composables under this fragment
 * cannot read it from LocalFragment.
 */
package com.torravio.mcdonaldsbr.compose.commons.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.WindowBarsConfig
import com.torravio.mcdonaldsbr.ui.ecommerce.commons.EcommerceBaseFragment
import com.norvevex.mcdonalds.core_ui.compose.commons.base.BaseScaffold
import com.norvevex.mcdonalds.core_ui.databinding.FragmentBaseComposeBinding
import com.norvevex.mcdonalds.core_ui.ui.base.configuration.WindowComposeBarConfig

abstract class EcommerceBaseComposeFragment : EcommerceBaseFragment<FragmentBaseComposeBinding>() {

    override val getBinding: (LayoutInflater, parent: ViewGroup?, Boolean) -> FragmentBaseComposeBinding =
        FragmentBaseComposeBinding::inflate

    /**
     * The default shows the icon and the bottom bar, and the value feeds both the window bars and
     * the scaffold.
     */
    protected open val windowComposeBarConfig: WindowComposeBarConfig = WindowComposeBarConfig.ShowIconAndBottomBar

    override val windowBarsConfig: WindowBarsConfig
        get() = when (windowComposeBarConfig) {
            WindowComposeBarConfig.ShowIconAndBottomBar,
            WindowComposeBarConfig.ShowOnlyBottomBars,
            is WindowComposeBarConfig.ShowTopAndBottomBars -> WindowBarsConfig.onlyBottomBar
            is WindowComposeBarConfig.TopToolbar,
            is WindowComposeBarConfig.TopToolbarWithExtraAction,
            WindowComposeBarConfig.ShowIconToolbar -> WindowBarsConfig.noBars
            WindowComposeBarConfig.ShowRestaurantBar -> WindowBarsConfig.showRestaurantBars
            WindowComposeBarConfig.NoBars -> WindowBarsConfig.noBars
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.composeView.apply {
            // Disposal follows the view tree lifecycle, so recreating the fragment's view builds a
            // fresh composition.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                    BaseScaffold(
                        config = windowComposeBarConfig,
                        content = {
                            ScreenContent()
                        },
                    )
            }
        }
    }

    @Composable
    protected abstract fun ScreenContent()
}
