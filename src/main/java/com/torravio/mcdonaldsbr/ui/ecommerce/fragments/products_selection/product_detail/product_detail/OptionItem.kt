/*
 * Selectable option row in a group, with its display data, selection and redeemable flags, and an
 * optional hide flag.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail

data class OptionItem(
    override val id: String,
    override val parents: List<String>,
    override val name: String,
    val imageUrl: String?,
    val price: String?,
    val isSelected: Boolean = false,
    val isRedeemable: Boolean,
    val hide: Boolean? = null
) : OptionItemProduct
