/*
 * Without SerializedName, Gson takes the JSON keys about and institutional from the property
 * names, so renaming a property changes the format.
 */
package com.norvevex.mcdonalds.configuration_ui.api.domain.configuration

data class ApiMcdonaldsInfo(
    val about: String? = null,
    val institutional: String? = null
)
