/*
 * Holds the display state for a customization option the user can pick, and adds whether it is
 * currently picked and whether picking it is allowed.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.customize_product

data class SelectableOption(
    override val id: String,
    override val parents: List<String>,
    override val name: String,
    override val price: String,
    override val imageUrl: String?,
    override val showDivider: Boolean,
    override val parentIsLoyalty: Boolean,
    override val originalQty: Int,
    val isSelected: Boolean,
    val isSelectable: Boolean
) : OptionalOptionItem()
