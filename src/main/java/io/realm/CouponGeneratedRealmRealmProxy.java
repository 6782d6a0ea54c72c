/*
 * Backs CouponGeneratedRealm objects stored in a Realm database, so that each property read or
 * write goes straight to a column of the object's table row. A CouponGeneratedRealmColumnInfo
 * holds the column index of every field, and every accessor looks its column up there. The static
 * methods look after the table: initTable creates it, and creates the CampaignRealm table first if
 * needed, while validateTable checks an existing file and returns the column info the constructor
 * expects. JSON import (JSONObject or streaming JsonReader), copying an object into a Realm and
 * making a detached copy all fill rows through the realmSet$ accessors and pass the campaign link
 * on to CampaignRealmRealmProxy. Every accessor calls checkIfValid on the owning Realm before
 * touching the row, and equals/hashCode compare Realm path, table name and row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import es.torravio.zeus.coupons.datasources.db.entities.CampaignRealm;
import es.torravio.zeus.coupons.datasources.db.entities.CouponGeneratedRealm;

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

/**
 * The proxy extends the model class so it can be returned wherever a CouponGeneratedRealm is
 * expected, while RealmObjectProxy exposes the ProxyState that other proxies use to reach its
 * Realm and row.
 */
@SuppressWarnings("all")
public class CouponGeneratedRealmRealmProxy extends CouponGeneratedRealm
        implements RealmObjectProxy, CouponGeneratedRealmRealmProxyInterface {

    /**
     * Caches the column index of each of the 13 fields for one table. Accessors then index rows by
     * number instead of resolving a field name on every call.
     */
    static final class CouponGeneratedRealmColumnInfo extends ColumnInfo {

        /**
         * Each index is fixed once in the constructor and stays valid only for the table it was
         * resolved against. Every realmGet$/realmSet$ pair reads through exactly one of these.
         */
        public final long campaignIndex;
        public final long pdfIndex;
        public final long passbookIndex;
        public final long codeIndex;
        public final long alwaysOnSecretIndex;
        public final long countryIndex;
        public final long expirationDateToZeroIndex;
        public final long expirationDateIndex;
        public final long statusIndex;
        public final long deliveredAtToZeroIndex;
        public final long redeemAtToZeroIndex;
        public final long startingValidityDateIndex;
        public final long couponIdIndex;

        /**
         * Resolves each field name against the table under the class name "CouponGeneratedRealm",
         * storing each result both in a final field and in a name-to-index map. The path argument
         * is only passed through to getValidColumnIndex.
         */
        CouponGeneratedRealmColumnInfo(String path, Table table) {
            // The initial capacity of 13 matches the number of fields resolved below, so the map
            // holds exactly one entry per field.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(13);
            this.campaignIndex = getValidColumnIndex(path, table, "CouponGeneratedRealm", "campaign");
            indicesMap.put("campaign", this.campaignIndex);
            this.pdfIndex = getValidColumnIndex(path, table, "CouponGeneratedRealm", "pdf");
            indicesMap.put("pdf", this.pdfIndex);
            this.passbookIndex = getValidColumnIndex(path, table, "CouponGeneratedRealm", "passbook");
            indicesMap.put("passbook", this.passbookIndex);
            this.codeIndex = getValidColumnIndex(path, table, "CouponGeneratedRealm", "code");
            indicesMap.put("code", this.codeIndex);
            this.alwaysOnSecretIndex = getValidColumnIndex(path, table, "CouponGeneratedRealm", "alwaysOnSecret");
            indicesMap.put("alwaysOnSecret", this.alwaysOnSecretIndex);
            this.countryIndex = getValidColumnIndex(path, table, "CouponGeneratedRealm", "country");
            indicesMap.put("country", this.countryIndex);
            this.expirationDateToZeroIndex = getValidColumnIndex(path, table, "CouponGeneratedRealm", "expirationDateToZero");
            indicesMap.put("expirationDateToZero", this.expirationDateToZeroIndex);
            this.expirationDateIndex = getValidColumnIndex(path, table, "CouponGeneratedRealm", "expirationDate");
            indicesMap.put("expirationDate", this.expirationDateIndex);
            this.statusIndex = getValidColumnIndex(path, table, "CouponGeneratedRealm", "status");
            indicesMap.put("status", this.statusIndex);
            this.deliveredAtToZeroIndex = getValidColumnIndex(path, table, "CouponGeneratedRealm", "deliveredAtToZero");
            indicesMap.put("deliveredAtToZero", this.deliveredAtToZeroIndex);
            this.redeemAtToZeroIndex = getValidColumnIndex(path, table, "CouponGeneratedRealm", "redeemAtToZero");
            indicesMap.put("redeemAtToZero", this.redeemAtToZeroIndex);
            this.startingValidityDateIndex = getValidColumnIndex(path, table, "CouponGeneratedRealm", "startingValidityDate");
            indicesMap.put("startingValidityDate", this.startingValidityDateIndex);
            this.couponIdIndex = getValidColumnIndex(path, table, "CouponGeneratedRealm", "couponId");
            indicesMap.put("couponId", this.couponIdIndex);

            // Hands the name-to-index map to the ColumnInfo base class, which keeps lookups by
            // field name, while the typed fields serve the accessors here.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Supplied by whoever builds the proxy, normally the value returned by validateTable. It is
     * shared, never changed here, and read by every accessor.
     */
    private final CouponGeneratedRealmColumnInfo columnInfo;
    /**
     * Holds the Realm instance and row this proxy reads from, through getRealm$realm and
     * getRow$realm. Every accessor, equals and hashCode dereference both.
     */
    private final ProxyState proxyState;
    /**
     * Lists the fields in the same order in which initTable adds the columns and the column info
     * resolves them.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("campaign");
        fieldNames.add("pdf");
        fieldNames.add("passbook");
        fieldNames.add("code");
        fieldNames.add("alwaysOnSecret");
        fieldNames.add("country");
        fieldNames.add("expirationDateToZero");
        fieldNames.add("expirationDate");
        fieldNames.add("status");
        fieldNames.add("deliveredAtToZero");
        fieldNames.add("redeemAtToZero");
        fieldNames.add("startingValidityDate");
        fieldNames.add("couponId");
        // Wrapped as unmodifiable because getFieldNames returns this same list to every caller.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The cast means any ColumnInfo other than CouponGeneratedRealmColumnInfo fails with
     * ClassCastException right here. Nothing in this constructor attaches a Realm or a row to
     * proxyState, so they have to be set before any accessor runs.
     */
    CouponGeneratedRealmRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (CouponGeneratedRealmColumnInfo) columnInfo;
        this.proxyState = new ProxyState(CouponGeneratedRealm.class, this);
    }

    /**
     * A null link in the row comes back as null. Otherwise the linked row index is turned into a
     * CampaignRealm from the same Realm instance, so the result is managed by that Realm.
     */
    public CampaignRealm realmGet$campaign() {
        // Checks validity before the row is read, so use after the Realm becomes unusable fails
        // here and never reaches the row.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.campaignIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CampaignRealm.class, proxyState.getRow$realm().getLink(columnInfo.campaignIndex));
    }

    /**
     * Null clears the link. Any other value has to pass RealmObject.isValid and belong to this
     * exact Realm instance, and then only its row index is stored in the link column.
     */
    public void realmSet$campaign(CampaignRealm value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.campaignIndex);
            return;
        }
        // Rejects any value that RealmObject.isValid reports as not valid. Because of this check,
        // the casts to RealmObjectProxy below only run on values that passed it.
        if (!RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // Compares Realm instances by reference, not by file path. An object from another Realm
        // instance is refused even if that instance points at the same file.
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // The link stores only the target's row index, taken from the target's own proxy state.
        // Later changes to the campaign row show up through this link without a copy.
        proxyState.getRow$realm().setLink(columnInfo.campaignIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * A null cell comes back as null, because initTable makes every string column nullable.
     */
    public String realmGet$pdf() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pdfIndex);
    }

    /**
     * Null needs its own setNull call, since setString only takes a value; storing null works
     * because the column is nullable.
     */
    public void realmSet$pdf(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pdfIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pdfIndex, value);
    }

    /**
     * Same read path as pdf: the column index comes from the cached column info and a null cell
     * comes back as null.
     */
    public String realmGet$passbook() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.passbookIndex);
    }

    /**
     * Null goes to setNull and anything else to setString, the same split used by every nullable
     * string field of this class.
     */
    public void realmSet$passbook(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.passbookIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.passbookIndex, value);
    }

    public String realmGet$code() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.codeIndex);
    }

    public void realmSet$code(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.codeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.codeIndex, value);
    }

    /**
     * The string is returned as stored in its column; nothing here transforms it.
     */
    public String realmGet$alwaysOnSecret() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.alwaysOnSecretIndex);
    }

    public void realmSet$alwaysOnSecret(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.alwaysOnSecretIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.alwaysOnSecretIndex, value);
    }

    public String realmGet$country() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.countryIndex);
    }

    public void realmSet$country(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countryIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.countryIndex, value);
    }

    /**
     * The expirationDateToZero column is a string column like the others; this getter does no date
     * parsing or conversion.
     */
    public String realmGet$expirationDateToZero() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.expirationDateToZeroIndex);
    }

    public void realmSet$expirationDateToZero(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expirationDateToZeroIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.expirationDateToZeroIndex, value);
    }

    public String realmGet$expirationDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.expirationDateIndex);
    }

    public void realmSet$expirationDate(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expirationDateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.expirationDateIndex, value);
    }

    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.statusIndex);
    }

    public void realmSet$status(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.statusIndex, value);
    }

    public String realmGet$deliveredAtToZero() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deliveredAtToZeroIndex);
    }

    public void realmSet$deliveredAtToZero(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deliveredAtToZeroIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deliveredAtToZeroIndex, value);
    }

    public String realmGet$redeemAtToZero() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.redeemAtToZeroIndex);
    }

    public void realmSet$redeemAtToZero(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.redeemAtToZeroIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.redeemAtToZeroIndex, value);
    }

    /**
     * The column is a non-nullable INTEGER (see initTable and validateTable), so there is no null
     * case; a row that was never set holds the column default.
     */
    public long realmGet$startingValidityDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.startingValidityDateIndex);
    }

    /**
     * Takes a primitive long, so there is no null branch and every call writes a value.
     */
    public void realmSet$startingValidityDate(long value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.startingValidityDateIndex, value);
    }

    public String realmGet$couponId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.couponIdIndex);
    }

    public void realmSet$couponId(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.couponIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.couponIdIndex, value);
    }

    /**
     * Creates and defines the table only when it does not exist yet; an existing table is returned
     * as is, with no schema check, which is what validateTable is for.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_CouponGeneratedRealm")) {
            Table table = transaction.getTable("class_CouponGeneratedRealm");
            // The CampaignRealm table has to exist before the link column is added, because
            // addColumnLink needs the target table object.
            if (!transaction.hasTable("class_CampaignRealm")) {
                CampaignRealmRealmProxy.initTable(transaction);
            }
            // Adds an OBJECT link column whose target is the CampaignRealm table.
            table.addColumnLink(RealmFieldType.OBJECT, "campaign", transaction.getTable("class_CampaignRealm"));
            // The third argument true makes the string column nullable, which is what
            // validateTable later requires of every string field.
            table.addColumn(RealmFieldType.STRING, "pdf", true);
            table.addColumn(RealmFieldType.STRING, "passbook", true);
            table.addColumn(RealmFieldType.STRING, "code", true);
            table.addColumn(RealmFieldType.STRING, "alwaysOnSecret", true);
            table.addColumn(RealmFieldType.STRING, "country", true);
            table.addColumn(RealmFieldType.STRING, "expirationDateToZero", true);
            table.addColumn(RealmFieldType.STRING, "expirationDate", true);
            table.addColumn(RealmFieldType.STRING, "status", true);
            table.addColumn(RealmFieldType.STRING, "deliveredAtToZero", true);
            table.addColumn(RealmFieldType.STRING, "redeemAtToZero", true);
            // INTEGER with nullable false matches the primitive long field; validateTable rejects
            // a nullable version of this column.
            table.addColumn(RealmFieldType.INTEGER, "startingValidityDate", false);
            table.addColumn(RealmFieldType.STRING, "couponId", true);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_CouponGeneratedRealm");
    }

    /**
     * Checks an existing file in a fixed order: the table exists, it has exactly 13 columns, and
     * then for each field its presence, its type and its nullability (for campaign, its link
     * target). The first mismatch throws RealmMigrationNeededException; if every check passes, the
     * resolved column info is returned.
     */
    public static CouponGeneratedRealmColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_CouponGeneratedRealm")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The CouponGeneratedRealm class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_CouponGeneratedRealm");
        // The count has to equal 13 exactly. For example, a file with one extra column reports 14
        // and fails here, before any per-field check runs.
        if (table.getColumnCount() != 13) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 13 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Builds a name-to-type map over column indexes 0 through 12, so the checks below can look
        // fields up by name whatever their position in the file.
        for (long i = 0; i < 13; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability and link-target checks below
        // need the resolved column indexes.
        final CouponGeneratedRealmColumnInfo columnInfo = new CouponGeneratedRealmColumnInfo(transaction.getPath(), table);

        // Campaign is checked in four steps: the column exists, its type is OBJECT, the
        // CampaignRealm table exists, and the link's target table has the same schema as that
        // table.
        if (!columnTypes.containsKey("campaign")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'campaign' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("campaign") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'CampaignRealm' for field 'campaign'");
        }
        if (!transaction.hasTable("class_CampaignRealm")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_CampaignRealm' for field 'campaign'");
        }
        Table table_3 = transaction.getTable("class_CampaignRealm");
        // Compares the schema of the table the link actually points to with the CampaignRealm
        // table in this file, so a link to some other class is rejected.
        if (!table.getLinkTarget(columnInfo.campaignIndex).hasSameSchema(table_3)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'campaign': '" + table.getLinkTarget(columnInfo.campaignIndex).getName() + "' expected - was '" + table_3.getName() + "'");
        }
        if (!columnTypes.containsKey("pdf")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'pdf' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("pdf") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'pdf' in existing Realm file.");
        }
        // A string column that does not allow null fails here, because the accessors write null
        // with setNull.
        if (!table.isColumnNullable(columnInfo.pdfIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'pdf' is required. Either set @Required to field 'pdf' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("passbook")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'passbook' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("passbook") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'passbook' in existing Realm file.");
        }
        // Same nullability rule for passbook: the column has to allow null to match initTable and
        // the setter's setNull branch.
        if (!table.isColumnNullable(columnInfo.passbookIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'passbook' is required. Either set @Required to field 'passbook' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("code")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'code' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("code") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'code' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.codeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'code' is required. Either set @Required to field 'code' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("alwaysOnSecret")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'alwaysOnSecret' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("alwaysOnSecret") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'alwaysOnSecret' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.alwaysOnSecretIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'alwaysOnSecret' is required. Either set @Required to field 'alwaysOnSecret' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("country")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'country' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("country") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'country' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.countryIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'country' is required. Either set @Required to field 'country' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("expirationDateToZero")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'expirationDateToZero' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("expirationDateToZero") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'expirationDateToZero' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.expirationDateToZeroIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'expirationDateToZero' is required. Either set @Required to field 'expirationDateToZero' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("expirationDate")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'expirationDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("expirationDate") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'expirationDate' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.expirationDateIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'expirationDate' is required. Either set @Required to field 'expirationDate' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("status")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("status") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'status' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.statusIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'status' is required. Either set @Required to field 'status' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("deliveredAtToZero")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'deliveredAtToZero' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("deliveredAtToZero") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'deliveredAtToZero' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.deliveredAtToZeroIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'deliveredAtToZero' is required. Either set @Required to field 'deliveredAtToZero' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("redeemAtToZero")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'redeemAtToZero' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("redeemAtToZero") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'redeemAtToZero' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.redeemAtToZeroIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'redeemAtToZero' is required. Either set @Required to field 'redeemAtToZero' or migrate using RealmObjectSchema.setNullable().");
        }
        // The only numeric field: it has to be present and of type INTEGER.
        if (!columnTypes.containsKey("startingValidityDate")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'startingValidityDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("startingValidityDate") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'startingValidityDate' in existing Realm file.");
        }
        // This check is the reverse of the string ones: the column must not allow null, because
        // the Java field is a primitive long.
        if (table.isColumnNullable(columnInfo.startingValidityDateIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'startingValidityDate' does support null values in the existing Realm file. Use corresponding boxed type for field 'startingValidityDate' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("couponId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'couponId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("couponId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'couponId' in existing Realm file.");
        }
        // couponId follows the same string rule: present, STRING, and nullable.
        if (!table.isColumnNullable(columnInfo.couponIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'couponId' is required. Either set @Required to field 'couponId' or migrate using RealmObjectSchema.setNullable().");
        }
        // The returned indexes are the ones the proxy constructor casts and uses for all row
        // access.
        return columnInfo;
    }

    /**
     * The "class_" prefixed name is the same string used in initTable and validateTable to find
     * this table.
     */
    public static String getTableName() {
        return "class_CouponGeneratedRealm";
    }

    /**
     * Returns the shared unmodifiable list, in column order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new row first, then applies each known key. An absent key leaves the column
     * at its default, JSON null clears it, and any other value is written. The update flag is only
     * passed on when the nested campaign is imported.
     */
    public static CouponGeneratedRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The row exists before any field is read, so an exception from a later field, such as a
        // null startingValidityDate, leaves this row in the current write transaction.
        CouponGeneratedRealm obj = realm.createObject(CouponGeneratedRealm.class);
        // has and isNull tell three cases apart: key absent (untouched), key present with null
        // (link cleared), and key present with an object (imported and linked).
        if (json.has("campaign")) {
            if (json.isNull("campaign")) {
                ((CouponGeneratedRealmRealmProxyInterface) obj).realmSet$campaign(null);
            } else {
                // The nested JSON object is imported by CampaignRealmRealmProxy within the same
                // Realm, and the object it returns becomes the link target.
                CampaignRealm campaignObj = CampaignRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("campaign"), update);
                ((CouponGeneratedRealmRealmProxyInterface) obj).realmSet$campaign(campaignObj);
            }
        }
        // getString on android's org.json coerces non-string values, so for example {"pdf": 5}
        // stores the string "5".
        if (json.has("pdf")) {
            if (json.isNull("pdf")) {
                ((CouponGeneratedRealmRealmProxyInterface) obj).realmSet$pdf(null);
            } else {
                ((CouponGeneratedRealmRealmProxyInterface) obj).realmSet$pdf((String) json.getString("pdf"));
            }
        }
        if (json.has("passbook")) {
            if (json.isNull("passbook")) {
                ((CouponGeneratedRealmRealmProxyInterface) obj).realmSet$passbook(null);
            } else {
                ((CouponGeneratedRealmRealmProxyInterface) obj).realmSet$passbook((String) json.getString("passbook"));
            }
        }
        if (json.has("code")) {
            if (json.isNull("code")) {
                ((CouponGeneratedRealmRealmProxyInterface) obj).realmSet$code(null);
            } else {
                ((CouponGeneratedRealmRealmProxyInterface) obj).realmSet$code((String) json.getString("code"));
            }
        }
        if (json.has("alwaysOnSecret")) {
            if (json.isNull("alwaysOnSecret")) {
                ((CouponGeneratedRealmRealmProxyInterface) obj).realmSet$alwaysOnSecret(null);
            } else {
                ((CouponGeneratedRealmRealmProxyInterface) obj).realmSet$alwaysOnSecret((String) json.getString("alwaysOnSecret"));
            }
        }
        if (json.has("country")) {
            if (json.isNull("country")) {
                ((CouponGeneratedRealmRealmProxyInterface) obj).realmSet$country(null);
            } else {
                ((CouponGeneratedRealmRealmProxyInterface) obj).realmSet$country((String) json.getString("country"));
            }
        }
        if (json.has("expirationDateToZero")) {
            if (json.isNull("expirationDateToZero")) {
                ((CouponGeneratedRealmRealmProxyInterface) obj).realmSet$expirationDateToZero(null);
            } else {
                ((CouponGeneratedRealmRealmProxyInterface) obj).realmSet$expirationDateToZero((String) json.getString("expirationDateToZero"));
            }
        }
        if (json.has("expirationDate")) {
            if (json.isNull("expirationDate")) {
                ((CouponGeneratedRealmRealmProxyInterface) obj).realmSet$expirationDate(null);
            } else {
                ((CouponGeneratedRealmRealmProxyInterface) obj).realmSet$expirationDate((String) json.getString("expirationDate"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                ((CouponGeneratedRealmRealmProxyInterface) obj).realmSet$status(null);
            } else {
                ((CouponGeneratedRealmRealmProxyInterface) obj).realmSet$status((String) json.getString("status"));
            }
        }
        if (json.has("deliveredAtToZero")) {
            if (json.isNull("deliveredAtToZero")) {
                ((CouponGeneratedRealmRealmProxyInterface) obj).realmSet$deliveredAtToZero(null);
            } else {
                ((CouponGeneratedRealmRealmProxyInterface) obj).realmSet$deliveredAtToZero((String) json.getString("deliveredAtToZero"));
            }
        }
        if (json.has("redeemAtToZero")) {
            if (json.isNull("redeemAtToZero")) {
                ((CouponGeneratedRealmRealmProxyInterface) obj).realmSet$redeemAtToZero(null);
            } else {
                ((CouponGeneratedRealmRealmProxyInterface) obj).realmSet$redeemAtToZero((String) json.getString("redeemAtToZero"));
            }
        }
        // A null here throws, because the column cannot hold null. getLong coerces numeric
        // strings, so for example "12" stores 12.
        if (json.has("startingValidityDate")) {
            if (json.isNull("startingValidityDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field startingValidityDate to null.");
            } else {
                ((CouponGeneratedRealmRealmProxyInterface) obj).realmSet$startingValidityDate((long) json.getLong("startingValidityDate"));
            }
        }
        if (json.has("couponId")) {
            if (json.isNull("couponId")) {
                ((CouponGeneratedRealmRealmProxyInterface) obj).realmSet$couponId(null);
            } else {
                ((CouponGeneratedRealmRealmProxyInterface) obj).realmSet$couponId((String) json.getString("couponId"));
            }
        }
        // Returns the managed object built in this Realm, not the JSON input.
        return obj;
    }

    /**
     * Reads exactly one JSON object from the reader, which has to be positioned at its opening
     * brace. Keys can come in any order; a key that repeats overwrites its earlier value, and
     * unknown keys are skipped.
     */
    public static CouponGeneratedRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        CouponGeneratedRealm obj = realm.createObject(CouponGeneratedRealm.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("campaign")) {
                // peek decides the case before anything is consumed; skipValue then consumes the
                // null token so the next nextName call lines up.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CouponGeneratedRealmRealmProxyInterface) obj).realmSet$campaign(null);
                } else {
                    // The nested reader call consumes the whole campaign object, from its opening
                    // brace to its closing brace, before this loop reads the next name.
                    CampaignRealm campaignObj = CampaignRealmRealmProxy.createUsingJsonStream(realm, reader);
                    ((CouponGeneratedRealmRealmProxyInterface) obj).realmSet$campaign(campaignObj);
                }
            } else if (name.equals("pdf")) {
                // A non-null token is read with nextString, which also accepts a JSON number and
                // returns its text.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CouponGeneratedRealmRealmProxyInterface) obj).realmSet$pdf(null);
                } else {
                    ((CouponGeneratedRealmRealmProxyInterface) obj).realmSet$pdf((String) reader.nextString());
                }
            } else if (name.equals("passbook")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CouponGeneratedRealmRealmProxyInterface) obj).realmSet$passbook(null);
                } else {
                    ((CouponGeneratedRealmRealmProxyInterface) obj).realmSet$passbook((String) reader.nextString());
                }
            } else if (name.equals("code")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CouponGeneratedRealmRealmProxyInterface) obj).realmSet$code(null);
                } else {
                    ((CouponGeneratedRealmRealmProxyInterface) obj).realmSet$code((String) reader.nextString());
                }
            } else if (name.equals("alwaysOnSecret")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CouponGeneratedRealmRealmProxyInterface) obj).realmSet$alwaysOnSecret(null);
                } else {
                    ((CouponGeneratedRealmRealmProxyInterface) obj).realmSet$alwaysOnSecret((String) reader.nextString());
                }
            } else if (name.equals("country")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CouponGeneratedRealmRealmProxyInterface) obj).realmSet$country(null);
                } else {
                    ((CouponGeneratedRealmRealmProxyInterface) obj).realmSet$country((String) reader.nextString());
                }
            } else if (name.equals("expirationDateToZero")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CouponGeneratedRealmRealmProxyInterface) obj).realmSet$expirationDateToZero(null);
                } else {
                    ((CouponGeneratedRealmRealmProxyInterface) obj).realmSet$expirationDateToZero((String) reader.nextString());
                }
            } else if (name.equals("expirationDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CouponGeneratedRealmRealmProxyInterface) obj).realmSet$expirationDate(null);
                } else {
                    ((CouponGeneratedRealmRealmProxyInterface) obj).realmSet$expirationDate((String) reader.nextString());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CouponGeneratedRealmRealmProxyInterface) obj).realmSet$status(null);
                } else {
                    ((CouponGeneratedRealmRealmProxyInterface) obj).realmSet$status((String) reader.nextString());
                }
            } else if (name.equals("deliveredAtToZero")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CouponGeneratedRealmRealmProxyInterface) obj).realmSet$deliveredAtToZero(null);
                } else {
                    ((CouponGeneratedRealmRealmProxyInterface) obj).realmSet$deliveredAtToZero((String) reader.nextString());
                }
            } else if (name.equals("redeemAtToZero")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CouponGeneratedRealmRealmProxyInterface) obj).realmSet$redeemAtToZero(null);
                } else {
                    ((CouponGeneratedRealmRealmProxyInterface) obj).realmSet$redeemAtToZero((String) reader.nextString());
                }
            } else if (name.equals("startingValidityDate")) {
                // The null token is consumed and then the method throws, leaving the reader in the
                // middle of this object and the partly filled row in the Realm.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field startingValidityDate to null.");
                } else {
                    ((CouponGeneratedRealmRealmProxyInterface) obj).realmSet$startingValidityDate((long) reader.nextLong());
                }
            } else if (name.equals("couponId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CouponGeneratedRealmRealmProxyInterface) obj).realmSet$couponId(null);
                } else {
                    ((CouponGeneratedRealmRealmProxyInterface) obj).realmSet$couponId((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped together with their entire value, including nested
                // objects or arrays, so the stream stays aligned.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so the caller's reader continues right after this object.
        reader.endObject();
        return obj;
    }

    /**
     * Decides whether the object can be used as it is or has to be copied: a proxy from a Realm on
     * another thread is refused, a proxy already in a Realm with the same file path is returned
     * unchanged, and anything else is copied into a new row.
     */
    public static CouponGeneratedRealm copyOrUpdate(Realm realm, CouponGeneratedRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Compares thread ids of the source Realm and the target Realm; a mismatch throws before
        // any row is created.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // This check compares file paths, not Realm instances, so an object from another instance
        // of the same file on this thread is returned without a copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        CouponGeneratedRealm realmObject = copy(realm, object, update, cache);
        return realmObject;
    }

    /**
     * Creates one new row and copies every field from the source through the proxy interface. The
     * campaign link is copied recursively through the shared cache, so an object reached twice
     * maps to one copy.
     */
    public static CouponGeneratedRealm copy(Realm realm, CouponGeneratedRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        CouponGeneratedRealm realmObject = realm.createObject(CouponGeneratedRealm.class);
        // The source is registered before its link is followed, so if the object graph leads back
        // to this object, the recursion finds this copy rather than looping.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        CampaignRealm campaignObj = ((CouponGeneratedRealmRealmProxyInterface) newObject).realmGet$campaign();
        if (campaignObj != null) {
            // The cache is keyed by source object; a campaign already copied earlier in this
            // operation is linked again and not copied a second time.
            CampaignRealm cachecampaign = (CampaignRealm) cache.get(campaignObj);
            if (cachecampaign != null) {
                ((CouponGeneratedRealmRealmProxyInterface) realmObject).realmSet$campaign(cachecampaign);
            } else {
                ((CouponGeneratedRealmRealmProxyInterface) realmObject).realmSet$campaign(CampaignRealmRealmProxy.copyOrUpdate(realm, campaignObj, update, cache));
            }
        } else {
            ((CouponGeneratedRealmRealmProxyInterface) realmObject).realmSet$campaign(null);
        }
        ((CouponGeneratedRealmRealmProxyInterface) realmObject).realmSet$pdf(((CouponGeneratedRealmRealmProxyInterface) newObject).realmGet$pdf());
        ((CouponGeneratedRealmRealmProxyInterface) realmObject).realmSet$passbook(((CouponGeneratedRealmRealmProxyInterface) newObject).realmGet$passbook());
        ((CouponGeneratedRealmRealmProxyInterface) realmObject).realmSet$code(((CouponGeneratedRealmRealmProxyInterface) newObject).realmGet$code());
        ((CouponGeneratedRealmRealmProxyInterface) realmObject).realmSet$alwaysOnSecret(((CouponGeneratedRealmRealmProxyInterface) newObject).realmGet$alwaysOnSecret());
        ((CouponGeneratedRealmRealmProxyInterface) realmObject).realmSet$country(((CouponGeneratedRealmRealmProxyInterface) newObject).realmGet$country());
        ((CouponGeneratedRealmRealmProxyInterface) realmObject).realmSet$expirationDateToZero(((CouponGeneratedRealmRealmProxyInterface) newObject).realmGet$expirationDateToZero());
        ((CouponGeneratedRealmRealmProxyInterface) realmObject).realmSet$expirationDate(((CouponGeneratedRealmRealmProxyInterface) newObject).realmGet$expirationDate());
        ((CouponGeneratedRealmRealmProxyInterface) realmObject).realmSet$status(((CouponGeneratedRealmRealmProxyInterface) newObject).realmGet$status());
        ((CouponGeneratedRealmRealmProxyInterface) realmObject).realmSet$deliveredAtToZero(((CouponGeneratedRealmRealmProxyInterface) newObject).realmGet$deliveredAtToZero());
        ((CouponGeneratedRealmRealmProxyInterface) realmObject).realmSet$redeemAtToZero(((CouponGeneratedRealmRealmProxyInterface) newObject).realmGet$redeemAtToZero());
        ((CouponGeneratedRealmRealmProxyInterface) realmObject).realmSet$startingValidityDate(((CouponGeneratedRealmRealmProxyInterface) newObject).realmGet$startingValidityDate());
        ((CouponGeneratedRealmRealmProxyInterface) realmObject).realmSet$couponId(((CouponGeneratedRealmRealmProxyInterface) newObject).realmGet$couponId());
        // The row is filled field by field through the setters, so each write goes through that
        // setter's validity check.
        return realmObject;
    }

    /**
     * Builds an unmanaged copy that stops following links below maxDepth. For example, with
     * maxDepth 0 the top object is copied, but its campaign call runs at depth 1, returns null,
     * and the copy's campaign is null.
     */
    public static CouponGeneratedRealm createDetachedCopy(CouponGeneratedRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null input, or any call deeper than maxDepth, returns null, which is how the recursion
        // ends.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CouponGeneratedRealm unmanagedObject;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so its links went at least as
                // deep as they could now; the earlier copy is returned as is.
                return (CouponGeneratedRealm) cachedObject.object;
            } else {
                // Reached now at a shallower depth than before, so the same instance is filled
                // again. For example, an object first met at depth 2 with maxDepth 2 had a null
                // campaign; met again at depth 1, its campaign is copied at depth 2.
                unmanagedObject = (CouponGeneratedRealm) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new CouponGeneratedRealm();
            // Cached before the recursion into campaign, so a cycle back to this object hits the
            // cache instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((CouponGeneratedRealmRealmProxyInterface) unmanagedObject).realmSet$campaign(CampaignRealmRealmProxy.createDetachedCopy(((CouponGeneratedRealmRealmProxyInterface) realmObject).realmGet$campaign(), currentDepth + 1, maxDepth, cache));
        ((CouponGeneratedRealmRealmProxyInterface) unmanagedObject).realmSet$pdf(((CouponGeneratedRealmRealmProxyInterface) realmObject).realmGet$pdf());
        ((CouponGeneratedRealmRealmProxyInterface) unmanagedObject).realmSet$passbook(((CouponGeneratedRealmRealmProxyInterface) realmObject).realmGet$passbook());
        ((CouponGeneratedRealmRealmProxyInterface) unmanagedObject).realmSet$code(((CouponGeneratedRealmRealmProxyInterface) realmObject).realmGet$code());
        ((CouponGeneratedRealmRealmProxyInterface) unmanagedObject).realmSet$alwaysOnSecret(((CouponGeneratedRealmRealmProxyInterface) realmObject).realmGet$alwaysOnSecret());
        ((CouponGeneratedRealmRealmProxyInterface) unmanagedObject).realmSet$country(((CouponGeneratedRealmRealmProxyInterface) realmObject).realmGet$country());
        ((CouponGeneratedRealmRealmProxyInterface) unmanagedObject).realmSet$expirationDateToZero(((CouponGeneratedRealmRealmProxyInterface) realmObject).realmGet$expirationDateToZero());
        ((CouponGeneratedRealmRealmProxyInterface) unmanagedObject).realmSet$expirationDate(((CouponGeneratedRealmRealmProxyInterface) realmObject).realmGet$expirationDate());
        ((CouponGeneratedRealmRealmProxyInterface) unmanagedObject).realmSet$status(((CouponGeneratedRealmRealmProxyInterface) realmObject).realmGet$status());
        ((CouponGeneratedRealmRealmProxyInterface) unmanagedObject).realmSet$deliveredAtToZero(((CouponGeneratedRealmRealmProxyInterface) realmObject).realmGet$deliveredAtToZero());
        ((CouponGeneratedRealmRealmProxyInterface) unmanagedObject).realmSet$redeemAtToZero(((CouponGeneratedRealmRealmProxyInterface) realmObject).realmGet$redeemAtToZero());
        ((CouponGeneratedRealmRealmProxyInterface) unmanagedObject).realmSet$startingValidityDate(((CouponGeneratedRealmRealmProxyInterface) realmObject).realmGet$startingValidityDate());
        ((CouponGeneratedRealmRealmProxyInterface) unmanagedObject).realmSet$couponId(((CouponGeneratedRealmRealmProxyInterface) realmObject).realmGet$couponId());
        // The result is a plain CouponGeneratedRealm that is not tied to any Realm.
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object gives a fixed string and is never read, since every getter below would
        // call checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CouponGeneratedRealm = [");
        stringBuilder.append("{campaign:");
        // The campaign is shown only as its class name or "null", so printing does not pull in the
        // linked object's own fields.
        stringBuilder.append(realmGet$campaign() != null ? "CampaignRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pdf:");
        // Each nullable string is printed as its value or the text "null". For example, a fresh
        // row prints {pdf:null}.
        stringBuilder.append(realmGet$pdf() != null ? realmGet$pdf() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passbook:");
        stringBuilder.append(realmGet$passbook() != null ? realmGet$passbook() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alwaysOnSecret:");
        stringBuilder.append(realmGet$alwaysOnSecret() != null ? realmGet$alwaysOnSecret() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{country:");
        stringBuilder.append(realmGet$country() != null ? realmGet$country() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expirationDateToZero:");
        stringBuilder.append(realmGet$expirationDateToZero() != null ? realmGet$expirationDateToZero() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expirationDate:");
        stringBuilder.append(realmGet$expirationDate() != null ? realmGet$expirationDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deliveredAtToZero:");
        stringBuilder.append(realmGet$deliveredAtToZero() != null ? realmGet$deliveredAtToZero() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{redeemAtToZero:");
        stringBuilder.append(realmGet$redeemAtToZero() != null ? realmGet$redeemAtToZero() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startingValidityDate:");
        // The primitive long is appended directly because it cannot be null; an unset value prints
        // as {startingValidityDate:0}.
        stringBuilder.append(realmGet$startingValidityDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{couponId:");
        stringBuilder.append(realmGet$couponId() != null ? realmGet$couponId() : "null");
        stringBuilder.append("}");
        // Closes the outer bracket opened by the "CouponGeneratedRealm = [" prefix.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        // Returns the proxy's own state, which the link setters of this and other proxies read to
        // get the Realm and row index.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares (Realm path, table name and row
        // index), so equal proxies give equal hashes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // The usual 17/31 scheme; a null path or table name counts as 0.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits of the long row index into the low ones. For example, row index 5
        // gives 5 ^ 0 = 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // The same proxy instance is always equal to itself, with no Realm access.
        if (this == o) return true;
        // Requires the exact same proxy class, so a plain unmanaged CouponGeneratedRealm is never
        // equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        CouponGeneratedRealmRealmProxy aCouponGeneratedRealm = (CouponGeneratedRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aCouponGeneratedRealm.proxyState.getRealm$realm().getPath();
        // Paths are compared as strings with null handled on both sides, so two Realm instances of
        // the same file count as the same Realm.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCouponGeneratedRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two different proxy objects for the same row of the same table and file are equal, even
        // though each holds its own ProxyState.
        if (proxyState.getRow$realm().getIndex() != aCouponGeneratedRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
