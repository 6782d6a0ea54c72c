/*
 * Turns the cart's list of UI items into Epoxy models so each cart row is drawn by the matching
 * model type. CartController walks its item list and calls the builder extensions, which wrap the
 * generated model classes. Models.kt holds a Compose view of a product's loyalty points, plus a
 * preview with sample data.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.ui.epoxy

import com.airbnb.epoxy.EpoxyController
import com.torravio.mcdonaldsbr.ui.commons.epoxy.observable
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation.CartUiItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation.EmptyCartUiItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation.ProductCartUiItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation.RestaurantHeaderCartUiItem

/**
 * The two callbacks are handed to every product row, so edit and quantity events from any row
 * reach the same owner.
 */
public class CartController(
  private val onEdit: (itemId: String, showModal: Boolean) -> Unit,
  private val onQtyChanged: (itemId: String, qty: Int) -> Unit,
) : EpoxyController() {
  /**
   * Starts empty and is delegated to observable, so it is replaced as a whole list, not edited in
   * place.
   */
  public var items: List<CartUiItem> by observable(emptyList())

  /**
   * Each item yields exactly one model, keyed by the item's own id; Epoxy matches models by id, so
   * ids must differ across the list.
   */
  override fun buildModels() {
    items.forEach {
      when (it) {
              is ProductCartUiItem -> {
                  productCart(onEdit, onQtyChanged) {
                      id(it.id)
                      model(it)
                  }
              }
              is RestaurantHeaderCartUiItem -> {
                  restaurantHeaderCart {
                      id(it.id)
                      model(it)
                  }
              }
              is EmptyCartUiItem -> {
                  // Only the id is set here: the empty-cart row takes no item data.
                  emptyCart {
                      id(it.id)
                  }
              }
      }
    }
  }
}
