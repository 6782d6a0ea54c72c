/*
 * Shows a reduced product detail screen: a top bar with the category name, the product content,
 * and a bottom button that starts an order. The fragment sends UI intents to
 * ProductDetailLiteViewModel and redraws from its state flow. It handles the one-off actions the
 * model emits by showing an alert or calling the host's ProductDetailActions. Those host callbacks
 * are attached only through newInstance, and every use of them is null-safe, so nothing happens
 * when they are absent.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail_lite

import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.ProductDetailActions
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.ProductDetailArgs
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen40
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen48
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen8
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing0
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing12
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.widgets.appbar.TopSimpleBackAppBar
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.BorderButtonConfiguration
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.YellowBorderButton
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.ui.base.configuration.WindowComposeBarConfig
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.LoadingOverlay
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductDetailLiteFragment : Hilt_ProductDetailLiteFragment() {

  private val viewModel: ProductDetailLiteViewModel by viewModels()
  /**
   * Set only in newInstance; a fragment built any other way keeps null here, and back, start-buy
   * and alert callbacks do nothing.
   */
  private var productDetailActions: ProductDetailActions? = null
  override val manageLoginBanner: Boolean = false

  override val manageHeaderContent: Boolean = false

  override val windowComposeBarConfig: WindowComposeBarConfig = WindowComposeBarConfig.ShowOnlyBottomBars

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Actions are collected only while the fragment is at least STARTED, so dialogs and navigation
    // are not triggered in the background.
    addRepeatingJob(Lifecycle.State.STARTED) {
      viewModel.actions.collect { handleAction(it) }
    }

    // The load request is sent once per onCreate, after the action collector is registered.
    viewModel.sendIntent(
      ProductDetailLiteViewContract.UiIntent.Load
    )
  }


  @Composable
  override fun ScreenContent() {
    // The default UiState is the initial value, so the first frame draws before the model has
    // emitted anything.
    val uiState by viewModel.state.collectAsState(
      ProductDetailLiteViewContract.UiState()
    )

    // The overlay is looked up on each recomposition and set to the current isLoading flag; if no
    // LoadingOverlay is found in the hierarchy, the call is skipped.
    findInHierarchy(LoadingOverlay::class)?.loading(uiState.isLoading)
    ProductLiteDetailScreenContent(uiState)
  }

  @Composable
  private fun ProductLiteDetailScreenContent(state: ProductDetailLiteViewContract.UiState) {
    // Children overlap in the Box: the app bar sits at TopStart, the button at BottomCenter, and
    // the product content takes the default alignment.
    Box(modifier = Modifier.fillMaxSize()) {
      TopSimpleBackAppBar(
        title = state.categoryName ?: "",
        modifier = Modifier.align(Alignment.TopStart),
        onBackClick = { productDetailActions?.onBackArrowClicked() }
      )
      ProductLiteComposable(state.productItem)
      // The button has spacing8 at start and end, no top padding and spacing12 at the bottom, and
      // its height is held between dimen40 and dimen48.
      YellowBorderButton(
        modifier = Modifier
          .align(Alignment.BottomCenter)
          .fillMaxWidth()
          .padding(spacing8,0.dp, spacing8, spacing12)
          .heightIn(min = dimen40, max = dimen48),
        buttonText = stringResource(R.string.product_begin_an_order),
        buttonBorderConfiguration = BorderButtonConfiguration(
          roundedCornerDimen = { dimen8 },
          contentPadding = PaddingValues(spacing0)
        ),
        onClick = {
          viewModel.sendIntent(
            ProductDetailLiteViewContract.UiIntent.ClickOnStartBuy
          )
        }
      )
    }
  }

  private fun handleAction(action: ProductDetailLiteViewContract.UiAction) {
    when(action) {
      // An unavailable product shows a blocking alert, while a restaurant selection request is
      // passed on to the host through clickOnStartToBuy.
      ProductDetailLiteViewContract.UiAction.ShowProductError-> showProductUnavailable()
      is ProductDetailLiteViewContract.UiAction.ShowRestaurantSelection-> productDetailActions?.clickOnStartToBuy()
    }
  }

  private fun showProductUnavailable() {
    // With isCancelable false and the cancel option set to Hide, the confirm button is the way out
    // of the alert, and it navigates away from the unavailable product.
    productDetailActions?.ecommerceDialogManager?.showInformationAlert(
      config = InformationAlert.Configuration(
        title = getString(R.string.alert_unavailable_product_title),
        message = getString(R.string.alert_unavailable_product_message_in_restaurant),
        confirmConfig = InformationAlert.ConfirmConfiguration(
          text = getString(R.string.alert_dialog_button_accept)
        ),
        cancelConfig = InformationAlert.CancelConfiguration.Hide,
        isCancelable = false
      ),
      onConfirm = { productDetailActions?.navigateFromProductUnavailable() }
    )
  }

  companion object {
    fun newInstance(args: ProductDetailArgs?, productDetailActions: ProductDetailActions) =
      ProductDetailLiteFragment().apply {
        this.productDetailActions = productDetailActions
        // The arguments are stored under the "args" key, and a null ProductDetailArgs is stored as
        // null.
        this.arguments =  bundleOf("args" to args)
      }
  }
}
