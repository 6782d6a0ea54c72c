package com.norvevex.mcdonalds.orders_ui.ui.model

/*
 * The orders screens' navigation arguments, where the navigation graph looks for them; each is the
 * app's own class of that name.
 */
typealias OrderDetailArgs = com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailArgs
typealias OrderDetailLiteArgs = com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailLiteArgs
typealias PickingMethodsArgs = com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.PickingMethodsArgs
typealias PaymentParcel = com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.PaymentParcel
