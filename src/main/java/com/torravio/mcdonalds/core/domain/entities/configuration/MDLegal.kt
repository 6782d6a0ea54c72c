/*
 * Holds two mutable legal text strings, both required at construction.
 */
package com.torravio.mcdonalds.core.domain.entities.configuration

data class MDLegal(
    var institutional: String,
    var about: String
)
