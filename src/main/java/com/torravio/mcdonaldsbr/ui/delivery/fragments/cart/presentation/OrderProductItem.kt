/*
 * Describes one order line as input to the cart mappers, which do not read idProduct, optionsPrice
 * or categoryName. A null productPrice shows as an empty price.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.cart.presentation

import com.torravio.domain.delivery.Price

data class OrderProductItem(
        val id: String,
        val idProduct: String,
        val name: String,
        val imageUrl: String?,
        val productPrice: Price?,
        val quantity: Int,
        val maxQuantity: Int,
        val optionNames: List<String>,
        val optionsPrice: Price,
        val categoryName: String?
)
