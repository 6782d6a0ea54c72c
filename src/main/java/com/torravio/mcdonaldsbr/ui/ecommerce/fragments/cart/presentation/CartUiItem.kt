/*
 * Defines a sealed base type for cart UI items, each implementing WithId.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation

import com.torravio.mcdonaldsbr.ui.commons.epoxy.WithId

sealed class CartUiItem : WithId
