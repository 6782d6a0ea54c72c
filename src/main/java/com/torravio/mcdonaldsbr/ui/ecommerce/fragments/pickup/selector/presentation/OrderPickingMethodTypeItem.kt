/*
 * One picking method row: its id, method, drawable resource icon, localized title and description,
 * and a disabled flag that defaults to false.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.selector.presentation

import com.torravio.domain.delivery.PickingMethod

data class OrderPickingMethodTypeItem(
    override val id: String,
    val type: PickingMethod,
    val icon: Int,
    val title: String,
    val description: String,
    val isDisabled: Boolean = false,
) : OrderPickingMethodItem()
