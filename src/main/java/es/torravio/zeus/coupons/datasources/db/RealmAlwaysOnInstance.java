/*
 * Opens a Realm on library.realm limited to CouponRealmModule classes, deleting the file rather
 * than migrating on schema change; calls are synchronized.
 */
package es.torravio.zeus.coupons.datasources.db;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class RealmAlwaysOnInstance {
  public synchronized Realm createRealmInstance(Context context) {
    Realm.init(context);
    RealmConfiguration config = new RealmConfiguration.Builder().deleteRealmIfMigrationNeeded()
        .name("library.realm")
        .modules(new CouponRealmModule())
        .build();
    return Realm.getInstance(config);
  }
}
