// Stand-in for Realm Java's io.realm.Realm (realm-android-library): its native engine does not load on the JVM host.
package io.realm;

import android.content.Context;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A Realm kept in memory: each configuration's path (the initializing context's files folder and the configuration's
 * name) has one store of objects by class, kept for the life of the process. Queries filter the stored objects, writes
 * need a transaction, one transaction writes at a time and a cancelled one restores the objects that were stored.
 */
public class Realm implements Closeable {

  /** Runs inside a write transaction (executeTransaction). */
  public interface Transaction {
    void execute(Realm realm);
  }

  static Context applicationContext;
  private static final Map<String, Store> STORES = new HashMap<>();

  private final Store store;
  private Map<Class<?>, List<RealmObject>> rollback;
  private boolean closed;

  private Realm(Store store) {
    this.store = store;
  }

  public static synchronized void init(Context context) {
    applicationContext = context.getApplicationContext();
  }

  /** No annotation processor made a default module: the configurations name theirs. */
  public static Object getDefaultModule() {
    return null;
  }

  public static Realm getInstance(RealmConfiguration configuration) {
    synchronized (STORES) {
      Store store = STORES.get(configuration.getPath());
      if (store == null) {
        store = new Store(configuration);
        STORES.put(configuration.getPath(), store);
      }
      store.open(configuration);
      return new Realm(store);
    }
  }

  /** Deletes the configuration's data; like a file, it cannot go while an instance of it is open. */
  public static boolean deleteRealm(RealmConfiguration configuration) {
    synchronized (STORES) {
      Store store = STORES.get(configuration.getPath());
      if (store != null && store.instances > 0) {
        throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. Remember to close() all the instances of the Realm before deleting its file: " + configuration.getPath());
      }
      STORES.remove(configuration.getPath());
      return true;
    }
  }

  public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
    checkOpen();
    return new RealmQuery<>(this, clazz);
  }

  public <E extends RealmObject> E copyToRealm(E object) {
    checkInTransaction();
    synchronized (store) {
      store.table(object.getClass()).add(object);
    }
    return object;
  }

  public void delete(Class<? extends RealmObject> clazz) {
    checkInTransaction();
    synchronized (store) {
      store.table(clazz).clear();
    }
  }

  public void deleteAll() {
    checkInTransaction();
    synchronized (store) {
      store.tables.clear();
    }
  }

  public void beginTransaction() {
    checkOpen();
    if (rollback != null) {
      throw new IllegalStateException("The Realm is already in a write transaction in " + store.path);
    }
    store.writer.lock();
    synchronized (store) {
      rollback = new LinkedHashMap<>();
      store.tables.forEach((clazz, objects) -> rollback.put(clazz, new ArrayList<>(objects)));
    }
  }

  public void commitTransaction() {
    checkInTransaction();
    rollback = null;
    store.writer.unlock();
  }

  public void cancelTransaction() {
    checkInTransaction();
    synchronized (store) {
      store.tables.clear();
      store.tables.putAll(rollback);
    }
    rollback = null;
    store.writer.unlock();
  }

  public boolean isInTransaction() {
    return rollback != null;
  }

  /** Runs the transaction and commits it; an exception cancels it and is thrown on. */
  public void executeTransaction(Transaction transaction) {
    beginTransaction();
    try {
      transaction.execute(this);
      commitTransaction();
    } catch (RuntimeException | Error e) {
      if (isInTransaction()) {
        cancelTransaction();
      }
      throw e;
    }
  }

  public boolean isClosed() {
    return closed;
  }

  @Override
  public void close() {
    if (closed) {
      return;
    }
    if (isInTransaction()) {
      cancelTransaction();
    }
    closed = true;
    synchronized (STORES) {
      store.instances--;
    }
  }

  /** The stored objects of a class, copied: a query reads them without holding the store. */
  List<RealmObject> objects(Class<?> clazz) {
    checkOpen();
    synchronized (store) {
      return new ArrayList<>(store.table(clazz));
    }
  }

  void remove(List<? extends RealmObject> objects) {
    checkInTransaction();
    synchronized (store) {
      for (RealmObject object : objects) {
        store.table(object.getClass()).remove(object);
      }
    }
  }

  private void checkOpen() {
    if (closed) {
      throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }
  }

  private void checkInTransaction() {
    checkOpen();
    if (rollback == null) {
      throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
    }
  }

  /** One configuration path's data: its objects by class, schema version, key and open instances. */
  private static final class Store {
    final String path;
    final Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>();
    final ReentrantLock writer = new ReentrantLock();
    final RealmSchema schema = new RealmSchema();
    final byte[] key;
    long version;
    int instances;

    Store(RealmConfiguration configuration) {
      path = configuration.getPath();
      key = configuration.getEncryptionKey();
      version = configuration.getSchemaVersion();
    }

    List<RealmObject> table(Class<?> clazz) {
      return tables.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    /** As a file is opened: the same key, and a newer schema version migrates (or deletes, if allowed) the data. */
    void open(RealmConfiguration configuration) {
      if (!Arrays.equals(key, configuration.getEncryptionKey())) {
        throw new IllegalArgumentException("Realm file decryption failed: the key does not open " + path);
      }
      long wanted = configuration.getSchemaVersion();
      if (wanted < version) {
        throw new IllegalArgumentException("Provided schema version " + wanted + " is less than last set version " + version + ".");
      }
      if (wanted > version) {
        if (configuration.shouldDeleteRealmIfMigrationNeeded()) {
          tables.clear();
        } else if (configuration.getMigration() != null) {
          configuration.getMigration().migrate(new DynamicRealm(schema), version, wanted);
        } else {
          throw new io.realm.exceptions.RealmMigrationNeededException(path, "Migration is required due to schema version " + version + " -> " + wanted + ".");
        }
        version = wanted;
      }
      instances++;
    }
  }
}
