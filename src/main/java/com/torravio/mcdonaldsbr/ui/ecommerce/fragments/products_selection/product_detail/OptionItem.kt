/*
 * One selectable product option with a display name, an optional image and price, and parent ids
 * required by WithIdHierarchy; it is unselected by default.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

import com.torravio.domain.delivery.WithIdHierarchy

data class OptionItem(
    override val id: String,
    override val parents: List<String>,
    val name: String,
    val imageUrl: String?,
    val price: String?,
    val isSelected: Boolean = false
) : WithIdHierarchy
