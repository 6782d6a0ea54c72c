/*
 * Nullable app name and client credentials, listed in LoginRequestIm's multi.
 */
package com.torravio.mcdonaldsbr.domain.entities.user.request

data class AppRequestIm(
  val app: String?,
  val clientId: String?,
  val clientSecret: String?
)
