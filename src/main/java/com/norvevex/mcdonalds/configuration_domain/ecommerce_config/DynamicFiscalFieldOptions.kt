/*
 * Describes one entry in a fiscal field's options list, with its own name, regex, mask and two
 * integration ids.
 */
package com.norvevex.mcdonalds.configuration_domain.ecommerce_config

data class DynamicFiscalFieldOptions(
    val integrationFlexId: String,
    val integrationImId: String,
    val name: String,
    val regex: String,
    val mask: String,
)
