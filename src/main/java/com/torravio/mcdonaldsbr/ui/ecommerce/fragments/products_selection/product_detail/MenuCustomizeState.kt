/*
 * States that a combo menu's required customization can be in, stored on MenuOfCombo.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

enum class MenuCustomizeState {
    RequiredInitilized, RequiredChanged
}
