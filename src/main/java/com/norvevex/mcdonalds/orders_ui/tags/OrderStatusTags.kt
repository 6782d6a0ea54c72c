/*
 * Stable string tags for an order's status, creation date and number, supplied through
 * ComposableTag's tag property.
 */
package com.norvevex.mcdonalds.orders_ui.tags

import com.norvevex.mcdonalds.core_ui.compose.widgets.tags.ComposableTag

enum class OrderStatusTags(override val tag: String) : ComposableTag {
    ORDER_STATUS("orderStatus"),
    ORDER_CREATION_DATE("orderCreationDate"),
    ORDER_NUMBER("orderNumber")
}
