/*
 * Shows a product's detail list and turns taps into view model intents, then renders the state and
 * carries out the one-off actions that the view model emits. Both streams are collected from
 * onCreate at the STARTED state. State drives the loading overlay, the list items and the add
 * button. Actions either open customization or pop the back stack. A customized product comes back
 * as a fragment result and is sent to the view model as a new intent.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.torravio.mcdonaldsbr.extensions.addRepeatingJob
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentProductDetailBinding
import com.torravio.mcdonaldsbr.extensions.findInHierarchy
import com.torravio.mcdonaldsbr.model.parcelize.ParcelProduct
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.LoadingOverlay
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.WindowBarsConfig
import com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.epoxy.ProductDetailController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductDetailFragment : Hilt_ProductDetailFragment(){

    override val getBinding = FragmentProductDetailBinding::inflate

    override val windowBarsConfig: WindowBarsConfig = WindowBarsConfig.noBars

    private val viewModel: ProductDetailViewModel by viewModels()

    /**
     * Built with the fragment and kept across view recreation; its callbacks read viewModel only
     * when they fire, so nothing is resolved at construction.
     */
    private val controller = ProductDetailController(
        onQuantityChanged = { viewModel.sendIntent(ProductDetailViewModel.UiIntent.ChangeQuantity(it)) },
        onOptionSelected = { viewModel.sendIntent(ProductDetailViewModel.UiIntent.OptionSelected(it)) },
        onCustomizationClicked = { viewModel.sendIntent(ProductDetailViewModel.UiIntent.CustomizationClicked) }
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect { state ->
                updateUi(state)
            }
        }
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect { handleAction(it) }
        }

        // Both keys must match the ones the customization screen uses when it sets its result; a
        // bundle without a product is ignored.
        setFragmentResultListener("product_customization:result:key") { _, bundle ->
            val product = bundle.getParcelable<ParcelProduct>("product_customization:result:value")

            product?.let {
                viewModel.sendIntent(ProductDetailViewModel.UiIntent.ProductCustomized(it))
            }
        }
    }



    override fun onDestroyView() {
        // The controller outlives the view, so clearing the adapter before super lets the
        // RecyclerView detach from it instead of keeping the destroyed view reachable.
        binding.rvItems.adapter = null
        super.onDestroyView()
    }

    override fun onBindViews(root: View, savedInstanceState: Bundle?, isViewRestored: Boolean) {
        binding.rvItems.layoutManager = LinearLayoutManager(requireContext())
        binding.rvItems.adapter = controller.adapter

        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        binding.btAddProduct.setOnClickListener{
            viewModel.sendIntent(ProductDetailViewModel.UiIntent.AddItemToCart)
        }

        // Loading only on a fresh view means a restored view, for example after returning from
        // customization, keeps the view model's current state instead of reloading it.
        if(!isViewRestored){
            viewModel.load()
        }
    }

    internal fun updateUi(state: ProductDetailViewModel.UiState) {
        findInHierarchy<LoadingOverlay>()?.loading(state.isLoading)
        controller.setItems(state.items)
        binding.btAddProduct.isEnabled = state.isContinueButtonEnabled
        // An editing state shows the delivery-type label; otherwise the add label is shown.
        binding.btAddProduct.setText(if(state.isEditing) R.string.mcentrega_type_delivery_button else R.string.product_detail_add)
    }


    /**
     * GoToCustomization navigates with the action's own args, and Close pops this screen. Any
     * other action falls through to the empty branch and does nothing.
     */
    internal fun handleAction(action: ProductDetailViewModel.UiAction) {
        when (action) {


            is ProductDetailViewModel.UiAction.GoToCustomization -> {
                findNavController().navigate(
                    ProductDetailFragmentDirections.actionGlobalProductCustomizeFragment(action.args)
                )
            }
            is ProductDetailViewModel.UiAction.Close -> {
                findNavController().popBackStack()
            }

            else -> {}
        }
    }
}
