package com.torravio.mcdonalds.core.database

import es.torravio.zeus.coupons.datasources.db.CouponRealmModule
import io.realm.Realm
import io.realm.RealmConfiguration

/**
 * Opens the coupons' Realm ("library.realm"); a schema change wipes the stored coupons rather than migrating them.
 * Each call returns a new Realm that the caller must close.
 */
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
