/*
 * Sealed base for customize-list option rows that also expose parent ids through WithIdHierarchy.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail

import com.torravio.domain.delivery.WithIdHierarchy

sealed class OptionalOptionItem : ProductCustomizeItem, WithIdHierarchy {
    abstract val name: String
    /**
     * Image and price may be null.
     */
    abstract val imageUrl: String?
    abstract val price: String?
    abstract val showDivider: Boolean
}
