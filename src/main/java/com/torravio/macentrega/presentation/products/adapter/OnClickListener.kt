package com.torravio.macentrega.presentation.products.adapter

/**
 * Told by the "show more" row of the products list when the user asks for the held-back products.
 */
interface OnClickListener {
    fun loadAllItems()
}
