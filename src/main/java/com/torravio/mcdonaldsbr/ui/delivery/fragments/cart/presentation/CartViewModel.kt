/*
 * Runs the delivery cart screen, turning cart intents into state updates and one-off UI actions.
 * LoadData launches three coroutines in viewModelScope: one keeps collecting the cart resume for
 * the totals, one keeps collecting the cart products for the rows, the empty flag and analytics,
 * and one reads the delivery state once for the header and the screen event. The latest resume and
 * product list are cached, and the edit, delete, quantity and pay-method handlers read them. Until
 * those flows emit, the handlers do nothing. Cart writes go through the add and remove use cases,
 * and the view model does not edit the rows itself after them.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.cart.presentation

import androidx.lifecycle.viewModelScope
import com.torravio.domain.analitycs.AnalyticsParams
import com.torravio.domain.analitycs.EcommerceTagAnalytics
import com.torravio.domain.delivery.CartResume
import com.torravio.domain.delivery.EcommerceConfiguration
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticAction
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager
import com.torravio.mcdonaldsbr.handlers.analytics.EcommerceFunnelData
import com.torravio.mcdonaldsbr.handlers.analytics.toProductAnalytic
import com.torravio.mcdonaldsbr.providers.StringsProvider
import com.torravio.mcdonaldsbr.ui.commons.BaseViewModelWithActions
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.ConfirmationAlert
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.ConfirmationAlert.ConfirmConfiguration
import com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.ProductDetailArgs
import com.torravio.usecases.delivery.GetDeliveryStateUseCase
import com.torravio.usecases.delivery.GetEcommerceConfigurationUseCase
import com.torravio.usecases.delivery.cart.AddCartItemUseCase
import com.torravio.usecases.delivery.cart.GetCartItemUseCase
import com.torravio.usecases.delivery.cart.GetCartResumeUseCase
import com.torravio.usecases.delivery.cart.GetCartUseCase
import com.torravio.usecases.delivery.cart.RemoveCartItemUseCase
import com.torravio.usecases.delivery.products.GetProductUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class CartViewModel @Inject constructor(
  private val getDeliveryState: GetDeliveryStateUseCase,
  private val getEcommerceConfiguration: GetEcommerceConfigurationUseCase,
  private val getCartItem: GetCartItemUseCase,
  private val getCartResume: GetCartResumeUseCase,
  private val addCartItem: AddCartItemUseCase,
  private val removeCartItem: RemoveCartItemUseCase,
  internal val getString: StringsProvider,
  private val analyticsManager: AnalyticsManager,
  getCart: GetCartUseCase,
  getProduct: GetProductUseCase
) : BaseViewModelWithActions<UiState, UiIntent, UiAction>() {

  private var configuration: EcommerceConfiguration? = null
  /**
   * Holds the last resume emitted by getCartResume. It stays null until the first emission, and
   * onChoosePayMethod returns early while it is null.
   */
  internal var currentCartResume: CartResume? = null
  override val initialViewState = UiState()

  /**
   * Holds the last list emitted by cartProductsLoader. The edit, delete and quantity handlers look
   * products up here by cart id.
   */
  internal var currentProducts: List<OrderProductItem> = listOf()
  private val cartProductsLoader: CartProductsLoader =
    CartProductsLoader(getCart, getProduct, getEcommerceConfiguration)

  /**
   * The three launches run concurrently, so totals, rows and header can arrive in any order. Each
   * setState copies only the fields it owns.
   */
  private fun load() {
    viewModelScope.launch {
      configuration = getEcommerceConfiguration().orNull()

      // collect suspends for as long as the flow emits. Every emission replaces the cached resume
      // and all four formatted amounts. Shipment becomes null when the resume has none.
      getCartResume().collect { cartResume ->
        currentCartResume = cartResume
        setState {
          copy(
            subtotal = cartResume.subtotal.formatted,
            extras = cartResume.extras.formatted,
            shipment = cartResume.shipment?.formatted,
            total = cartResume.total.formatted,
          )
        }
      }
    }

    viewModelScope.launch {
      cartProductsLoader()
        .collect { products ->
          setState {
            copy(
              items = updateProductCartUiItem(items, products, getString),
              isCartEmpty = products.isEmpty(),
            )
          }

          currentProducts = products
          // This runs on every emission, so checkout events are sent again for the whole list each
          // time the products change.
          sendProductsToAnalytics(products)
        }
    }

    viewModelScope.launch {
      // Only the first delivery state is used. An empty flow or an error result skips both the
      // screen event and the header. A missing type is sent as an empty string.
      getDeliveryState().firstOrNull()?.orNull()?.let { deliveryState ->
        analyticsManager.setGAScreenEvent(
          EcommerceTagAnalytics.NAV_ECO_SHOPPING_CART, mapOf(
            AnalyticsParams.Name.ECOMMERCE_OPTION_TYPE.value to
              (deliveryState.type?.name ?: "")
          )
        )

        setState {
          copy(
            items = updateHeaderCartUiItem(items, deliveryState, getString),
          )
        }
      }
    }
  }

  /**
   * Sends one Checkout event per product line, always with quantity 1, whatever the line's
   * quantity is.
   */
  internal fun sendProductsToAnalytics(products: List<OrderProductItem>) {
    products.forEach { product ->
      analyticsManager.sendEcommerceAnalytic(
        EcommerceFunnelData(
          product = product.toProductAnalytic(),
          action = AnalyticAction.Checkout,
          quantity = 1
        )
      )
    }
  }

  // UiState --------------------------------------
  data class UiState(
    val isLoading: Boolean = false,
    val items: List<CartUiItem> = listOf(),
    val subtotal: String? = null,
    val extras: String? = null,
    val shipment: String? = null,
    val total: String? = null,
    val isCartEmpty: Boolean = false,
  )

  // UiIntents ---------------------------------
  sealed class UiIntent {
    object LoadData : UiIntent()
    class DeleteItem(val position: Int) : UiIntent()
    class EditItem(val id: String) : UiIntent()
    class QtyChanged(val id: String, val qty: Int) : UiIntent()

    object GoHome : UiIntent()
    object ChoosePayMethod : UiIntent()
    class OnToggleOptions(val id: String) : UiIntent()

    object StartOrder : UiIntent()
  }

  override suspend fun manageIntent(intent: UiIntent) {
    when (intent) {
      UiIntent.LoadData -> load()
      is UiIntent.DeleteItem -> onDeleteCartItem(intent.position)
      is UiIntent.EditItem -> onEditCartItem(intent.id)
      is UiIntent.QtyChanged -> onChangeQuantityItem(intent.id, intent.qty)
      is UiIntent.ChoosePayMethod -> onChoosePayMethod()
      // Both intents lead to the same GoHome action.
      UiIntent.GoHome,
      UiIntent.StartOrder -> dispatchAction(UiAction.GoHome)
      is UiIntent.OnToggleOptions -> onToggleOptions(intent.id)
    }
  }

  private fun onChoosePayMethod() {
    val cartResume = currentCartResume ?: return

    viewModelScope.launch {
      // This re-reads the configuration rather than using a cached value. Without a configured
      // limit, Long.MAX_VALUE means no total can exceed it.
      val limitPriceOrder = getEcommerceConfiguration().orNull()?.limitPriceOrder
        ?: Long.MAX_VALUE

      // The comparison is strict. With a limit of 200, a total amount of 250 shows the alert,
      // while exactly 200 proceeds to finalize.
      if (cartResume.total.amount > limitPriceOrder) {
        // Order total exceeds the configured limit
        val configurationAlert = ConfirmationAlert.Configuration(
          subtitle = getString(R.string.mcentrega_cart_limit, limitPriceOrder.toString()),
          cancel = ConfirmConfiguration(
            accept = getString(R.string.action_understood)
          )
        )
        // The alert has only a cancel button and does not use the default confirm callback.
        dispatchAction(UiAction.ShowConfirmationAlert(configurationAlert))
      } else {
        dispatchAction(UiAction.GoFinalizeOrder)
      }
    }
  }

  private fun onEditCartItem(id: String) {
    // An id that is not among the cached products is ignored.
    val product = currentProducts.firstOrNull { it.id == id } ?: return

    // Passing both the catalog product id and the cart line id lets the detail screen work on this
    // existing line.
    val args = ProductDetailArgs(
      idProduct = product.idProduct,
      idProductInCart = product.id
    )
    val action = UiAction.GoToProductDetail(args)
    dispatchAction(action)
  }

  private fun onDeleteCartItem(position: Int) {
    // position indexes the displayed rows. The row's id is then matched against the cached
    // products, and a position out of range or an id with no match does nothing.
    val product = getState().value.items.getOrNull(position) ?: return
    val productInCart = currentProducts.firstOrNull { it.id == product.id } ?: return
    // A line with quantity 3 shows a confirmation whose confirm callback removes the whole line. A
    // line with quantity 1 is removed at once.
    if (productInCart.quantity > 1) {
      val config = ConfirmationAlert.Configuration(
        title = getString(R.string.alert_error_middleware_title),
        subtitle = getString(R.string.alert_error_middleware_subtitle),
        cancel = ConfirmConfiguration(
          accept = getString(R.string.alert_error_middleware_ko),
          background = R.color.bg_orange,
          text = R.color.white
        )
      )
      val action = UiAction.ShowConfirmationAlert(config, confirm = {
        removeProduct(productInCart.id)
      })
      dispatchAction(action)
    } else {
      removeProduct(productInCart.id)
    }
  }

  private fun onChangeQuantityItem(id: String, qty: Int) {
    // Zero deletes the line without confirmation. Any other value rewrites the quantity.
    if (qty == 0) removeProduct(id)
    else updateCartItem(id, qty)
  }

  private fun updateCartItem(id: String, quantity: Int) {
    val productCart = currentProducts.firstOrNull { it.id == id } ?: return
    viewModelScope.launch {
      // The stored cart item is re-read, copied with the new quantity, and written back through
      // addCartItem. A missing or failed item is skipped.
      getCartItem(productCart.id).firstOrNull()?.orNull()?.let { cartItem ->
        val updatedItem = cartItem.copy(
          quantity = quantity
        )
        addCartItem(updatedItem)
      }
    }
  }

  /**
   * Launches the removal without waiting, and the returned Job is not used by the callers.
   */
  private fun removeProduct(id: String) = viewModelScope.launch {
    removeCartItem(id)
  }

  private fun onToggleOptions(id: String) {
    // Toggling changes only local UI state and does not touch the cart.
    setState { copy(items = toggleOptions(getState().value.items, id, getString)) }
  }

  // UiActions ---------------------------------
  sealed class UiAction {
    class GoToProductDetail(val args: ProductDetailArgs) : UiAction()
    object GoHome : UiAction()
    object GoFinalizeOrder : UiAction()
    /**
     * confirm defaults to a no-op, so alerts without a confirm callback do nothing when confirmed.
     */
    data class ShowConfirmationAlert(
      val config: ConfirmationAlert.Configuration,
      val confirm: () -> Unit = {}
    ) : UiAction()
  }
}
