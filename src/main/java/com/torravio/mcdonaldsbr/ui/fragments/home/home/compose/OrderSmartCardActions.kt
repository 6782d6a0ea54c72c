package com.torravio.mcdonaldsbr.ui.fragments.home.home.compose

/** Callbacks of the order smart card. */
data class OrderSmartCardActions(
    val onClickOrderDetail: () -> Unit,
    val onSelectPickUpMethod: () -> Unit,
    val onSeeOrders: () -> Unit,
    val onReceiveMyOrder: (String) -> Unit,
    val onArrivedMyOrder: (String) -> Unit
)
