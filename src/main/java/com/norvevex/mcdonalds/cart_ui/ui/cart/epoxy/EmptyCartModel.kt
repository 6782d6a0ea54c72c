/*
 * Epoxy model for the empty-cart row, built on EpoxyAutoModel with the item_empty_cart layout.
 */
package com.norvevex.mcdonalds.cart_ui.ui.cart.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.norvevex.mcdonalds.cart_ui.R
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.EpoxyAutoModel

@EpoxyModelClass
abstract class EmptyCartModel : EpoxyAutoModel(R.layout.item_empty_cart)
