/*
 * Holds one product option as an immutable value, overriding the properties of OptionalOptionItem
 * and adding the isSelected and isSelectable flags.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

/**
 * Every property is a val, so a changed selection state needs a new instance, for example through
 * copy(isSelected = true).
 */
data class SelectableOption(
    override val id: String,
    override val parents: List<String>,
    override val name: String,
    override val priceFormatted: String,
    override val priceAmount: Long,
    override val imageUrl: String?,
    override val parentIsLoyalty: Boolean,
    override val hide: Boolean,
    override val optionGroups: List<OptionGroupCustomization>,
    override val originalQty: Int,
    override val quantity: Int,
    val isSelected: Boolean,
    val isSelectable: Boolean
) : OptionalOptionItem()
