/*
 * Sealed parent of the picking method list rows, whose id comes from WithId.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.selector.presentation

import com.torravio.mcdonaldsbr.ui.commons.epoxy.WithId

sealed class OrderPickingMethodItem : WithId
