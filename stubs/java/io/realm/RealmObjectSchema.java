// Stand-in for Realm Java's io.realm.RealmObjectSchema (realm-android-library): one class of a migration's schema.
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

/** A class's fields by name, each nullable or required. */
public class RealmObjectSchema {
  private final String className;
  private final Map<String, Boolean> nullable = new LinkedHashMap<>();

  RealmObjectSchema(String className) {
    this.className = className;
  }

  /** A field of a value type: primitives are required, their boxes and strings nullable. */
  public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
    // Any class is accepted as a field type here, unlike Realm, which throws
    // IllegalArgumentException for a type it cannot store.
    return add(fieldName, !fieldType.isPrimitive());
  }

  public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
    return add(fieldName, true);
  }

  public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
    return add(fieldName, false);
  }

  public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
    return add(fieldName, false);
  }

  public RealmObjectSchema removeField(String fieldName) {
    field(fieldName);
    nullable.remove(fieldName);
    return this;
  }

  public RealmObjectSchema setNullable(String fieldName, boolean isNullable) {
    field(fieldName);
    nullable.put(fieldName, isNullable);
    return this;
  }

  public RealmObjectSchema setRequired(String fieldName, boolean isRequired) {
    return setNullable(fieldName, !isRequired);
  }

  private RealmObjectSchema add(String fieldName, boolean isNullable) {
    // A null or empty field name is not rejected here, unlike Realm, which throws
    // IllegalArgumentException.
    if (nullable.containsKey(fieldName)) {
      throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
    }
    nullable.put(fieldName, isNullable);
    return this;
  }

  private void field(String fieldName) {
    if (!nullable.containsKey(fieldName)) {
      throw new IllegalStateException(fieldName + " does not exist.");
    }
  }
}
