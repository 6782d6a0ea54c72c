/*
 * Wraps one identity id, so data class equality compares just that id.
 */
package com.torravio.mcdonalds.core.domain.entities

data class Identities(

  val identityId: String
)
