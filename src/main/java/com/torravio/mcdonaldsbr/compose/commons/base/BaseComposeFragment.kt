/*
 * Hosts a Compose screen inside a view-binding fragment. It inflates the shared compose layout,
 * maps the Compose bar config to the host window's bar config, and once the view exists it sets
 * content to a BaseScaffold that wraps the subclass's ScreenContent. Subclasses override
 * windowComposeBarConfig and implement ScreenContent. That one config value drives both the window
 * bars and the scaffold. The fragment is also exposed to composables through LocalFragment.
 */
package com.torravio.mcdonaldsbr.compose.commons.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.torravio.mcdonaldsbr.handlers.dialogs.AppDialogManager
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.WindowBarsConfig
import com.torravio.mcdonaldsbr.ui.commons.BaseBarOwnerFragment
import com.norvevex.mcdonalds.core_ui.compose.commons.base.BaseScaffold
import com.norvevex.mcdonalds.core_ui.compose.commons.base.LocalFragment
import com.norvevex.mcdonalds.core_ui.databinding.FragmentBaseComposeBinding
import com.norvevex.mcdonalds.core_ui.ui.base.configuration.WindowComposeBarConfig
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.EcommerceDialogManager
import com.norvevex.mcdonalds.orders_ui.managers.OrderDialogManager
import com.norvevex.mcdonalds.payments_ui.managers.PaymentDialogManager
import javax.inject.Inject

abstract class BaseComposeFragment : BaseBarOwnerFragment<FragmentBaseComposeBinding>() {

    /**
     * These four managers are lateinit and injected, so reading any of them before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var appDialogManager: AppDialogManager
    @Inject lateinit var ecommerceDialogManager: EcommerceDialogManager
    @Inject lateinit var orderDialogManager: OrderDialogManager
    @Inject lateinit var paymentDialogManager: PaymentDialogManager

    override val getBinding: (LayoutInflater, parent: ViewGroup?, Boolean) -> FragmentBaseComposeBinding =
        FragmentBaseComposeBinding::inflate

    /**
     * Both windowBarsConfig and the BaseScaffold read this property, so one override changes both
     * together.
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
            // The composition is disposed when the view tree's lifecycle owner is destroyed, tying
            // it to the fragment's view lifecycle rather than to window detach.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                // Provides this fragment through LocalFragment, so composables inside
                // ScreenContent can reach it without it being passed down.
                CompositionLocalProvider(LocalFragment provides this@BaseComposeFragment) {
                    BaseScaffold(
                        config = windowComposeBarConfig,
                        content = {
                            ScreenContent()
                        },
                    )
                }
            }
        }
    }

    @Composable
    protected abstract fun ScreenContent()
}
