/*
 * Sealed base type, so each subtype must supply WithId's id.
 */
package com.norvevex.mcdonalds.cart_ui.ui.cart.epoxy

import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.WithId

sealed class CartUiItem: WithId
