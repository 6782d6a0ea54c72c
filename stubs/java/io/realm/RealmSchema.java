// Stand-in for Realm Java's io.realm.RealmSchema (realm-android-library): the classes a migration edits.
package io.realm;

import java.util.HashMap;
import java.util.Map;

/** The Realm's classes by name, as its migrations create and remove them. */
public class RealmSchema {
  private final Map<String, RealmObjectSchema> classes = new HashMap<>();

  /** The class of that name, or null. */
  public RealmObjectSchema get(String className) {
    return classes.get(className);
  }

  public RealmObjectSchema create(String className) {
    if (classes.containsKey(className)) {
      throw new IllegalArgumentException("Class already exists: " + className);
    }
    RealmObjectSchema schema = new RealmObjectSchema(className);
    classes.put(className, schema);
    return schema;
  }

  public void remove(String className) {
    if (classes.remove(className) == null) {
      throw new IllegalArgumentException("Cannot remove class because it is not in this Realm: " + className);
    }
  }
}
