/*
 * Fixed id shared by every My Orders list item.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.home.presentation

const val MyOrdersHomeDeliveryId: String = "MyOrdersHomeDeliveryId"
