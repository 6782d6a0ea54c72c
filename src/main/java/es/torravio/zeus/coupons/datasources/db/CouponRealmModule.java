/*
 * Realm library module that puts every Realm model class of this library in one schema.
 */
package es.torravio.zeus.coupons.datasources.db;

import io.realm.annotations.RealmModule;

@RealmModule(library = true, allClasses = true)
public class CouponRealmModule {
}
