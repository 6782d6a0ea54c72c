/*
 * Bundles email and password with a reassignable list of app entries, empty by default.
 */
package com.torravio.mcdonalds.core.domain.entities.user.request

data class LoginRequestIm(
  val email: String,
  val password: String,
  var multi: List<AppRequestIm> = listOf()
)
