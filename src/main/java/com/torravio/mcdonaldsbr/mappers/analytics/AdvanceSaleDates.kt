/*
 * Converts catalog advance-sale dates into the analytics model by passing all six fields across by
 * name, with no transformation or defaults.
 */
package com.torravio.mcdonaldsbr.mappers.analytics

import com.norvevex.mcdonalds.analytics_domain.ecommerce.orders.AnalyticsAdvanceSaleDates
import com.norvevex.mcdonalds.catalog_domain.model.AdvanceSaleDates

fun AdvanceSaleDates.toAnalyticsAdvanceSaleDates() = AnalyticsAdvanceSaleDates(
    dateFrom = dateFrom,
    dateTo = dateTo,
    title = title,
    message = message,
    textUrl = textUrl,
    linkUrl = linkUrl
)
