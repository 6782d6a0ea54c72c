// Stand-in for Realm Java's io.realm.DynamicRealm (realm-android-library): what a migration is handed.
package io.realm;

/** Gives a migration the Realm's schema. */
public class DynamicRealm {
  private final RealmSchema schema;

  DynamicRealm(RealmSchema schema) {
    this.schema = schema;
  }

  public RealmSchema getSchema() {
    return schema;
  }
}
