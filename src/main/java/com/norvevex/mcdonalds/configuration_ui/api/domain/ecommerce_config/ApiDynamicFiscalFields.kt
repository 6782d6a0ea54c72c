/*
 * One element of ApiEcommerceConfiguration.dynamicFiscalFields; options carries its
 * ApiDynamicFiscalFieldOptions, and as a non-data class it compares by identity.
 */
package com.norvevex.mcdonalds.configuration_ui.api.domain.ecommerce_config

class ApiDynamicFiscalFields (
    val name: String?,
    val code: ApiDynamicFiscalFieldCode?,
    val referenceCode: ApiDynamicFiscalFieldCode?,
    val required: Boolean?,
    val isCombo: Boolean?,
    val options: List<ApiDynamicFiscalFieldOptions>?,
    val mask: String?,
    val regex: String?

)
