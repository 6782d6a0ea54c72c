/*
 * Describes one option of a fiscal field, with nullable ids, name, regex and mask.
 */
package com.norvevex.mcdonalds.configuration_ui.api_domain.ecommerce_config

data class ApiDynamicFiscalFieldOptions(
    val integrationFlexId: String?,
    val integrationImId: String?,
    val name: String?,
    val regex: String?,
    val mask: String?
)
