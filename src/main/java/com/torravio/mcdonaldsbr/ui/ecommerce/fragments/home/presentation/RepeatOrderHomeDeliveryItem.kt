package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

import androidx.annotation.DrawableRes

/**
 * A past order the user can place again, as a card of the "buy again" row: its kind ([typeName] and
 * [typeIcon]), where it went, what it held and when. [orderId] keys the card, so it must be unique.
 */
data class RepeatOrderHomeDeliveryItem(
    val typeName: String,
    val address: String,
    val summary: String,
    val date: String,
    @DrawableRes val typeIcon: Int,
    val address2: String,
    val addressCity: String,
    val long_: Float,
    val lat: Float,
    val orderId: String,
    val storeId: Int
)
