/*
 * Immutable holder of five text values describing one product item; no behaviour.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.home.presentation

class ProductHomeDeliveryItem(
    val id: String,
    val name: String,
    val imageUrl: String,
    val price: String,
    val originalPrice: String
)
