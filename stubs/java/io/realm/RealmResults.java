// Stand-in for Realm Java's io.realm.RealmResults (realm-android-library): what a query found.
package io.realm;

import java.util.AbstractList;
import java.util.List;

/** The objects a query matched when it ran, in stored order. */
public class RealmResults<E extends RealmObject> extends AbstractList<E> {
  private final Realm realm;
  private final List<E> found;

  RealmResults(Realm realm, List<E> found) {
    this.realm = realm;
    this.found = found;
  }

  @Override
  public E get(int location) {
    return found.get(location);
  }

  @Override
  public int size() {
    return found.size();
  }

  public E first() {
    if (found.isEmpty()) {
      throw new IndexOutOfBoundsException("No results were found.");
    }
    return found.get(0);
  }

  /** Deletes the matched objects from the Realm (inside a write transaction). */
  public boolean deleteAllFromRealm() {
    realm.remove(found);
    boolean deleted = !found.isEmpty();
    found.clear();
    return deleted;
  }
}
