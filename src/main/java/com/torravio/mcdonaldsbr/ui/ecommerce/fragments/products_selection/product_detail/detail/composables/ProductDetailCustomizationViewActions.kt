/*
 * Bundles the callbacks that a product customization view raises into one value, so the view
 * reports user events only through these lambdas.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.OptionGroupCustomization
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.OptionGroupSize

/**
 * Every handler defaults to a no-op, so a caller can set just the events it handles and the rest
 * do nothing; as a data class, equality compares each lambda field.
 */
data class ProductDetailCustomizationViewActions(
    val onBackPressed: () -> Unit = {},
    val onQuantityProductChanged: (offset: Int) -> Unit = {},
    val onPayNow: () -> Unit = {},
    val onAddToCart: () -> Unit = {},
    val onClickOptionGroupSize: (OptionGroupSize) -> Unit = {},
    val onCustomizeItem: (OptionGroupCustomization) -> Unit = {},
    val onCustomizeSecondLevel: (OptionGroupCustomization) -> Unit = {},
    val onAdvanceSaleClicked: (String) -> Unit = {},
    val saveSelectedSizeByDefault: (OptionGroupSize?) -> Unit = {},
    val onOpenMenuOfCombo: (OptionGroupCustomization) -> Unit = {},
    val onCloseMenuOfCombo: () -> Unit = {},
    val onSaveMenuOfCombo: () -> Unit = {},
)
