// Stand-in for Realm Java's io.realm.RealmList (realm-android-library): a model's list field.
package io.realm;

import java.util.ArrayList;

/** A plain list: the in-memory Realm keeps it with the object that holds it. */
public class RealmList<E> extends ArrayList<E> {
}
