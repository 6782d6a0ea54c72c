/*
 * Immutable option row with its id, parent ids, nullable image and price.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail

import com.torravio.domain.delivery.WithIdHierarchy

/**
 * isSelected defaults to false unless the caller sets it.
 */
data class OptionItem(
    override val id: String,
    override val parents: List<String>,
    val name: String,
    val imageUrl: String?,
    val price: String?,
    val isSelected: Boolean = false,
) : WithIdHierarchy
