/*
 * Lists the string tags for product-detail text and button elements, with each constant exposing
 * its string through the ComposableTag tag property.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables.tags

import com.norvevex.mcdonalds.core_ui.compose.widgets.tags.ComposableTag

enum class ProductDetailTags(override val tag: String) : ComposableTag {
    PRODUCT_NAME_TEXT("tvProductName"),
    /**
     * Constant names need not match their strings. For example, PRODUCT_PRICE_TEXT carries
     * tvProductFromPrice.
     */
    PRODUCT_PRICE_TEXT("tvProductFromPrice"),
    PRODUCT_DESCRIPTION_TEXT("tvProductDescription"),
    OPTION_NAME_TEXT("tvOptionName"),
    BT_DEL("btnDel"),
    CURRENTQ_TEXT("tvCurrentQty"),
    BT_ADD("btnAdd"),
    ADD_COUNT_TEXT("tvAddQty"),
    ADD_COST_TEXT("tvAddCost"),
    FINAL_PRICE_TEXT("tvFinalProductPrice"),
    ADDITIONAL_NAME_TEXT("tvAdditionalName"),
    ADDITIONAL_PRICE_TEXT("tvAdditionalPrice")
}
