/*
 * Sealed base for cart list rows, each exposing an id.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.cart.presentation

import com.torravio.mcdonaldsbr.ui.commons.epoxy.WithId

sealed class CartUiItem : WithId
