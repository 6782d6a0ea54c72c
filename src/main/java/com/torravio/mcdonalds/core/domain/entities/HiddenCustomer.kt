/*
 * Only type is required. apps starts empty and may be reassigned, even to null.
 */
package com.torravio.mcdonalds.core.domain.entities

data class HiddenCustomer(

  var apps: List<AppCustomer>? = arrayListOf(),
  val type: String,
  val accessToken: String? = null,
  val tokenSecret: String? = null,
  val socialId: String? = null

)
