package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.common

import androidx.annotation.ColorRes

/** How an order's status shows in the order list: its label and the colour of the label. */
data class OrderStatusDisplay(
    val name: String,
    @ColorRes val colorRes: Int
)
