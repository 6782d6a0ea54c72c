/*
 * Gives exactly two option states, ADDED and REMOVED.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

enum class OptionState {
    ADDED, REMOVED,
}
