/*
 * Mutable language code and name pair; both start as null.
 */
package com.torravio.mcdonalds.domain.entities

data class Language(
  var code: String? = null,
  var name: String? = null
)
