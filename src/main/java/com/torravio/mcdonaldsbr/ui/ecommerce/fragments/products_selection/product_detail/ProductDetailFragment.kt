/*
 * Shows the detail screen for one product as a list of items drawn by an Epoxy controller, with a
 * button that adds the product to the cart. Input from the list, the toolbar button and the add
 * button is turned into intents and sent to the view model. The fragment reads the view model's
 * state stream to redraw the list, the loading overlay and the add button, and its action stream
 * to navigate or show alerts. Edits from the customization screen come back as a fragment result
 * and are forwarded as a ProductCustomized intent.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentProductDetailBinding
import com.torravio.mcdonaldsbr.extensions.addRepeatingJob
import com.torravio.mcdonaldsbr.extensions.findInHierarchy
import com.torravio.mcdonaldsbr.extensions.safeNavigateTo
import com.torravio.mcdonaldsbr.model.parcelize.ParcelProduct
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.LoadingOverlay
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.WindowBarsConfig
import com.torravio.mcdonaldsbr.ui.dialogs.EcommerceDialogManager
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.InformationAlert
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.ProductDetailViewModel.UiAction
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.ProductDetailViewModel.UiIntent
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.ProductDetailViewModel.UiState
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.epoxy.ProductDetailController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductDetailFragment : Hilt_ProductDetailFragment() {

  override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentProductDetailBinding =
    FragmentProductDetailBinding::inflate
  private val viewModel by viewModels<ProductDetailViewModel>()
  override val windowBarsConfig = WindowBarsConfig.noBars

  /**
   * The controller lives as long as the fragment and keeps no view of its own. Its callbacks only
   * send intents, so it can serve each new view.
   */
  private val controller = ProductDetailController(
    onQuantityChanged = { viewModel.sendIntent(UiIntent.ChangeQuantity(it)) },
    onOptionSelected = { viewModel.sendIntent(UiIntent.OptionSelected(it)) },
    onCustomizationClicked = { viewModel.sendIntent(UiIntent.CustomizationClicked) }
  )

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Both streams are collected from onCreate, so the collection is set up once per fragment
    // instance rather than once per view.
    addRepeatingJob(Lifecycle.State.STARTED) { viewModel.state.collect(::updateUi) }
    addRepeatingJob(Lifecycle.State.STARTED) { viewModel.actions.collect(::handleAction) }

    // This key and the value key must match the ones the customization screen writes. A missing
    // value, or one that is not a ParcelProduct, gives null and is ignored.
    setFragmentResultListener("product_customization:result:key") { _, bundle ->
      val result =
        if (Build.VERSION.SDK_INT >= 33) {
          // From API 33 the typed overload is used. Older versions use the deprecated untyped call
          // with a safe cast.
          bundle.getParcelable("product_customization:result:value", ParcelProduct::class.java)
        } else {
          @Suppress("DEPRECATION")
          bundle.getParcelable("product_customization:result:value") as? ParcelProduct
        }

      result?.let { viewModel.sendIntent(UiIntent.ProductCustomized(it)) }
    }
  }

  override fun onDestroyView() {
    // The controller outlives the view, so the adapter is detached here to let the destroyed
    // RecyclerView be released.
    binding.rvItems.adapter = null
    super.onDestroyView()
  }

  override fun onBindViews(root: View, savedInstanceState: Bundle?, isViewRestored: Boolean) {
    binding.rvItems.layoutManager = LinearLayoutManager(requireContext())
    binding.rvItems.adapter = controller.adapter

    binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
    binding.btAddProduct.setOnClickListener { viewModel.sendIntent(UiIntent.AddItemToCart) }

    // A restored view keeps the state the view model already holds, so loading runs only when the
    // view is first created.
    if (!isViewRestored) {
      viewModel.load()
    }
  }

  private fun updateUi(state: UiState) {
    // If there is no LoadingOverlay up the hierarchy, the call is skipped and no spinner is shown.
    findInHierarchy(LoadingOverlay::class)?.loading(state.isLoading)

    controller.setItems(state.items)

    with(binding.btAddProduct) {
      isEnabled = state.isContinueButtonEnabled
      // In editing mode the button shows the mcentrega label instead of the add label.
      setText(if (state.isEditing) R.string.mcentrega_type_delivery_button else R.string.product_detail_add)
    }
  }

  private fun handleAction(action: UiAction) {

    when (action) {
      is UiAction.GoToCustomization -> {
        val directions = ProductDetailFragmentDirections.actionGlobalProductCustomizeFragment(action.args)
        safeNavigateTo(directions)
      }
      is UiAction.ShowLimitOrderAlert -> {
        // The view model supplies both the alert content and what happens on confirm.
        ecommerceDialogManager.showInformationAlert(action.config, action.onConfirm)
      }
      is UiAction.Close -> {
        findNavController().popBackStack()
      }

      is UiAction.GoToMyOrders -> {
        safeNavigateTo(R.id.action_productDetailFragment_to_myOrdersFragment)
      }

      is UiAction.ShowProductError -> {
        showProductUnavailable()
      }
    }
  }

  /**
   * The alert cannot be cancelled and has no cancel button, so the only way out is confirm, which
   * navigates to the ecommerce home.
   */
  private fun showProductUnavailable() {
    ecommerceDialogManager.showInformationAlert(
      configuration =
      InformationAlert.Configuration(
        title = getString(R.string.alert_unavailable_product_title),
        message = getString(R.string.alert_unavailable_product_message_in_restaurant),
        confirmConfig =
        InformationAlert.ConfirmConfiguration(
          getString(R.string.alert_dialog_button_accept)
        ),
        cancelConfig = InformationAlert.CancelConfiguration.Hide,
        isCancelable = false
      ),
      onConfirm = { safeNavigateTo(R.id.action_productDetailFragment_to_homeEcommerce) }
    )
  }
}
