// Stand-in for Realm Java's io.realm.exceptions.RealmMigrationNeededException (realm-android-library).
package io.realm.exceptions;

/** Thrown when a Realm is opened with a newer schema version and neither a migration nor deletion is allowed. */
public final class RealmMigrationNeededException extends RuntimeException {
  public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
    super(detailMessage + " (" + canonicalRealmPath + ")");
  }
}
