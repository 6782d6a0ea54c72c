/*
 * One selectable option of a dynamic field; every property may be null.
 */
package com.norvevex.mcdonalds.configuration_domain.app_config

data class DynamicFieldOptions(
    val integrationFlexId: String?,
    val integrationImId: String?,
    val name: String?,
    val regex: String?,
    val mask: String?
)
