/*
 * Immutable state for one choice row; the customize controller renders it with selectableOption
 * and passes it back through onOptionSelected.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail

data class SelectableOption(
    override val id: String,
    override val parents: List<String>,
    override val name: String,
    override val price: String,
    override val imageUrl : String?,
    override val showDivider: Boolean,
    val isSelected : Boolean,
    val isSelectable: Boolean
) : OptionalOptionItem()
