/*
 * Holds a document type's name, validation regex, input mask and integration identifier.
 */
package com.norvevex.mcdonalds.configuration_domain.app_config

data class DocumentType(
    val name: String,
    val regex: String,
    val mask: String,
    val integrationIMID: String,
)
