// Stand-in for Realm Java's io.realm.RealmQuery (realm-android-library): a query over the in-memory Realm.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/** Conditions on a class's fields (read by name, as Realm's fields are), joined by and, over the stored objects. */
public class RealmQuery<E extends RealmObject> {
  private final Realm realm;
  private final Class<E> clazz;
  private final List<Predicate<Object>> conditions = new ArrayList<>();

  RealmQuery(Realm realm, Class<E> clazz) {
    this.realm = realm;
    this.clazz = clazz;
  }

  public RealmQuery<E> equalTo(String fieldName, String value) {
    Field field = field(fieldName);
    conditions.add(object -> Objects.equals(value, read(field, object)));
    return this;
  }

  /** The field's text holds the value (case-sensitive); a null field holds nothing. */
  public RealmQuery<E> contains(String fieldName, String value) {
    if (value == null) {
      throw new IllegalArgumentException("Non-null 'value' required.");
    }
    Field field = field(fieldName);
    conditions.add(object -> {
      Object text = read(field, object);
      return text instanceof String && ((String) text).contains(value);
    });
    return this;
  }

  @SuppressWarnings("unchecked")
  public RealmResults<E> findAll() {
    List<E> found = new ArrayList<>();
    for (RealmObject object : realm.objects(clazz)) {
      if (conditions.stream().allMatch(condition -> condition.test(object))) {
        found.add((E) object);
      }
    }
    return new RealmResults<>(realm, found);
  }

  /** The first match, or null. */
  public E findFirst() {
    RealmResults<E> found = findAll();
    return found.isEmpty() ? null : found.get(0);
  }

  private Field field(String fieldName) {
    for (Class<?> type = clazz; type != null && type != RealmObject.class; type = type.getSuperclass()) {
      try {
        Field field = type.getDeclaredField(fieldName);
        field.setAccessible(true);
        return field;
      } catch (NoSuchFieldException e) {
        // the field may be declared by a superclass
      }
    }
    throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '" + clazz.getSimpleName() + "'.");
  }

  private static Object read(Field field, Object object) {
    try {
      return field.get(object);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }
}
