/*
 * Holds the customization state of one product for its screen. At construction it reads
 * ProductCustomizeArgs from the SavedStateHandle and keeps the args' product in a mutable field.
 * Each change rebuilds the UiState items from that field through ProductCustomizeUiMapper. load()
 * must be called to send the screen analytics and to set the title and items; until then the state
 * is the empty initialViewState. UI intents go through manageIntent: quantity changes and toggles
 * replace the product and redraw it, Confirm sends the current product out, and Cancel asks the
 * screen to close.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torravio.data.analytics.AnalyticsManager
import com.torravio.domain.analitycs.EcommerceTagAnalytics
import com.torravio.domain.delivery.getIdHierarchy
import com.torravio.mcdonaldsbr.handlers.analytics.fillNavEcoScreenEvent
import com.torravio.mcdonaldsbr.model.parcelize.ParcelProduct
import com.torravio.mcdonaldsbr.model.parcelize.update
import com.torravio.mcdonaldsbr.providers.StringsProvider
import com.torravio.mcdonaldsbr.ui.commons.BaseViewModelWithActions
import com.torravio.usecases.delivery.GetDeliveryStateUseCase
import com.torravio.usecases.user.RetrieveUserUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class ProductCustomizeViewModel @Inject constructor(
  private val analyticsManager: AnalyticsManager,
  private val getDeliveryState: GetDeliveryStateUseCase,
  private val getUser: RetrieveUserUseCase,
  stringsProvider: StringsProvider,
  savedStateHandle: SavedStateHandle,
) : BaseViewModelWithActions<ProductCustomizeViewModel.UiState, ProductCustomizeViewModel.UiIntent, ProductCustomizeViewModel.UiAction>() {
  protected override val initialViewState : UiState = UiState()

  val uiMapper = ProductCustomizeUiMapper(stringsProvider)

  /**
   * If "args" is missing, building the view model throws, so the screen cannot be shown without
   * its navigation argument.
   */
  private var args : ProductCustomizeArgs = savedStateHandle.get("args") ?: throw IllegalArgumentException()
  /**
   * Every quantity change replaces this field, and Confirm sends whatever value it holds at that
   * moment.
   */
  var product = args.product

  fun load() {
    viewModelScope.launch {
      // Inside the coroutine the analytics call finishes before setState runs, so the title and
      // items appear only after that call returns.
      analyticsManager.setGAScreenEvent(
        EcommerceTagAnalytics.NAV_ECO_PRODUCT_EXTRA,
        fillNavEcoScreenEvent(getUser, getDeliveryState)
      )
      setState {
        copy(
          isLoading = false,
          title = product.name,
          items = uiMapper.toProductCustomizeItems(product)
        )
      }
    }
  }

  data class UiState(
    val isLoading: Boolean = false,

    val title: String? = null,

    val items: List<ProductCustomizeItem> = emptyList()
  )

  sealed class UiIntent {
    class ChangeQuantity(val option: QuantityOption, val newQuantity: Int) : UiIntent()
    class SelectOption(val option: SelectableOption) : UiIntent()

    object Cancel : UiIntent()

    object Confirm : UiIntent()
  }

  sealed class UiAction {
    object Close : UiAction()

    class SaveProduct(val product: ParcelProduct) : UiAction()
  }

  protected override suspend fun manageIntent(intent: UiIntent) {
    when (intent) {
      is UiIntent.Cancel -> {
        dispatchAction(UiAction.Close)
      }
      is UiIntent.Confirm -> {
        dispatchAction(UiAction.SaveProduct(product))
      }
      is UiIntent.ChangeQuantity -> onChangeQuantity(intent.option as OptionalOptionItem, intent.newQuantity)

      is UiIntent.SelectOption -> onSelectOption(intent.option)
    }
  }

  // Toggles the option: selected becomes 0, unselected becomes 1
  private fun onSelectOption(option: SelectableOption) {
    // For example, an option with isSelected true gets a newQuantity of 0.
    val newQuantity = if (option.isSelected) {
      0
    } else {
      1
    }
    onChangeQuantity(option as OptionalOptionItem, newQuantity)
  }

  private fun onChangeQuantity(option: OptionalOptionItem, newQuantity: Int) {
    // The product is updated along the id path that getIdHierarchy builds for the option, and the
    // result becomes the new product.
    val newProduct = update(product, getIdHierarchy(option), newQuantity)
    product = newProduct
    setState {
      // The whole item list is rebuilt from the updated product rather than patched, so the
      // display always matches the field.
      copy(items = uiMapper.toProductCustomizeItems(product))
    }
  }
}
