/*
 * Header row of the picking method list, showing an address string.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.selector.presentation

data class OrderPickingMethodHeaderItem(
    override val id: String,
    val address: String
) : OrderPickingMethodItem()
