/*
 * Declares the empty-cart row as a model bound to a fixed layout; the annotation has Epoxy
 * generate its concrete subclass.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.ui.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.commons.epoxy.EpoxyAutoModel

@EpoxyModelClass
abstract class EmptyCartModel : EpoxyAutoModel(R.layout.item_empty_cart)
