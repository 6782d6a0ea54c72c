/*
 * Holds optional about and institutional texts, both null until set.
 */
package com.torravio.mcdonalds.domain.entities.configuration

class MDLegal {
  var about: String? = null
  var institutional: String? = null
}
