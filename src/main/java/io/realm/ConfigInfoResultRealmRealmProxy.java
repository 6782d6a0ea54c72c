/*
 * Backs ConfigInfoResultRealm objects with rows of the class_ConfigInfoResultRealm table, which
 * holds one non-nullable INTEGER column, requestWaitTime. initTable creates that table, and
 * validateTable checks an existing table and returns the resolved column index in a
 * ConfigInfoResultRealmColumnInfo. The constructor casts its ColumnInfo argument to that type, and
 * the accessors reach the Realm and row through the ProxyState. The static helpers build managed
 * objects from JSON or from another object, or copy a managed object into an unmanaged one. equals
 * and hashCode identify an object by Realm path, table name and row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import torravio.com.orchextra.data.datasources.db.model.ConfigInfoResultRealm;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigInfoResultRealmRealmProxy extends ConfigInfoResultRealm
    implements RealmObjectProxy, ConfigInfoResultRealmRealmProxyInterface {

    /**
     * Resolves the requestWaitTime column index once per table, so the accessors never look it up
     * by name; the map passed to setIndicesMap has exactly one entry.
     */
    static final class ConfigInfoResultRealmColumnInfo extends ColumnInfo {

        public final long requestWaitTimeIndex;

        ConfigInfoResultRealmColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(1);
            this.requestWaitTimeIndex = getValidColumnIndex(path, table, "ConfigInfoResultRealm", "requestWaitTime");
            indicesMap.put("requestWaitTime", requestWaitTimeIndex);

            setIndicesMap(indicesMap);
        }
    }

    private final ConfigInfoResultRealmColumnInfo columnInfo;
    /**
     * Holds the Realm and row that every accessor, toString, equals and hashCode read through;
     * realmGet$proxyState hands it out.
     */
    private final ProxyState proxyState;
    /**
     * Unmodifiable, and getFieldNames returns this same list without copying, so callers cannot
     * change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("requestWaitTime");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The cast throws ClassCastException if a ColumnInfo of any other subclass is passed in.
     */
    ConfigInfoResultRealmRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (ConfigInfoResultRealmColumnInfo) columnInfo;
        this.proxyState = new ProxyState<ConfigInfoResultRealm>(ConfigInfoResultRealm.class, this);
    }

    @SuppressWarnings("cast")
    public int realmGet$requestWaitTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.requestWaitTimeIndex);
    }

    /**
     * Runs the same validity check as the getter, then widens the int to long for the INTEGER
     * column.
     */
    public void realmSet$requestWaitTime(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.requestWaitTimeIndex, (long) value);
    }

    /**
     * Creates the table and its column only when the table is absent; an existing table is
     * returned unchanged, with no check of its columns, since validateTable does that. The column
     * is added as non-nullable (false), which validateTable later requires.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_ConfigInfoResultRealm")) {
            Table table = transaction.getTable("class_ConfigInfoResultRealm");
            table.addColumn(RealmFieldType.INTEGER, "requestWaitTime", false);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_ConfigInfoResultRealm");
    }

    /**
     * Checks run in this order: table present, exactly one column, then requestWaitTime present,
     * of type INTEGER and not nullable. The first failure throws RealmMigrationNeededException
     * carrying the Realm path. For example, a table with two columns fails at the count check
     * before any column name is examined.
     */
    public static ConfigInfoResultRealmColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_ConfigInfoResultRealm")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The ConfigInfoResultRealm class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_ConfigInfoResultRealm");
        final long columnCount = table.getColumnCount();
        if (columnCount != 1) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 1 but was " + columnCount);
        }
        // Maps each column name to its type, so the field checks below look columns up by name
        // rather than by position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        final ConfigInfoResultRealmColumnInfo columnInfo = new ConfigInfoResultRealmColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("requestWaitTime")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'requestWaitTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("requestWaitTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'requestWaitTime' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.requestWaitTimeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'requestWaitTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'requestWaitTime' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_ConfigInfoResultRealm";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static ConfigInfoResultRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Creates a new row through realm.createObject before reading any JSON. When the null
        // check throws, that object already exists in the Realm. If the JSON has no
        // requestWaitTime key, this method leaves the column untouched.
        ConfigInfoResultRealm obj = realm.createObject(ConfigInfoResultRealm.class);
        if (json.has("requestWaitTime")) {
            if (json.isNull("requestWaitTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field requestWaitTime to null.");
            } else {
                ((ConfigInfoResultRealmRealmProxyInterface) obj).realmSet$requestWaitTime((int) json.getInt("requestWaitTime"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static ConfigInfoResultRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Reads one JSON object token by token. Keys other than requestWaitTime are consumed with
        // skipValue so the reader stays aligned. A null value is consumed before the exception is
        // thrown, and the row created here already exists at that point.
        ConfigInfoResultRealm obj = realm.createObject(ConfigInfoResultRealm.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("requestWaitTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field requestWaitTime to null.");
                } else {
                    ((ConfigInfoResultRealmRealmProxyInterface) obj).realmSet$requestWaitTime((int) reader.nextInt());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Rejects an object owned by a Realm on another thread. An object already managed by a Realm
     * with the same path is returned as is. Anything else, including an unmanaged object, goes to
     * copy and gets a new row.
     */
    public static ConfigInfoResultRealm copyOrUpdate(Realm realm, ConfigInfoResultRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        return (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))
            ? object
            : copy(realm, object, update, cache);
    }

    /**
     * Registers the new managed object in cache under the source object before copying fields. The
     * only field, requestWaitTime, is then read and written through the proxy interface.
     */
    public static ConfigInfoResultRealm copy(Realm realm, ConfigInfoResultRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        ConfigInfoResultRealm realmObject = realm.createObject(ConfigInfoResultRealm.class);
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((ConfigInfoResultRealmRealmProxyInterface) realmObject).realmSet$requestWaitTime(((ConfigInfoResultRealmRealmProxyInterface) newObject).realmGet$requestWaitTime());
        return realmObject;
    }

    /**
     * Returns null for a null input or beyond maxDepth. For example, with maxDepth 1, depths 0 and
     * 1 produce copies and depth 2 returns null. The cache keeps one unmanaged copy per managed
     * object, tagged with the shallowest depth seen.
     */
    public static ConfigInfoResultRealm createDetachedCopy(ConfigInfoResultRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        ConfigInfoResultRealm unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ConfigInfoResultRealm) cachedObject.object;
            }
            // Reached when the object was seen before at a deeper level. The same unmanaged
            // instance is reused, its minDepth is lowered and its fields are refilled; for
            // example, minDepth 2 met again at depth 1 becomes 1.
            unmanagedObject = (ConfigInfoResultRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new ConfigInfoResultRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((ConfigInfoResultRealmRealmProxyInterface) unmanagedObject).realmSet$requestWaitTime(((ConfigInfoResultRealmRealmProxyInterface) realmObject).realmGet$requestWaitTime());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ConfigInfoResultRealm = [");
        stringBuilder.append("{requestWaitTime:");
        stringBuilder.append(realmGet$requestWaitTime());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ConfigInfoResultRealmRealmProxy aConfigInfoResultRealm = (ConfigInfoResultRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aConfigInfoResultRealm.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aConfigInfoResultRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aConfigInfoResultRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
