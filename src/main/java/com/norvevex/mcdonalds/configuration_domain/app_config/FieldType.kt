/*
 * Describes one input type by its name, regex, mask and integration identifier string.
 */
package com.norvevex.mcdonalds.configuration_domain.app_config

data class FieldType(
    val name: String,
    val regex: String,
    val mask: String,
    val integrationIMID: String
)
