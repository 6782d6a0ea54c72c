/*
 * Holds one string-to-string map, empty by default.
 */
package com.torravio.promotoolsdk.domain.entities.configuration

data class PrizeDrawOk(
    val typeParagraphView: Map<String, String> = emptyMap()
)
