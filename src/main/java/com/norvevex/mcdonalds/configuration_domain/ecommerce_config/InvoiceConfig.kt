/*
 * Holds one minimum invoice amount, as a Long, for one delivery type.
 */
package com.norvevex.mcdonalds.configuration_domain.ecommerce_config

data class InvoiceConfig(
    val area: DeliveryType,
    val minInvoiceAmount: Long
)
