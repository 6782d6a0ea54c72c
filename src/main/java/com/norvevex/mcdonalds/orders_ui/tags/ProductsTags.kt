/*
 * String tags for a product's quantity, name, description, price and discounted price, each
 * exposed as the tag property required by ComposableTag.
 */
package com.norvevex.mcdonalds.orders_ui.tags

import com.norvevex.mcdonalds.core_ui.compose.widgets.tags.ComposableTag

enum class ProductsTags(override val tag: String) : ComposableTag {
    PRODUCT_QUANTITY("productQty"),
    PRODUCT_NAME("productName"),
    PRODUCT_DESCRIPTION("productDescription"),
    PRODUCT_PRICE("productPrice"),
    DISCOUNTED_PRODUCT_PRICE("discountedProductPrice")
}
