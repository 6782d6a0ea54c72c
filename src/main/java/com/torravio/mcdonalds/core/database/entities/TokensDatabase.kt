/*
 * Declares a Realm-persisted record of several optional token, secret and cookie strings, with
 * every field nullable.
 */
package com.torravio.mcdonalds.core.database.entities

import io.realm.RealmObject

/**
 * Realm needs a no-argument constructor, and every parameter defaulting to null provides one; the
 * class must stay open for Realm to subclass it.
 */
open class TokensDatabase(var mcDeliveryClientToken: String? = null,
                             var privilegeToken: String? = null,
                             var alwaysOnSecret: String? = null,
                             var cookieHeaders: String? = null,
                             var customerAccessTokenMcDonalds: String? = null,
                             var mcDonaldsClientToken: String? = null,
                             var customerAccessTokenMcDelivery: String? = null) : RealmObject()
