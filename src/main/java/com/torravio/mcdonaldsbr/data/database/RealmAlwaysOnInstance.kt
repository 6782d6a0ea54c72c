/*
 * Opens the coupon Realm file library.realm, limited to the classes in CouponRealmModule; a schema
 * change deletes the stored data instead of migrating it.
 */
package com.torravio.mcdonaldsbr.data.database

import io.realm.Realm
import io.realm.RealmConfiguration

open class RealmAlwaysOnInstance {

  @Synchronized
  fun createRealmInstance(): Realm = Realm.getInstance(
      RealmConfiguration.Builder()
          .deleteRealmIfMigrationNeeded()
          .name("library.realm")
          .modules(CouponRealmModule())
          .build()
  )
}
