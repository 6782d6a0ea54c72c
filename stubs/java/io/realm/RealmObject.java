// Stand-in for Realm Java's io.realm.RealmObject (realm-android-library): the base of the stored model classes.
package io.realm;

/** The in-memory Realm stores the model objects themselves: no proxy class is generated or needed. */
public abstract class RealmObject {
}
