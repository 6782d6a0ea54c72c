// Stand-in for Realm Java's io.realm.RealmMigration (realm-android-library).
package io.realm;

/** Called when a Realm is opened with a newer schema version than the one it was kept with. */
public interface RealmMigration {
  void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
