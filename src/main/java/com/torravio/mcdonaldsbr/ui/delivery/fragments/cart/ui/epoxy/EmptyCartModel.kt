/*
 * Declares the Epoxy model for the empty-cart row, which inflates item_empty_cart through
 * EpoxyAutoModel and binds no data.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.cart.ui.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.commons.epoxy.EpoxyAutoModel

@EpoxyModelClass
abstract class EmptyCartModel : EpoxyAutoModel(R.layout.item_empty_cart) {

}
