/*
 * One entry of the options list in ApiDynamicFiscalFields; each property may be null.
 */
package com.norvevex.mcdonalds.configuration_ui.api.domain.ecommerce_config

data class ApiDynamicFiscalFieldOptions(
   val integrationFlexId: String?,
   val integrationImId: String?,
   val name: String?,
   val regex: String?,
   val mask: String?
)
