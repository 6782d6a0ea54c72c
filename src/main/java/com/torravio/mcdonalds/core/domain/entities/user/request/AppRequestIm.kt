/*
 * Holds an app name and client credentials; every field may be null.
 */
package com.torravio.mcdonalds.core.domain.entities.user.request

data class AppRequestIm(
  val app: String?,
  val clientId: String?,
  val clientSecret: String?
)
