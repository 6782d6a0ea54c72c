/*
 * Row data for one picking method: an icon resource, texts, and a disabled flag that defaults to
 * false when not given.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.viewpager.fragments.epoxy

import com.norvevex.mcdonalds.core_domain.inheritance.ecommerce.PickingMethod

data class OrderPickingMethodTypeItem(
    override val id: String,
    val type: PickingMethod,
    val icon: Int,
    val title: String,
    val description: String,
    val isDisabled: Boolean = false
): OrderPickingMethodItem()
