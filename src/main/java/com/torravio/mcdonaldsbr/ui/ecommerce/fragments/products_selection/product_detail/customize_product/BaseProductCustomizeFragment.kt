/*
 * A product-customization screen that lists options in a RecyclerView, built by a controller from
 * view-model state. Option quantity changes, option selections and toolbar or button taps all
 * become intents sent to the view model. The fragment collects two view-model streams: state
 * redraws the toolbar title, loading overlay and list, and actions ask a ProductCustomizeAction to
 * close or return the product. That callback is the one passed to newInstance, or else one found
 * in the fragment hierarchy.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.customize_product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.torravio.mcdonaldsbr.databinding.FragmentProductCustomizeBinding
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.customize_product.epoxy.ProductCustomizeController
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.LoadingOverlay
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BaseProductCustomizeFragment :
    Hilt_BaseProductCustomizeFragment() {

    companion object {
        const val FRAGMENT_TAG = "baseProductCustomizeFragment"

        fun newInstance(
            args: ProductCustomizeArgs?,
            productCustomizeActions: ProductCustomizeAction
        ) =
            BaseProductCustomizeFragment().apply {
                // Held only as a field, not in the bundle, so a fragment recreated by the system
                // has it null and looks up a ProductCustomizeAction in its hierarchy instead.
                this.productCustomizeActions = productCustomizeActions
                // Unlike the callback, the args go into the arguments bundle under the "args" key,
                // so they survive the system recreating the fragment.
                arguments =
                    bundleOf(
                        "args" to args,
                    )
            }
    }

    private var productCustomizeActions: ProductCustomizeAction? = null

    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentProductCustomizeBinding =
        FragmentProductCustomizeBinding::inflate

    private val viewModel: BaseProductCustomizeViewModel by viewModels()

    /**
     * The controller is built with the fragment, before any view exists, and outlives each view.
     * Its two lambdas turn an option's new quantity and an option selection into view-model
     * intents.
     */
    private val controller = ProductCustomizeController(
        { option, quantity ->
            viewModel.sendIntent(
                BaseProductCustomizeViewModel.UiIntent.ChangeQuantity(
                    option, quantity
                )
            )
        },
        { option -> viewModel.sendIntent(BaseProductCustomizeViewModel.UiIntent.SelectOption(option)) },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both collectors are registered in onCreate, once per fragment instance rather than once
        // per view.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect(::updateUi)
        }

        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect(::handleAction)
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so coming back to this screen reports the screen view again.
        viewModel.sendIntent(BaseProductCustomizeViewModel.UiIntent.SendScreenViewEvent)
    }

    override fun onDestroyView() {
        // The controller lives as long as the fragment, so its adapter is detached from the
        // RecyclerView that is being destroyed before the view goes away.
        binding.rvItems.adapter = null
        super.onDestroyView()
    }

    override fun onBindViews(root: View, savedInstanceState: Bundle?, isViewRestored: Boolean) {
        binding.rvItems.layoutManager = LinearLayoutManager(requireContext())
        binding.rvItems.adapter = controller.adapter

        binding.toolbar.setNavigationOnClickListener {
            viewModel.sendIntent(BaseProductCustomizeViewModel.UiIntent.Cancel)
        }

        binding.btConfirm.setOnClickListener {
            viewModel.sendIntent(BaseProductCustomizeViewModel.UiIntent.Confirm)
        }

        binding.btCancel.setOnClickListener {
            viewModel.sendIntent(BaseProductCustomizeViewModel.UiIntent.Cancel)
        }

        // A restored view keeps the view model's existing state; only a fresh view triggers a
        // load.
        if (!isViewRestored) viewModel.load()
    }

    private fun updateUi(state: BaseProductCustomizeViewModel.UiState) {
        // If no LoadingOverlay is found in the hierarchy, the loading flag is simply not shown.
        findInHierarchy<LoadingOverlay>()?.loading(state.isLoading)
        binding.toolbar.title = state.title
        controller.items = state.items
    }

    private fun handleAction(action: BaseProductCustomizeViewModel.UiAction) {
        // Close and SaveProduct use the field callback first, then a hierarchy lookup; if neither
        // exists, the action is dropped. Any other action is ignored.
        when (action) {
            is BaseProductCustomizeViewModel.UiAction.Close -> {
                (productCustomizeActions ?: findInHierarchy<ProductCustomizeAction>())
                    ?.comeBackToDetailProduct()
            }

            is BaseProductCustomizeViewModel.UiAction.SaveProduct -> {
                (productCustomizeActions ?: findInHierarchy<ProductCustomizeAction>())?.returnProduct(
                    parcelProduct = action.product
                )
            }

            else -> Unit
        }
    }

}
