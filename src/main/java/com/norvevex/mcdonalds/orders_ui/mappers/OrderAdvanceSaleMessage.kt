package com.norvevex.mcdonalds.orders_ui.mappers

import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.MessagesAdvanceSalesDates
import com.norvevex.mcdonalds.core_ui.utils.isCurrentDayBeforeDate
import com.norvevex.mcdonalds.core_ui.utils.isCurrentDayBeforeDateOrToday
import com.norvevex.mcdonalds.orders_domain.orders.OrderAdvanceSaleDates

/**
 * The order detail's advance-sale message for today: the configured text before the sale's first day,
 * during its days, or after its last one; the order's own message when the configuration has none.
 */
fun OrderAdvanceSaleDates.toOrderAdvanceSaleMessage(messages: MessagesAdvanceSalesDates?): String? {
    val texts = messages?.orderDetail
    val configured = when {
        isCurrentDayBeforeDate(dateFrom, DATE_PATTERN) -> texts?.beforeDate
        isCurrentDayBeforeDateOrToday(dateTo, DATE_PATTERN) -> texts?.inDate
        else -> texts?.outDate
    }
    return configured ?: message
}

private const val DATE_PATTERN = "yyyy-MM-dd"
