/*
 * Row that expands or collapses the hidden options of the groups listed in its parents, shown with
 * an image id.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail

data class OptionVisibilityItem(
    override val id: String,
    override val parents: List<String>,
    override val name: String,
    val drawableImg: Int
) : OptionItemProduct
