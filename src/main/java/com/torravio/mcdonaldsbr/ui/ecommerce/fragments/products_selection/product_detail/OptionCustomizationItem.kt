/*
 * Describes one customization option as immutable data: the members OptionalOptionItem requires,
 * plus an optional price increment and a selection flag.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

data class OptionCustomizationItem(
    override val id: String,
    override val parents: List<String>,
    override val name: String,
    override val imageUrl: String?,
    override val priceFormatted: String,
    override val priceAmount: Long,
    override val parentIsLoyalty: Boolean,
    override val hide: Boolean,
    override val optionGroups: List<OptionGroupCustomization>,
    override val originalQty: Int,
    override val quantity: Int,
    val priceIncrementAmount: Long?,
    val priceIncrementFormatted: String?,
    val isSelected: Boolean = false,
) : OptionalOptionItem()
