/*
 * Holds seven nullable token, secret and cookie-header strings as one record that Realm stores.
 */
package com.torravio.mcdonalds.core.database

import io.realm.RealmObject

/**
 * Realm needs an open class with a no-argument constructor, which the null defaults provide.
 */
open class TokensDatabase(
   var mcDeliveryClientToken: String? = null,
   var privilegeToken: String? = null,
   var alwaysOnSecret: String? = null,
   var cookieHeaders: String? = null,
   var customerAccessTokenMcDonalds: String? = null,
   var mcDonaldsClientToken: String? = null,
   var customerAccessTokenMcDelivery: String? = null) : RealmObject() {
}
