/*
 * Persists seven nullable token, secret and cookie-header strings in a single Realm record. Each
 * defaults to null, so a no-argument construction gives an empty record whose mutable properties
 * can be assigned afterwards.
 */
package com.torravio.mcdonaldsbr.data.database.entities

import io.realm.RealmObject

open class TokensDatabase(
  mcDeliveryClientToken: String? = null,
  privilegeToken: String? = null,
  alwaysOnSecret: String? = null,
  cookieHeaders: String? = null,
  customerAccessTokenMcDonalds: String? = null,
  mcDonaldsClientToken: String? = null,
  customerAccessTokenMcDelivery: String? = null
) : RealmObject() {

  var mcDeliveryClientToken: String? = mcDeliveryClientToken
  var privilegeToken: String? = privilegeToken
  var alwaysOnSecret: String? = alwaysOnSecret
  var cookieHeaders: String? = cookieHeaders
  var customerAccessTokenMcDonalds: String? = customerAccessTokenMcDonalds
  var mcDonaldsClientToken: String? = mcDonaldsClientToken
  var customerAccessTokenMcDelivery: String? = customerAccessTokenMcDelivery
}
