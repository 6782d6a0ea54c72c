/*
 * Mutable holder of a language code and name, both defaulting to null.
 */
package com.torravio.mcdonalds.core.domain.entities

data class Language(
    var code: String? = null,
    var name: String? = null
)
