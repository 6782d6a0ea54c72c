/*
 * Enum constants that bind each home screen element, such as product, category, repeat-order and
 * past-order views, to a fixed string tag.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.tags

import com.norvevex.mcdonalds.core_ui.compose.widgets.tags.ComposableTag

/**
 * Each constant passes its string to the constructor, which overrides the tag property that
 * ComposableTag requires.
 */
enum class HomeItemTags(override val tag: String) : ComposableTag {
    PRODUCT_NAME_TEXT("tvProductName"),
    PRODUCT_PRICE_TEXT("tvProductPrice"),
    PRODUCT_CARD("viewProduct"),
    CATEGORY_NAME_TEXT("tvFeaturedCategoryName"),
    REPEAT_ORDERS_TEXT("viewRepeatOrders"),
    REPEAT_ORDERS_BUTTON("btnMyOrders"),
    VIEW_ORDER_CARD("viewOrder"),
    ORDER_TYPE_TEXT("tvOrderType"),
    ORDER_DATE_TEXT("tvOrderDate"),
    ORDER_ADDRESS_TEXT("tvOrderAddress"),
    ORDER_SUMMARY_TEXT("tvOrderSummary"),
}
