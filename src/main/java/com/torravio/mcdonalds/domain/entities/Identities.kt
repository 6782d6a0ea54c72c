/*
 * Wraps one identity id string, with data-class equality and copy.
 */
package com.torravio.mcdonalds.domain.entities

data class Identities (
  val identityId: String
)
