/*
 * Tags for an order's amount fields, such as total, subtotal, tax, shipping, discount and tip;
 * each constant supplies its camelCase string as the tag property that ComposableTag requires, so
 * each field can be identified by a stable string.
 */
package com.norvevex.mcdonalds.orders_ui.tags

import com.norvevex.mcdonalds.core_ui.compose.widgets.tags.ComposableTag

enum class AmountTags(override val tag: String) : ComposableTag {
    ORDER_TOTAL_AMOUNT("orderTotalAmount"),
    ORDER_SUBTOTAL_AMOUNT("orderSubtotalAmount"),
    ORDER_TAX_AMOUNT("orderTaxAmount"),
    ORDER_SHIPPING_AMOUNT("orderShippingAmount"),
    LOYALTY_POINTS_CONSUMED("loyaltyPointsConsumed"),
    DISCOUNT_CODE("discountCode"),
    DISCOUNT_AMOUNT("discountAmount"),
    TIP_AMOUNT("tipAmount")
}
