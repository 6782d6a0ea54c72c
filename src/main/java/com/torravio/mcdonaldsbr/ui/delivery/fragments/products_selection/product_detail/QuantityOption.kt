/*
 * Holds an optional option row that is chosen by quantity. The quantity is bounded by min and max,
 * and originalMax is stored as a separate field from max.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail

data class QuantityOption(
    override val id: String,
    override val parents: List<String>,
    override val name: String,
    override val price: String,
    override val imageUrl: String?,
    override val showDivider: Boolean,
    val min: Int,
    val max: Int,
    val originalMax: Int,
    val quantity: Int
) : OptionalOptionItem()
