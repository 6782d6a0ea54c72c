/*
 * Describes one dynamic fiscal field, coded by ApiDynamicFiscalFieldCode, with choices held as
 * ApiDynamicFiscalFieldOptions.
 */
package com.norvevex.mcdonalds.configuration_ui.api_domain.ecommerce_config

/**
 * A plain class, so it has no generated equals or copy.
 */
class ApiDynamicFiscalFields(
    val name: String?,
    val code: ApiDynamicFiscalFieldCode?,
    val referenceCode: ApiDynamicFiscalFieldCode?,
    val required: Boolean?,
    val isCombo: Boolean?,
    val options: List<ApiDynamicFiscalFieldOptions>?,
    val mask: String?,
    val regex: String?
)
