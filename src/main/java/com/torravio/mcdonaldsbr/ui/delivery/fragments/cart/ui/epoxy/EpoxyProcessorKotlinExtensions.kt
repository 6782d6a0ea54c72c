/*
 * Adds one builder function per cart row type to any ModelCollector. Each function creates the
 * generated model, runs the caller's block on it to set the id and data, then adds it to the
 * collector.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.cart.ui.epoxy

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.emptyCart(modelInitializer: EmptyCartModelBuilder.() -> Unit) {
    val model = EmptyCartModel_()
    model.modelInitializer()
    add(model)
}
/**
 * The callbacks are noinline because they are passed to the model's constructor and kept there, so
 * they cannot be inlined.
 */
inline fun ModelCollector.productCart(noinline onToggleOptions:(CartItemId:String)->Unit, noinline onEdit:(CartItemId:String)->Unit, noinline onQtyChanged:(CartItemId:String, NewQuantity:Int)->Unit, modelInitializer: ProductCartModelBuilder.() -> Unit) {
    val model = ProductCartModel_(onToggleOptions, onEdit, onQtyChanged)
    model.modelInitializer()
    add(model)
}
inline fun ModelCollector.restaurantHeaderCart(modelInitializer: RestaurantHeaderCartModelBuilder.() -> Unit) {
    val model = RestaurantHeaderCartModel_()
    model.modelInitializer()
    add(model)
}
