/*
 * Converts delivery fiscal documents into the analytics model, passing document, type, name and
 * email across unchanged.
 */
package com.torravio.mcdonaldsbr.mappers.analytics

import com.torravio.domain.delivery.FiscalDocuments
import com.norvevex.mcdonalds.analytics_domain.ecommerce.orders.AnalyticsFiscalDocuments

fun FiscalDocuments.toAnalyticsFiscalDocuments() = AnalyticsFiscalDocuments(
    document = document,
    type = type,
    name = name,
    email = email
)
