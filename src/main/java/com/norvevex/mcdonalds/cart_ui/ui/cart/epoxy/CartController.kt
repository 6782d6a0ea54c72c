/*
 * Builds the cart's Epoxy models from a list of UI items, one model per item in list order,
 * choosing the model by the item's type and handing it the edit, quantity or change callbacks the
 * controller was built with.
 */
package com.norvevex.mcdonalds.cart_ui.ui.cart.epoxy

import com.airbnb.epoxy.EpoxyController
import com.norvevex.mcdonalds.core_ui.extensions.observable
import kotlin.collections.emptyList

class CartController(
    private val onEdit: (String, Boolean) -> Unit,
    private val onQtyChanged: (String, Int) -> Unit,
    private val onChange: () -> Unit
) : EpoxyController() {

    var items: List<CartUiItem> by observable(emptyList())

    override fun buildModels() {
        items.forEach {
            // A CartUiItem of any other type adds no model; each model takes its id from the item,
            // and Epoxy needs those ids to be unique within one build.
            when (it) {
                is ProductCartUiItem -> {
                    // addIf with true always adds the model to this controller.
                    ProductCartModel_(onEdit, onQtyChanged)
                        .id(it.id)
                        .model(it)
                        .addIf(true, this)
                }
                is RestaurantHeaderCartUiItem -> {
                    RestaurantHeaderCartModel_(onChange)
                        .id(it.id)
                        .model(it)
                        .addIf(true, this)
                }
                is EmptyCartUiItem -> {
                    EmptyCartModel_()
                        .id(it.id)
                        .addIf(true, this)
                }
            }
        }
    }

}
