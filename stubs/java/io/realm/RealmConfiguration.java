// Stand-in for Realm Java's io.realm.RealmConfiguration (realm-android-library): what the in-memory Realm opens.
package io.realm;

import java.io.File;

/** A Realm's name (its path under the files folder of the context given to Realm.init), schema version, migration and key. */
public class RealmConfiguration {
  private final String path;
  private final long schemaVersion;
  private final RealmMigration migration;
  private final boolean deleteRealmIfMigrationNeeded;
  private final byte[] key;

  private RealmConfiguration(Builder builder) {
    path = new File(builder.directory, builder.name).getAbsolutePath();
    schemaVersion = builder.schemaVersion;
    migration = builder.migration;
    deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
    key = builder.key;
  }

  public String getPath() {
    return path;
  }

  public long getSchemaVersion() {
    return schemaVersion;
  }

  public RealmMigration getMigration() {
    return migration;
  }

  public boolean shouldDeleteRealmIfMigrationNeeded() {
    return deleteRealmIfMigrationNeeded;
  }

  /**
   * Returns the stored array itself, unlike Realm, which returns a copy of the key.
   */
  public byte[] getEncryptionKey() {
    return key;
  }

  public static class Builder {
    private final File directory;
    private String name = "default.realm";
    private long schemaVersion;
    private RealmMigration migration;
    private boolean deleteRealmIfMigrationNeeded;
    private byte[] key;

    public Builder() {
      if (Realm.applicationContext == null) {
        throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
      }
      directory = Realm.applicationContext.getFilesDir();
    }

    /**
     * A null or empty name is kept here, unlike Realm, which throws IllegalArgumentException.
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * A negative version is kept here, unlike Realm, which throws IllegalArgumentException.
     */
    public Builder schemaVersion(long schemaVersion) {
      this.schemaVersion = schemaVersion;
      return this;
    }

    public Builder migration(RealmMigration migration) {
      this.migration = migration;
      return this;
    }

    public Builder deleteRealmIfMigrationNeeded() {
      deleteRealmIfMigrationNeeded = true;
      return this;
    }

    public Builder encryptionKey(byte[] key) {
      if (key == null || key.length != 64) {
        throw new IllegalArgumentException("The provided key must be 64 bytes.");
      }
      this.key = key.clone();
      return this;
    }

    /** The modules name the model classes; the in-memory Realm keeps any class it is given. */
    public Builder modules(Object baseModule, Object... additionalModules) {
      return this;
    }

    public RealmConfiguration build() {
      return new RealmConfiguration(this);
    }
  }
}
