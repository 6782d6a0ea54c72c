package com.norvevex.mcdonalds.orders_ui.ui.model

/**
 * The app's state of the pickup method row, where the order detail rows look for it.
 */
typealias OrderDetailPickupMethodState = com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailPickupMethodState
