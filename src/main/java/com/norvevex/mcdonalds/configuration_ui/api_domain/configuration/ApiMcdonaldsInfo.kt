/*
 * Carries two optional text values, each defaulting to null.
 */
package com.norvevex.mcdonalds.configuration_ui.api_domain.configuration

data class ApiMcdonaldsInfo(
    val about: String? = null,
    val institutional: String? = null
)
