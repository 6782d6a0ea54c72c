/*
 * Gives the controller one builder call per row type: each makes the generated model, runs the
 * caller's setup block on it and adds it to the collector.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.ui.epoxy

import com.airbnb.epoxy.ModelCollector

public inline fun ModelCollector.emptyCart(modelInitializer: EmptyCartModelBuilder.() -> Unit) {
  add(EmptyCartModel_().apply(modelInitializer))
}

public inline fun ModelCollector.productCart(
  onEdit: (itemId: String, showModal: Boolean) -> Unit,
  onQtyChanged: (itemId: String, qty: Int) -> Unit,
  modelInitializer: ProductCartModelBuilder.() -> Unit
) {
  // Product rows are the only ones that take callbacks, passed in through the constructor before
  // the setup block runs.
  add(ProductCartModel_(onEdit = onEdit, onQtyChanged = onQtyChanged).apply(modelInitializer))
}

public inline fun ModelCollector.restaurantHeaderCart(modelInitializer: RestaurantHeaderCartModelBuilder.() -> Unit) {
  add(RestaurantHeaderCartModel_().apply(modelInitializer))
}
