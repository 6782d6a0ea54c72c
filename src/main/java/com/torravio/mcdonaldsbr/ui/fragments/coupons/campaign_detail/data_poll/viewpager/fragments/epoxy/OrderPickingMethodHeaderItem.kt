/*
 * Header row data: the fixed id plus the address shown.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.viewpager.fragments.epoxy

data class OrderPickingMethodHeaderItem(
    override val id: String,
    val address: String
) : OrderPickingMethodItem()
