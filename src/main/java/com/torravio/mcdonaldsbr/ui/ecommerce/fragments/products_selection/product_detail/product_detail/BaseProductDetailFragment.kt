/*
 * Shows a product detail screen as a list whose rows are built by ProductDetailController from
 * view model state, plus a toolbar and an add button. Every user input, whether from the list, the
 * toolbar or the button, becomes a UiIntent sent to BaseProductDetailViewModel. The view model
 * answers through two flows: state, which redraws the list and button, and actions, which are
 * one-off events mostly passed on to the host's ProductDetailActions. The host creates the
 * fragment through newInstance and hands a customized product back through saveProduct.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentBaseProductDetailBinding
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.epoxy.ProductDetailController
import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelProduct
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.torravio.mcdonaldsbr.extensions.showDialog
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.CustomToastInfo
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.ToastOwnerInApp
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.webview.WebViewDialogFragment
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.LoadingOverlay
import com.norvevex.mcdonalds.system_ui.handlers.external_link.openLinkInBrowser
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BaseProductDetailFragment : Hilt_BaseProductDetailFragment() {

    companion object {
        /**
         * The args go into the arguments bundle under the key "args", but the actions object is
         * only assigned to a field here and is not saved in the bundle.
         */
        fun newInstance(args: ProductDetailArgs?,
                        productDetailActions: ProductDetailActions): BaseProductDetailFragment {
            return BaseProductDetailFragment().apply {
                this.productDetailActions = productDetailActions
                this.arguments = bundleOf(
                    "args" to args
                )
            }
        }

        const val FRAGMENT_TAG = "baseProductDetailFragment"
    }

    /**
     * Every call on this field goes through ?., so while it is null those host actions are
     * skipped.
     */
    private var productDetailActions: ProductDetailActions? = null
    private val viewModel: BaseProductDetailViewModel by viewModels()

    /**
     * The controller is a field, so it lives as long as the fragment rather than its view. Each
     * callback becomes one intent, and both advance-sale clicks and URL clicks become
     * ExternalLinkClicked, so the view model handles them the same way.
     */
    private val controller = ProductDetailController(
        onQuantityChanged = { viewModel.sendIntent(BaseProductDetailViewModel.UiIntent.ChangeQuantity(it)) },
        onOptionSelected = { viewModel.sendIntent(BaseProductDetailViewModel.UiIntent.OptionSelected(it)) },
        onCustomizeOptions = { viewModel.sendIntent(BaseProductDetailViewModel.UiIntent.CustomizationClicked) },
        onAdvanceSaleClicked = { viewModel.sendIntent(BaseProductDetailViewModel.UiIntent.ExternalLinkClicked(it)) },
        onClickUrl = { viewModel.sendIntent(BaseProductDetailViewModel.UiIntent.ExternalLinkClicked(it)) },
    )

    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBaseProductDetailBinding
        get() = FragmentBaseProductDetailBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both collectors are registered once per fragment instance in onCreate, not once per
        // view, and are tied to the STARTED state passed in here.
        addRepeatingJob(Lifecycle.State.STARTED) { viewModel.state.collect(::updateUi) }
        addRepeatingJob(Lifecycle.State.STARTED) { viewModel.actions.collect(::handleAction) }
    }

    override fun onDestroyView() {
        // Because the controller outlives the view, its adapter is detached from the RecyclerView
        // before the view goes away.
        binding.rvItems.adapter = null
        super.onDestroyView()
    }

    override fun onBindViews(root: View, savedInstanceState: Bundle?, isViewRestored: Boolean) {
        binding.rvItems.layoutManager = LinearLayoutManager(requireContext())
        binding.rvItems.adapter = controller.adapter

        binding.toolbar.setNavigationOnClickListener {
            viewModel.sendIntent(BaseProductDetailViewModel.UiIntent.BackPressed)
        }

        binding.btAddProduct.setOnClickListener {
            viewModel.sendIntent(BaseProductDetailViewModel.UiIntent.AddItemToCart)
        }

        // A restored view keeps the state the view model already holds, so load runs only when the
        // view is built fresh.
        if (isViewRestored.not()) {
            viewModel.load()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from customization or a browser sends the
        // screen-name event again.
        viewModel.sendIntent(BaseProductDetailViewModel.UiIntent.SendScreenNameEvent)
    }

    private fun updateUi(state: BaseProductDetailViewModel.UiState) {
        // If no LoadingOverlay is found in the hierarchy, the loading flag is ignored.
        findInHierarchy<LoadingOverlay>()?.loading(state.isLoading)
        controller.items = state.items
        binding.btAddProduct.isEnabled = state.isContinueButtonEnabled
        // If isEditing is true the button shows the delivery-type text; if false it shows the add
        // text.
        binding.btAddProduct.setText(
            if (state.isEditing) R.string.mcentrega_type_delivery_button else R.string.product_detail_add
        )
    }

    private fun handleAction(action: BaseProductDetailViewModel.UiAction) {
        // Three actions are handled locally: the unavailable-product alert, the browser link and
        // the add-to-cart toast. All other actions go to productDetailActions.
        when (action) {
            is BaseProductDetailViewModel.UiAction.GoToCustomization -> productDetailActions?.goToProductCustomization(action.args)
            is BaseProductDetailViewModel.UiAction.ShowLimitOrderAlert -> productDetailActions
                ?.ecommerceDialogManager
                ?.showInformationAlert(action.config, onConfirm = action.onConfirm)
            is BaseProductDetailViewModel.UiAction.Close -> productDetailActions?.productAddedToCart()
            is BaseProductDetailViewModel.UiAction.GoToMyOrders -> productDetailActions?.goToMyOrders()
            is BaseProductDetailViewModel.UiAction.ShowProductError -> showProductUnavailable()
            is BaseProductDetailViewModel.UiAction.ShowToast -> productDetailActions?.showMcDiaToast(action.data)
            // This branch has no "is", so it matches by equality instead of by type.
            BaseProductDetailViewModel.UiAction.BackPressed -> productDetailActions?.onBackArrowClicked()
            is BaseProductDetailViewModel.UiAction.NavigateToUrlBrowser -> openLinkInBrowser(
                requireContext(), action.linkUrl
            )
            is BaseProductDetailViewModel.UiAction.ShowItemToCardToast -> showAddToCartToast(action.config)
        }
    }

    private fun showAddToCartToast(toastConfig: CustomToastInfo) {
        findInHierarchy<ToastOwnerInApp>()?.showToastInApp(toastConfig)
    }

    private fun showProductUnavailable() {
        // Without a dialog manager the alert is skipped, and navigateFromProductUnavailable is
        // never reached.
        val alertManager = productDetailActions?.ecommerceDialogManager ?: return
        // The alert cannot be cancelled and has no cancel button, so confirming is the only way to
        // leave it, and that leads to navigateFromProductUnavailable.
        alertManager.showInformationAlert(
            config = InformationAlert.Configuration(
                title = getString(R.string.alert_unavailable_product_title),
                message = getString(R.string.alert_unavailable_product_message_in_restaurant),
                confirmConfig = InformationAlert.ConfirmConfiguration(text = getString(R.string.alert_dialog_button_accept)),
                cancelConfig = InformationAlert.CancelConfiguration.Hide,
                isCancelable = false
            ),
            onConfirm = {
                productDetailActions?.navigateFromProductUnavailable()
            }
        )
    }

    /**
     * This is how the host passes back the result of customization. A null product is ignored, and
     * anything else is sent as ProductCustomized.
     */
    fun saveProduct(product: ParcelProduct?) {
        product?.let { viewModel.sendIntent(BaseProductDetailViewModel.UiIntent.ProductCustomized(it)) }
    }
}
