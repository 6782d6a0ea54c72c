/*
 * Holds a customer's apps, type and optional access token and social id.
 */
package com.torravio.mcdonalds.domain.entities

class HiddenCustomer (
  var apps: List<AppCustomer> = ArrayList(),
  val type: String,
  val accessToken: String? = null,
  val socialId: String? = null
)
