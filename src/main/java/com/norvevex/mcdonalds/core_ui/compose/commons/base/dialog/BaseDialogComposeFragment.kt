/*
 * Hosts a Compose screen inside a view-binding dialog fragment. setupView gives the binding's
 * ComposeView its content, which wraps the subclass's ScreenContent in BaseScaffold. Two state
 * flows hold the toast and the loading flag. showToast and loading write to them, and the
 * composition collects them, so each change recomposes the scaffold. closeSoftKeyboard uses the
 * compose view's window token, so the binding must exist when it is called.
 */
package com.norvevex.mcdonalds.core_ui.compose.commons.base.dialog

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
import com.norvevex.mcdonalds.core_ui.compose.commons.base.compose.BackGroundColorScaffold
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.databinding.FragmentBaseComposeBinding
import com.norvevex.mcdonalds.core_ui.ui.base.configuration.WindowComposeBarConfig
import com.norvevex.mcdonalds.core_ui.ui.base.dialogs.BaseDialogBindingFragment
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.CustomToastInfo
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.ShowCustomToast
import kotlinx.coroutines.flow.MutableStateFlow

abstract class BaseDialogComposeFragment : BaseDialogBindingFragment<FragmentBaseComposeBinding>(), KeyboardDispatcherOwner {

    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBaseComposeBinding =
        FragmentBaseComposeBinding::inflate

    protected open val windowComposeBarConfig: WindowComposeBarConfig =
        WindowComposeBarConfig.ShowIconAndBottomBar

    protected open val backgroundScaffoldColor = BackGroundColorScaffold.SOLID

    /**
     * A null value composes no toast. A non-null value shows a toast with that info until
     * showToast replaces it.
     */
    private val toastInfo = MutableStateFlow<CustomToastInfo?>(null)

    private val isLoading = MutableStateFlow(false)

    override fun setupView() {
        // The composition is disposed when the view tree's lifecycle owner is destroyed, not when
        // the view detaches from its window.
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        binding.composeView.setContent {
            // collectAsState turns each flow into Compose State, so a new flow value triggers
            // recomposition.
            val toast = toastInfo.collectAsState()
            val loading = isLoading.collectAsState()
            BaseScaffold(
                scaffold = backgroundScaffoldColor,
                isLoading = loading.value,
                content = {
                    ScreenContent()

                    toast.value?.let { info ->
                        ShowCustomToast(
                            data = info,
                            visibleState = MutableTransitionState(true),
                            modifier = Modifier.padding(spacing16)
                        )
                    }
                }
            )
        }
    }

    /**
     * StateFlow skips values equal to the current one, so passing equal data twice does not
     * recompose.
     */
    fun showToast(data: CustomToastInfo){
        toastInfo.value = data
    }

    fun loading(loading :Boolean){
        isLoading.value = loading
    }

    /**
     * requireActivity throws if the fragment is not attached. The flags argument 0 passes no hide
     * flags.
     */
    override fun closeSoftKeyboard() {
        (requireActivity().getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager).hideSoftInputFromWindow(
            binding.composeView.windowToken, 0
        )
    }


    /**
     * The scaffold content composes this first and then the toast, if one is set.
     */
    @Composable
    protected abstract fun ScreenContent()

}
