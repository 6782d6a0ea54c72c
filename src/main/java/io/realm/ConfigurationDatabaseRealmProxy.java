/*
 * Binds the ConfigurationDatabase entity to a Realm table row with five nullable string columns, a
 * list link to CountryDatabase rows and a single link to a MenuDataBase row. The nested
 * column-info class resolves column indices once per table. Each proxy holds that info plus a
 * ProxyState carrying the Realm and the row, and every accessor checks the Realm is valid before
 * it reads or writes the row by index. Static helpers create or check the table schema, fill new
 * managed objects from JSON, copy objects into a Realm and build detached copies, recursing into
 * the CountryDatabase and MenuDataBase proxies for linked data. Equality and hashing rest on the
 * Realm path, the table name and the row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.torravio.mcdonaldsbr.data.database.entities.ConfigurationDatabase;
import com.torravio.mcdonaldsbr.data.database.entities.CountryDatabase;
import com.torravio.mcdonaldsbr.data.database.entities.MenuDataBase;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigurationDatabaseRealmProxy extends ConfigurationDatabase
    implements RealmObjectProxy, ConfigurationDatabaseRealmProxyInterface {

    /**
     * Caches the table's column indices so accessors index the row by a stored long instead of
     * looking up a column name on every access.
     */
    static final class ConfigurationDatabaseColumnInfo extends ColumnInfo {

        public final long institutionalIndex;
        public final long minVersionIndex;
        public final long androidStoreUrlIndex;
        public final long updateVersionTextIndex;
        public final long aboutIndex;
        public final long countriesIndex;
        public final long menuDataBaseIndex;

        /**
         * Each index is resolved by column name, so the order of these lookups need not match the
         * column order in the table. The same seven indices also go into the name-keyed map given
         * to setIndicesMap, sized 7 to hold exactly these entries, so code working by field name
         * reaches the same columns.
         */
        ConfigurationDatabaseColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(7);
            this.minVersionIndex = getValidColumnIndex(path, table, "ConfigurationDatabase", "minVersion");
            indicesMap.put("minVersion", this.minVersionIndex);

            this.androidStoreUrlIndex = getValidColumnIndex(path, table, "ConfigurationDatabase", "androidStoreUrl");
            indicesMap.put("androidStoreUrl", this.androidStoreUrlIndex);

            this.updateVersionTextIndex = getValidColumnIndex(path, table, "ConfigurationDatabase", "updateVersionText");
            indicesMap.put("updateVersionText", this.updateVersionTextIndex);

            this.institutionalIndex = getValidColumnIndex(path, table, "ConfigurationDatabase", "institutional");
            indicesMap.put("institutional", this.institutionalIndex);

            this.aboutIndex = getValidColumnIndex(path, table, "ConfigurationDatabase", "about");
            indicesMap.put("about", this.aboutIndex);

            this.countriesIndex = getValidColumnIndex(path, table, "ConfigurationDatabase", "countries");
            indicesMap.put("countries", this.countriesIndex);

            this.menuDataBaseIndex = getValidColumnIndex(path, table, "ConfigurationDatabase", "menuDataBase");
            indicesMap.put("menuDataBase", this.menuDataBaseIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Arrives through the constructor as a plain ColumnInfo and is cast to this type, so passing
     * column info of another entity fails with a ClassCastException at construction.
     */
    private final ConfigurationDatabaseColumnInfo columnInfo;
    /**
     * Carries the Realm and the row this proxy is bound to; every accessor below reads both from
     * it.
     */
    private final ProxyState proxyState;
    /**
     * Holds the names in the same order in which initTable adds the columns. The list is wrapped
     * unmodifiable, so getFieldNames can return this one shared instance without callers changing
     * it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("minVersion");
        fieldNames.add("androidStoreUrl");
        fieldNames.add("updateVersionText");
        fieldNames.add("institutional");
        fieldNames.add("about");
        fieldNames.add("countries");
        fieldNames.add("menuDataBase");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Only stores the column info and creates an empty ProxyState; the Realm and the row are read
     * from that state by the accessors, so they must be set on it before any accessor is used.
     */
    ConfigurationDatabaseRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (ConfigurationDatabaseColumnInfo) columnInfo;
        this.proxyState = new ProxyState<ConfigurationDatabase>(ConfigurationDatabase.class, this);
    }

    /**
     * checkIfValid runs before the row is touched so that use of a closed or invalid Realm is
     * caught here, and the value is then read by the cached column index.
     */
    @SuppressWarnings("cast")
    public String realmGet$minVersion() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.minVersionIndex);
    }

    /**
     * A null value goes through setNull rather than setString, which relies on the column being
     * nullable; initTable creates it so and validateTable rejects a file where it is not.
     */
    public void realmSet$minVersion(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.minVersionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.minVersionIndex, value);
    }

    /**
     * Follows the same validity check and index read as minVersion, for the androidStoreUrl
     * column.
     */
    @SuppressWarnings("cast")
    public String realmGet$androidStoreUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.androidStoreUrlIndex);
    }

    /**
     * Same null handling as realmSet$minVersion: null clears the cell, any other string is stored
     * as given.
     */
    public void realmSet$androidStoreUrl(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.androidStoreUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.androidStoreUrlIndex, value);
    }

    /**
     * Reads updateVersionText by its cached index after the same validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$updateVersionText() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.updateVersionTextIndex);
    }

    /**
     * Writes updateVersionText, mapping null to setNull so the cell is cleared rather than set to
     * a string.
     */
    public void realmSet$updateVersionText(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updateVersionTextIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.updateVersionTextIndex, value);
    }

    /**
     * Reads institutional by its cached index after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$institutional() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.institutionalIndex);
    }

    /**
     * Writes institutional with the same null-to-setNull rule as the other string setters.
     */
    public void realmSet$institutional(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.institutionalIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.institutionalIndex, value);
    }

    /**
     * Reads about by its cached index after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$about() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.aboutIndex);
    }

    /**
     * Writes about; null clears the nullable column.
     */
    public void realmSet$about(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.aboutIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.aboutIndex, value);
    }

    /**
     * Built lazily on the first read of countries and then kept, so every later read returns this
     * same list object over the row's link list.
     */
    private RealmList<CountryDatabase> countriesRealmList;

    /**
     * Returns the cached wrapper when present; otherwise it wraps the row's LinkView for the
     * countries column in a RealmList bound to this Realm and caches it. Adding to or removing
     * from the returned list therefore edits the stored links directly.
     */
    public RealmList<CountryDatabase> realmGet$countries() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (countriesRealmList != null) {
            return countriesRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.countriesIndex);
            countriesRealmList = new RealmList<CountryDatabase>(CountryDatabase.class, linkView, proxyState.getRealm$realm());
            return countriesRealmList;
        }
    }

    /**
     * Replaces the whole link list. The existing links are cleared first, so a null value leaves
     * the list empty instead of keeping the old entries. Each element must be a valid managed
     * object of this same Realm instance. If an element fails either check, the exception is
     * thrown after the clear, so the list then holds only the elements added before the failing
     * one.
     */
    public void realmSet$countries(RealmList<CountryDatabase> value) {
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.countriesIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!RealmObject.isValid(linkedObject)) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Compares Realm instances by reference, not by file path, so a managed object from
            // another Realm instance is rejected even when both open the same file.
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Stores only the row index of the linked object, which is why that object must
            // already live in this Realm's tables.
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * isNullLink is checked first so an unset link yields null. Otherwise the link's target row
     * index is looked up in the MenuDataBase table through the Realm to produce the returned
     * object.
     */
    public MenuDataBase realmGet$menuDataBase() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.menuDataBaseIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(MenuDataBase.class, proxyState.getRow$realm().getLink(columnInfo.menuDataBaseIndex));
    }

    /**
     * A null value clears the link with nullifyLink. Any other value must be a valid managed
     * object of this same Realm instance, checked by reference, because only its row index is
     * written into the link column.
     */
    public void realmSet$menuDataBase(MenuDataBase value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.menuDataBaseIndex);
            return;
        }
        if (!RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.menuDataBaseIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Creates the table only when the transaction does not have it yet, and hands back an existing
     * table untouched; its columns are checked by validateTable. The five string columns are added
     * as nullable. The CountryDatabase and MenuDataBase tables are initialised first when absent,
     * because addColumnLink needs the target table to exist.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_ConfigurationDatabase")) {
            Table table = transaction.getTable("class_ConfigurationDatabase");
            table.addColumn(RealmFieldType.STRING, "minVersion", true);
            table.addColumn(RealmFieldType.STRING, "androidStoreUrl", true);
            table.addColumn(RealmFieldType.STRING, "updateVersionText", true);
            table.addColumn(RealmFieldType.STRING, "institutional", true);
            table.addColumn(RealmFieldType.STRING, "about", true);
            if (!transaction.hasTable("class_CountryDatabase")) {
                CountryDatabaseRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "countries", transaction.getTable("class_CountryDatabase"));
            if (!transaction.hasTable("class_MenuDataBase")) {
                MenuDataBaseRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "menuDataBase", transaction.getTable("class_MenuDataBase"));
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_ConfigurationDatabase");
    }

    /**
     * Checks an existing file against this class's schema and returns the column info used to
     * build proxies. The checks run in a fixed order: the table exists, it has exactly seven
     * columns, then each field in turn has the right name, type and, for strings, nullability, and
     * each link points at a table with the expected schema. The first mismatch throws
     * RealmMigrationNeededException carrying the file path.
     */
    public static ConfigurationDatabaseColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_ConfigurationDatabase")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The ConfigurationDatabase class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_ConfigurationDatabase");
        // The count check comes before the loop below, so reading columns 0 through 6 stays in
        // range. A table with 8 columns, for example, fails here before any name is looked at.
        if (table.getColumnCount() != 7) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 7 but was " + table.getColumnCount());
        }
        // Collects name-to-type pairs from the seven columns, so the per-field checks below look
        // fields up by name and do not depend on their position in the file.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < 7; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability and link-target checks need
        // the resolved column indices.
        final ConfigurationDatabaseColumnInfo columnInfo = new ConfigurationDatabaseColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("minVersion")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'minVersion' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("minVersion") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'minVersion' in existing Realm file.");
        }
        // A stored column that does not allow null is rejected, since the setters above write
        // nulls into it.
        if (!table.isColumnNullable(columnInfo.minVersionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'minVersion' is required. Either set @Required to field 'minVersion' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("androidStoreUrl")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'androidStoreUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("androidStoreUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'androidStoreUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.androidStoreUrlIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'androidStoreUrl' is required. Either set @Required to field 'androidStoreUrl' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("updateVersionText")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'updateVersionText' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("updateVersionText") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'updateVersionText' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.updateVersionTextIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'updateVersionText' is required. Either set @Required to field 'updateVersionText' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("institutional")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'institutional' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("institutional") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'institutional' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.institutionalIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'institutional' is required. Either set @Required to field 'institutional' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("about")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'about' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("about") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'about' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.aboutIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'about' is required. Either set @Required to field 'about' or migrate using RealmObjectSchema.setNullable().");
        }

        // Link fields get extra checks: the column must be a LIST, the CountryDatabase table must
        // exist, and the link's target table must have the same schema as that table.
        if (!columnTypes.containsKey("countries")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'countries'");
        }
        if (columnTypes.get("countries") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'CountryDatabase' for field 'countries'");
        }
        if (!transaction.hasTable("class_CountryDatabase")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_CountryDatabase' for field 'countries'");
        }
        Table table_3 = transaction.getTable("class_CountryDatabase");
        // getLinkTarget returns the table the stored link column points to. Comparing its schema
        // with the current CountryDatabase table catches a list that links to some other class.
        if (!table.getLinkTarget(columnInfo.countriesIndex).hasSameSchema(table_3)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'countries': '" + table.getLinkTarget(columnInfo.countriesIndex).getName() + "' expected - was '" + table_3.getName() + "'");
        }

        // The single link follows the same three steps as countries, but it expects an OBJECT
        // column that targets the MenuDataBase table.
        if (!columnTypes.containsKey("menuDataBase")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'menuDataBase' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("menuDataBase") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'MenuDataBase' for field 'menuDataBase'");
        }
        if (!transaction.hasTable("class_MenuDataBase")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_MenuDataBase' for field 'menuDataBase'");
        }
        Table table_6 = transaction.getTable("class_MenuDataBase");
        if (!table.getLinkTarget(columnInfo.menuDataBaseIndex).hasSameSchema(table_6)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'menuDataBase': '" + table.getLinkTarget(columnInfo.menuDataBaseIndex).getName() + "' expected - was '" + table_6.getName() + "'");
        }

        return columnInfo;
    }

    /**
     * Returns the name with the "class_" prefix, the same string initTable and validateTable use
     * to find the table.
     */
    public static String getTableName() {
        return "class_ConfigurationDatabase";
    }

    /**
     * Returns the shared unmodifiable list, in column order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Adds a new row with createObject every time, whatever update says; update is only handed
     * down to the nested country and menu creators. A key absent from json leaves that field as
     * the new row has it, and a key present with JSON null sets the field to null.
     */
    @SuppressWarnings("cast")
    public static ConfigurationDatabase createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        ConfigurationDatabase obj = realm.createObject(ConfigurationDatabase.class);
        // has and isNull are checked separately so a missing key is skipped while an explicit null
        // is stored as null.
        if (json.has("minVersion")) {
            if (json.isNull("minVersion")) {
                ((ConfigurationDatabaseRealmProxyInterface) obj).realmSet$minVersion(null);
            } else {
                ((ConfigurationDatabaseRealmProxyInterface) obj).realmSet$minVersion((String) json.getString("minVersion"));
            }
        }
        if (json.has("androidStoreUrl")) {
            if (json.isNull("androidStoreUrl")) {
                ((ConfigurationDatabaseRealmProxyInterface) obj).realmSet$androidStoreUrl(null);
            } else {
                ((ConfigurationDatabaseRealmProxyInterface) obj).realmSet$androidStoreUrl((String) json.getString("androidStoreUrl"));
            }
        }
        if (json.has("updateVersionText")) {
            if (json.isNull("updateVersionText")) {
                ((ConfigurationDatabaseRealmProxyInterface) obj).realmSet$updateVersionText(null);
            } else {
                ((ConfigurationDatabaseRealmProxyInterface) obj).realmSet$updateVersionText((String) json.getString("updateVersionText"));
            }
        }
        if (json.has("institutional")) {
            if (json.isNull("institutional")) {
                ((ConfigurationDatabaseRealmProxyInterface) obj).realmSet$institutional(null);
            } else {
                ((ConfigurationDatabaseRealmProxyInterface) obj).realmSet$institutional((String) json.getString("institutional"));
            }
        }
        if (json.has("about")) {
            if (json.isNull("about")) {
                ((ConfigurationDatabaseRealmProxyInterface) obj).realmSet$about(null);
            } else {
                ((ConfigurationDatabaseRealmProxyInterface) obj).realmSet$about((String) json.getString("about"));
            }
        }
        if (json.has("countries")) {
            if (json.isNull("countries")) {
                ((ConfigurationDatabaseRealmProxyInterface) obj).realmSet$countries(null);
            } else {
                ((ConfigurationDatabaseRealmProxyInterface) obj).realmGet$countries().clear();
                // Each array element becomes a new CountryDatabase through that proxy's JSON
                // creator and is appended in array order; an array of three objects, for example,
                // adds three linked rows in the same order.
                JSONArray array = json.getJSONArray("countries");
                for (int i = 0; i < array.length(); i++) {
                    CountryDatabase item = CountryDatabaseRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((ConfigurationDatabaseRealmProxyInterface) obj).realmGet$countries().add(item);
                }
            }
        }
        if (json.has("menuDataBase")) {
            if (json.isNull("menuDataBase")) {
                ((ConfigurationDatabaseRealmProxyInterface) obj).realmSet$menuDataBase(null);
            } else {
                // The nested object is created as its own row first and then linked, since the
                // setter only accepts a managed object from this Realm.
                MenuDataBase menuDataBaseObj = MenuDataBaseRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("menuDataBase"), update);
                ((ConfigurationDatabaseRealmProxyInterface) obj).realmSet$menuDataBase(menuDataBaseObj);
            }
        }
        // The returned object is the managed row that createObject added, now filled from json.
        return obj;
    }

    /**
     * Reads exactly one JSON object from the reader and leaves the reader just after it. That is
     * what lets nested proxies share the same reader for array elements and the menu object.
     * Unlike the JSONObject version, it takes no update flag.
     */
    public static ConfigurationDatabase createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        ConfigurationDatabase obj = realm.createObject(ConfigurationDatabase.class);
        // beginObject must come first; reading a top-level value that is not an object makes it
        // throw.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("minVersion")) {
                // peek looks at the next token without consuming it; a null token still has to be
                // consumed with skipValue before the next name can be read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ConfigurationDatabaseRealmProxyInterface) obj).realmSet$minVersion(null);
                } else {
                    ((ConfigurationDatabaseRealmProxyInterface) obj).realmSet$minVersion((String) reader.nextString());
                }
            } else if (name.equals("androidStoreUrl")) {
                // Same null-or-string handling as minVersion, for androidStoreUrl.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ConfigurationDatabaseRealmProxyInterface) obj).realmSet$androidStoreUrl(null);
                } else {
                    ((ConfigurationDatabaseRealmProxyInterface) obj).realmSet$androidStoreUrl((String) reader.nextString());
                }
            } else if (name.equals("updateVersionText")) {
                // Same handling for updateVersionText: a JSON null is consumed and stored as null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ConfigurationDatabaseRealmProxyInterface) obj).realmSet$updateVersionText(null);
                } else {
                    ((ConfigurationDatabaseRealmProxyInterface) obj).realmSet$updateVersionText((String) reader.nextString());
                }
            } else if (name.equals("institutional")) {
                // Same handling for institutional.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ConfigurationDatabaseRealmProxyInterface) obj).realmSet$institutional(null);
                } else {
                    ((ConfigurationDatabaseRealmProxyInterface) obj).realmSet$institutional((String) reader.nextString());
                }
            } else if (name.equals("about")) {
                // Same handling for about.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ConfigurationDatabaseRealmProxyInterface) obj).realmSet$about(null);
                } else {
                    ((ConfigurationDatabaseRealmProxyInterface) obj).realmSet$about((String) reader.nextString());
                }
            } else if (name.equals("countries")) {
                // A JSON null clears the list through realmSet$countries rather than being read as
                // an array.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ConfigurationDatabaseRealmProxyInterface) obj).realmSet$countries(null);
                } else {
                    // The array is entered, and each nested call consumes one element object and
                    // leaves the reader on the next element or on the array's end; endArray then
                    // closes it.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CountryDatabase item = CountryDatabaseRealmProxy.createUsingJsonStream(realm, reader);
                        ((ConfigurationDatabaseRealmProxyInterface) obj).realmGet$countries().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("menuDataBase")) {
                // A null token is skipped and clears the link; any other value is handed to the
                // MenuDataBase stream reader, which consumes the whole nested object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ConfigurationDatabaseRealmProxyInterface) obj).realmSet$menuDataBase(null);
                } else {
                    MenuDataBase menuDataBaseObj = MenuDataBaseRealmProxy.createUsingJsonStream(realm, reader);
                    ((ConfigurationDatabaseRealmProxyInterface) obj).realmSet$menuDataBase(menuDataBaseObj);
                }
            } else {
                // Unknown names are skipped with skipValue, which also consumes a nested object or
                // array, so extra fields in the input do not break parsing.
                reader.skipValue();
            }
        }
        // Closes the object opened above so the caller's reader continues at the following token.
        reader.endObject();
        return obj;
    }

    /**
     * A managed object whose Realm runs on another thread is rejected outright. A managed object
     * whose Realm has the same file path as realm is returned as is, without copying. Anything
     * else, including an object that is not a proxy at all, is copied by copy.
     */
    public static ConfigurationDatabase copyOrUpdate(Realm realm, ConfigurationDatabase object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a fresh row for every call, then copies the string fields by value and the links
     * through the cache.
     */
    public static ConfigurationDatabase copy(Realm realm, ConfigurationDatabase newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        ConfigurationDatabase realmObject = realm.createObject(ConfigurationDatabase.class);
        // The source is put in the cache before any links are followed, so a lookup of newObject
        // in cache during the nested copies finds this row instead of copying it again.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((ConfigurationDatabaseRealmProxyInterface) realmObject).realmSet$minVersion(((ConfigurationDatabaseRealmProxyInterface) newObject).realmGet$minVersion());
        ((ConfigurationDatabaseRealmProxyInterface) realmObject).realmSet$androidStoreUrl(((ConfigurationDatabaseRealmProxyInterface) newObject).realmGet$androidStoreUrl());
        ((ConfigurationDatabaseRealmProxyInterface) realmObject).realmSet$updateVersionText(((ConfigurationDatabaseRealmProxyInterface) newObject).realmGet$updateVersionText());
        ((ConfigurationDatabaseRealmProxyInterface) realmObject).realmSet$institutional(((ConfigurationDatabaseRealmProxyInterface) newObject).realmGet$institutional());
        ((ConfigurationDatabaseRealmProxyInterface) realmObject).realmSet$about(((ConfigurationDatabaseRealmProxyInterface) newObject).realmGet$about());
        // A null source list adds nothing, leaving the target list empty.
        RealmList<CountryDatabase> countriesList = ((ConfigurationDatabaseRealmProxyInterface) newObject).realmGet$countries();
        if (countriesList != null) {
            RealmList<CountryDatabase> countriesRealmList = ((ConfigurationDatabaseRealmProxyInterface) realmObject).realmGet$countries();
            for (int i = 0; i < countriesList.size(); i++) {
                CountryDatabase countriesItem = countriesList.get(i);
                // The cache is keyed by source object. When an item has already been copied in
                // this pass, its copy is linked again instead of creating a second row.
                CountryDatabase cachecountries = (CountryDatabase) cache.get(countriesItem);
                if (cachecountries != null) {
                    countriesRealmList.add(cachecountries);
                } else {
                    countriesRealmList.add(CountryDatabaseRealmProxy.copyOrUpdate(realm, countriesList.get(i), update, cache));
                }
            }
        }
        // A null menu link in the source clears the target link explicitly; otherwise the cached
        // copy is used if present, else a new one is made with copyOrUpdate.
        MenuDataBase menuDataBaseObj = ((ConfigurationDatabaseRealmProxyInterface) newObject).realmGet$menuDataBase();
        if (menuDataBaseObj != null) {
            MenuDataBase cachemenuDataBase = (MenuDataBase) cache.get(menuDataBaseObj);
            if (cachemenuDataBase != null) {
                ((ConfigurationDatabaseRealmProxyInterface) realmObject).realmSet$menuDataBase(cachemenuDataBase);
            } else {
                ((ConfigurationDatabaseRealmProxyInterface) realmObject).realmSet$menuDataBase(MenuDataBaseRealmProxy.copyOrUpdate(realm, menuDataBaseObj, update, cache));
            }
        } else {
            ((ConfigurationDatabaseRealmProxyInterface) realmObject).realmSet$menuDataBase(null);
        }
        // Returns the managed copy registered in cache under newObject.
        return realmObject;
    }

    /**
     * Builds an unmanaged copy of a managed object, following links up to maxDepth levels. It
     * returns null when the depth is exceeded or the input is null. The cache is keyed by the
     * managed object and records the smallest depth at which its copy was filled.
     */
    public static ConfigurationDatabase createDetachedCopy(ConfigurationDatabase realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ConfigurationDatabase unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ConfigurationDatabase)cachedObject.object;
            }
            // The object was met before only at a deeper level, so its copy is refilled from here
            // with more depth to spare. Example: cached at minDepth 3, now reached at depth 1,
            // minDepth drops to 1 and the fields and links are copied again.
            unmanagedObject = (ConfigurationDatabase)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new ConfigurationDatabase();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((ConfigurationDatabaseRealmProxyInterface) unmanagedObject).realmSet$minVersion(((ConfigurationDatabaseRealmProxyInterface) realmObject).realmGet$minVersion());
        ((ConfigurationDatabaseRealmProxyInterface) unmanagedObject).realmSet$androidStoreUrl(((ConfigurationDatabaseRealmProxyInterface) realmObject).realmGet$androidStoreUrl());
        ((ConfigurationDatabaseRealmProxyInterface) unmanagedObject).realmSet$updateVersionText(((ConfigurationDatabaseRealmProxyInterface) realmObject).realmGet$updateVersionText());
        ((ConfigurationDatabaseRealmProxyInterface) unmanagedObject).realmSet$institutional(((ConfigurationDatabaseRealmProxyInterface) realmObject).realmGet$institutional());
        ((ConfigurationDatabaseRealmProxyInterface) unmanagedObject).realmSet$about(((ConfigurationDatabaseRealmProxyInterface) realmObject).realmGet$about());

        // Deep copy of countries
        if (currentDepth == maxDepth) {
            ((ConfigurationDatabaseRealmProxyInterface) unmanagedObject).realmSet$countries(null);
        } else {
            // Below maxDepth the countries list is rebuilt as a new unmanaged RealmList and set on
            // the copy before it is filled. At exactly maxDepth, the branch above sets countries
            // to null instead of an empty list.
            RealmList<CountryDatabase> managedcountriesList = ((ConfigurationDatabaseRealmProxyInterface) realmObject).realmGet$countries();
            RealmList<CountryDatabase> unmanagedcountriesList = new RealmList<CountryDatabase>();
            ((ConfigurationDatabaseRealmProxyInterface) unmanagedObject).realmSet$countries(unmanagedcountriesList);
            // Each element is copied one level deeper with the shared cache, so an item reached
            // twice maps to one unmanaged object.
            int nextDepth = currentDepth + 1;
            int size = managedcountriesList.size();
            for (int i = 0; i < size; i++) {
                CountryDatabase item = CountryDatabaseRealmProxy.createDetachedCopy(managedcountriesList.get(i), nextDepth, maxDepth, cache);
                unmanagedcountriesList.add(item);
            }
        }

        // Deep copy of menuDataBase
        ((ConfigurationDatabaseRealmProxyInterface) unmanagedObject).realmSet$menuDataBase(MenuDataBaseRealmProxy.createDetachedCopy(((ConfigurationDatabaseRealmProxyInterface) realmObject).realmGet$menuDataBase(), currentDepth + 1, maxDepth, cache));
        // The menu link is copied with currentDepth + 1 unconditionally, so cutting it off at
        // maxDepth is left to that proxy's own depth check.
        return unmanagedObject;
    }

    /**
     * Returns a fixed text for an invalid object, since the getters would fail their validity
     * check. Otherwise it prints the string fields, the countries list as its element count, and
     * the menu link only as its type name or null, so linked objects are not walked.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ConfigurationDatabase = [");
        stringBuilder.append("{minVersion:");
        stringBuilder.append(realmGet$minVersion() != null ? realmGet$minVersion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{androidStoreUrl:");
        stringBuilder.append(realmGet$androidStoreUrl() != null ? realmGet$androidStoreUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateVersionText:");
        stringBuilder.append(realmGet$updateVersionText() != null ? realmGet$updateVersionText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{institutional:");
        stringBuilder.append(realmGet$institutional() != null ? realmGet$institutional() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{about:");
        stringBuilder.append(realmGet$about() != null ? realmGet$about() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countries:");
        // Prints only the size; a list of three countries appears as
        // RealmList<CountryDatabase>[3].
        stringBuilder.append("RealmList<CountryDatabase>[").append(realmGet$countries().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{menuDataBase:");
        stringBuilder.append(realmGet$menuDataBase() != null ? "MenuDataBase" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the bound Realm and row. The setters and copy helpers read other proxies' state
     * through this method to check their Realm and get their row index.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, the table name and the row index with the usual 17/31 scheme,
     * matching the fields equals compares. The long row index is folded to an int by XORing its
     * upper 32 bits into the lower ones; for row 5 that term is just 5.
     */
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

    /**
     * Two proxies are equal when they come from the same Realm path and table and point at the
     * same row index, even if they are separate proxy instances.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared, so a plain ConfigurationDatabase that is not a proxy never equals
        // a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        ConfigurationDatabaseRealmProxy aConfigurationDatabase = (ConfigurationDatabaseRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aConfigurationDatabase.proxyState.getRealm$realm().getPath();
        // The null-safe comparison treats two null paths as equal and a single null as unequal;
        // the table name check below follows the same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aConfigurationDatabase.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Checked last, after path and table match, since a row index only identifies a row within
        // one table of one Realm.
        if (proxyState.getRow$realm().getIndex() != aConfigurationDatabase.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
