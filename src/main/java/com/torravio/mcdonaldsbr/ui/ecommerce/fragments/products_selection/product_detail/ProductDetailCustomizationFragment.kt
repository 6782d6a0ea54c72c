/*
 * Shows a product's detail screen in Compose and, when the state carries option groups, a
 * customization layer drawn over it. The view model holds state and logic. The fragment sends it
 * intents: Load once the view exists, and OnBackPressed from the back key. It renders each UiState
 * the view model emits. It turns each one-shot UiAction into a dialog, a toast, a browser launch
 * or a call on the ProductDetailActions passed in through newInstance. Action collection is set up
 * in onCreate, ahead of the Load intent sent from onViewCreated.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.ProductDetailCustomizationContract.UiAction
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.ProductDetailCustomizationContract.UiIntent
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.ProductDetailCustomizationContract.UiState
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.customization.composables.ProductDetailCustomization
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables.ProductDetailMainContent
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.ProductDetailActions
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.ProductDetailArgs
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.ui.base.configuration.WindowComposeBarConfig
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.CustomToastInfo
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.ToastOwnerInApp
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.LoadingOverlay
import com.norvevex.mcdonalds.system_ui.handlers.external_link.openLinkInBrowser
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductDetailCustomizationFragment : Hilt_ProductDetailCustomizationFragment() {

    /**
     * Scoped to this fragment by viewModels, so the same instance is kept across configuration
     * changes for as long as the fragment lives.
     */
    private val viewModel by viewModels<ProductDetailCustomizationViewModel>()

    /**
     * Set only by newInstance and held in memory, not in the arguments bundle. When it is null,
     * every navigation, dialog and back call made through it below is skipped by the safe calls.
     */
    private var productDetailActions: ProductDetailActions? = null

    override val manageLoginBanner: Boolean = false
    override val windowComposeBarConfig: WindowComposeBarConfig
        get() = WindowComposeBarConfig.ShowOnlyBottomBars
    override val manageHeaderContent: Boolean
        get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection is tied to Lifecycle.State.STARTED, so actions are handled in relation to the
        // started state, and each one goes to handleAction.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect(::handleAction)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent on every view creation, so a fragment whose view is rebuilt, for example on return
        // from the back stack, requests a load again.
        viewModel.sendIntent(UiIntent.Load)
    }

    @Composable
    override fun ScreenContent() {
        // Until the flow emits, a default UiState() is rendered.
        val state = viewModel.state.collectAsState(initial = UiState())

        // On each recomposition the loading flag is passed to a LoadingOverlay looked up in the
        // hierarchy. If none is found, the flag is dropped.
        findInHierarchy(LoadingOverlay::class)?.loading(state.value.isLoading)
        ProductDetailScreenContent(uiState = state.value)
    }

    @Composable
    private fun ProductDetailScreenContent(uiState: UiState) {
        Box(modifier = Modifier.fillMaxSize()) {
            ProductDetailMainContent(
                state = uiState,
                actions = viewModel.buildProductDetailCustomizationViewActions(this@ProductDetailCustomizationFragment)
            )
            // Box draws later children above earlier ones. The customization panel therefore
            // covers the main content, and it appears only while customizeOptionGroups is
            // non-null.
            uiState.customizeOptionGroups?.let {
                ProductDetailCustomization(
                    it,
                    viewModel.buildProductDetailCustomizationAction()
                )
            }
        }
    }

    private fun handleAction(action: UiAction) {
        when (action) {
            // Both product error cases show the same unavailable-product alert.
            UiAction.ShowProductErrorRedirectToProductV1,
            UiAction.ShowProductError -> { showProductUnavailable() }
            // Dismiss leaves the screen the same way the back arrow does.
            UiAction.Dismiss -> { productDetailActions?.onBackArrowClicked() }
            is UiAction.ShowLimitOrderAlert -> {
                // The alert's configuration and confirm callback are built by the view model and
                // carried inside the action.
                productDetailActions?.ecommerceDialogManager?.showInformationAlert(
                    config = action.config,
                    onConfirm = action.onConfirm
                )
            }
            UiAction.GoToMyOrders -> { productDetailActions?.goToMyOrders() }
            UiAction.GoToCart -> { productDetailActions?.goToCart() }
            is UiAction.NavigateToUrlBrowser -> { openLinkInBrowser(requireContext(), action.url) }
            is UiAction.ShowToast -> showToast(action.config)
        }
    }

    private fun showToast(toastConfig: CustomToastInfo) {
        findInHierarchy(ToastOwnerInApp::class)?.showToastInApp(toastConfig)
    }

    private fun showProductUnavailable() {
        // The cancel button is hidden, so the alert offers only an accept button, and confirming
        // hands navigation to navigateFromProductUnavailable.
        productDetailActions?.ecommerceDialogManager?.showInformationAlert(
            config = InformationAlert.Configuration(
                title = getString(R.string.alert_unavailable_product_title),
                message = getString(R.string.alert_unavailable_product_message_in_restaurant),
                cancelConfig = InformationAlert.CancelConfiguration.Hide,
                confirmConfig = InformationAlert.ConfirmConfiguration(
                    text = getString(R.string.alert_dialog_button_accept)
                )
            ),
            onConfirm = { productDetailActions?.navigateFromProductUnavailable() }
        )
    }

    fun onBackKeyPressed() {
        // The fragment does not pop itself here; what a back press does is left to the view model.
        viewModel.sendIntent(UiIntent.OnBackPressed)
    }

    companion object {
        fun newInstance(
            args: ProductDetailArgs?,
            productDetailActions: ProductDetailActions
        ) = ProductDetailCustomizationFragment().apply {
            // Only the args survive recreation of the fragment from its saved state, under the key
            // "args". The actions object assigned here is not restored.
            this.productDetailActions = productDetailActions
            // bundleOf throws IllegalArgumentException for a value type a Bundle cannot hold. A
            // null args is stored as null.
            arguments = bundleOf(
                "args" to args
            )
        }
    }
}
