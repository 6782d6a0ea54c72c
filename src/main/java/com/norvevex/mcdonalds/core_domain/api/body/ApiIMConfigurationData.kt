/*
 * Carries two application name strings as a single immutable value.
 */
package com.norvevex.mcdonalds.core_domain.api.body

data class ApiIMConfigurationData(
    val imAppName: String,
    val imEcommerceAppName: String
)
