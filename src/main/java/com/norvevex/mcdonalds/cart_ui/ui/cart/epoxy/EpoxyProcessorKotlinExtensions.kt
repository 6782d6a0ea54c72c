/*
 * Builder functions for the cart's three Epoxy models: each one creates the model with its
 * callbacks, runs the caller's initializer block on it, and adds it to the collecting controller.
 */
package com.norvevex.mcdonalds.cart_ui.ui.cart.epoxy

/**
 * The empty-cart model takes no callbacks, only the initializer.
 */
fun com.airbnb.epoxy.ModelCollector.emptyCart(modelInitializer: EmptyCartModelBuilder.() -> kotlin.Unit) {
  add(EmptyCartModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.productCart(
  onEdit: kotlin.Function2<kotlin.String, kotlin.Boolean, kotlin.Unit>,
  onQtyChanged: kotlin.Function2<kotlin.String, kotlin.Int, kotlin.Unit>,
  modelInitializer: ProductCartModelBuilder.() -> kotlin.Unit
) {
  add(ProductCartModel_(onEdit, onQtyChanged).apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.restaurantHeaderCart(
  onChange: kotlin.Function0<kotlin.Unit>,
  modelInitializer: RestaurantHeaderCartModelBuilder.() -> kotlin.Unit
) {
  add(RestaurantHeaderCartModel_(onChange).apply(modelInitializer))
}
