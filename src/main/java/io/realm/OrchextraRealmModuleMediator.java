/*
 * Routes Realm's per-class requests for fourteen model classes to each class's matching proxy
 * class, whose static methods and constructor do the real work. Every method after the static set
 * runs the same if-else chain of class equality tests, calls the one matching proxy, and throws
 * the base mediator's missing-proxy exception when no branch matches. Schema calls (createTable,
 * validateTable, getFieldNames, getTableName) and object calls (newInstance, copyOrUpdate, the two
 * JSON builders, createDetachedCopy) share only the immutable MODEL_CLASSES set. No mutable state
 * is kept here, so these calls need no particular order among themselves. A model class works only
 * while it appears both in the set and in all nine dispatch chains.
 */
package io.realm;

import android.util.JsonReader;

import torravio.com.orchextra.data.datasources.db.model.BeaconEventRealm;
import torravio.com.orchextra.data.datasources.db.model.ClientAuthCredentialsRealm;
import torravio.com.orchextra.data.datasources.db.model.ClientAuthRealm;
import torravio.com.orchextra.data.datasources.db.model.ConfigInfoResultRealm;
import torravio.com.orchextra.data.datasources.db.model.CrmUserRealm;
import torravio.com.orchextra.data.datasources.db.model.GeofenceEventRealm;
import torravio.com.orchextra.data.datasources.db.model.GeofenceRealm;
import torravio.com.orchextra.data.datasources.db.model.OrchextraStatusRealm;
import torravio.com.orchextra.data.datasources.db.model.RealmPoint;
import torravio.com.orchextra.data.datasources.db.model.RegionEventRealm;
import torravio.com.orchextra.data.datasources.db.model.RegionRealm;
import torravio.com.orchextra.data.datasources.db.model.SdkAuthCredentialsRealm;
import torravio.com.orchextra.data.datasources.db.model.SdkAuthRealm;
import torravio.com.orchextra.data.datasources.db.model.VuforiaCredentialsRealm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dispatches each model class of this module to its proxy class ({@code <Model>RealmProxy}).
 */
@RealmModule
class OrchextraRealmModuleMediator extends RealmProxyMediator {

    /**
     * The set of model classes this module covers, built once when the class loads and then shared
     * by every caller of getModelClasses.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // A HashSet keeps no insertion order, so iterating the returned set can yield these
        // classes in any order, not the order they are added below.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>();
        modelClasses.add(GeofenceEventRealm.class);
        modelClasses.add(RegionEventRealm.class);
        modelClasses.add(RegionRealm.class);
        modelClasses.add(VuforiaCredentialsRealm.class);
        modelClasses.add(ClientAuthCredentialsRealm.class);
        modelClasses.add(GeofenceRealm.class);
        modelClasses.add(RealmPoint.class);
        modelClasses.add(ConfigInfoResultRealm.class);
        modelClasses.add(BeaconEventRealm.class);
        modelClasses.add(ClientAuthRealm.class);
        modelClasses.add(SdkAuthCredentialsRealm.class);
        modelClasses.add(OrchextraStatusRealm.class);
        modelClasses.add(CrmUserRealm.class);
        modelClasses.add(SdkAuthRealm.class);
        // Only the unmodifiable view is stored, so add or remove calls on the set from
        // getModelClasses throw UnsupportedOperationException and the module's class list cannot
        // change at run time.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Creates the table for one model class by calling that class's proxy initTable with the
     * caller's transaction and returning the proxy's Table unchanged.
     */
    @Override
    public Table createTable(Class<? extends RealmModel> clazz, ImplicitTransaction transaction) {
        // Seven of the nine dispatch methods run this check on the passed class before branching;
        // copyOrUpdate and createDetachedCopy take the class from the object instead and skip it.
        checkClass(clazz);

        Table table;
        // The fourteen classes are distinct, so at most one equals test can be true and branch
        // order only changes how many comparisons run; for example SdkAuthRealm is tested last and
        // costs fourteen comparisons before its proxy is reached.
        if (clazz.equals(GeofenceEventRealm.class)) {
            table = GeofenceEventRealmRealmProxy.initTable(transaction);
        } else if (clazz.equals(RegionEventRealm.class)) {
            table = RegionEventRealmRealmProxy.initTable(transaction);
        } else if (clazz.equals(RegionRealm.class)) {
            table = RegionRealmRealmProxy.initTable(transaction);
        } else if (clazz.equals(VuforiaCredentialsRealm.class)) {
            table = VuforiaCredentialsRealmRealmProxy.initTable(transaction);
        } else if (clazz.equals(ClientAuthCredentialsRealm.class)) {
            table = ClientAuthCredentialsRealmRealmProxy.initTable(transaction);
        } else if (clazz.equals(GeofenceRealm.class)) {
            table = GeofenceRealmRealmProxy.initTable(transaction);
        } else if (clazz.equals(RealmPoint.class)) {
            table = RealmPointRealmProxy.initTable(transaction);
        } else if (clazz.equals(ConfigInfoResultRealm.class)) {
            table = ConfigInfoResultRealmRealmProxy.initTable(transaction);
        } else if (clazz.equals(BeaconEventRealm.class)) {
            table = BeaconEventRealmRealmProxy.initTable(transaction);
        } else if (clazz.equals(ClientAuthRealm.class)) {
            table = ClientAuthRealmRealmProxy.initTable(transaction);
        } else if (clazz.equals(SdkAuthCredentialsRealm.class)) {
            table = SdkAuthCredentialsRealmRealmProxy.initTable(transaction);
        } else if (clazz.equals(OrchextraStatusRealm.class)) {
            table = OrchextraStatusRealmRealmProxy.initTable(transaction);
        } else if (clazz.equals(CrmUserRealm.class)) {
            table = CrmUserRealmRealmProxy.initTable(transaction);
        } else if (clazz.equals(SdkAuthRealm.class)) {
            table = SdkAuthRealmRealmProxy.initTable(transaction);
        } else {
            // Reached only when the class matches none of the fourteen branches; a model class
            // added to MODEL_CLASSES but left out of this chain also ends up here.
            throw getMissingProxyClassException(clazz);
        }
        // Every branch either assigns table or throws, so table is always set when this return
        // runs.
        return table;
    }

    /**
     * Checks an existing table for one model class against its proxy's expectations and returns
     * the proxy's ColumnInfo, which newInstance later receives when building proxy objects.
     */
    @Override
    public ColumnInfo validateTable(Class<? extends RealmModel> clazz, ImplicitTransaction transaction) {
        checkClass(clazz);

        // Like table in createTable, columnInfo is assigned on every branch that does not throw,
        // so no default value is needed.
        ColumnInfo columnInfo;
        if (clazz.equals(GeofenceEventRealm.class)) {
            columnInfo = GeofenceEventRealmRealmProxy.validateTable(transaction);
        } else if (clazz.equals(RegionEventRealm.class)) {
            columnInfo = RegionEventRealmRealmProxy.validateTable(transaction);
        } else if (clazz.equals(RegionRealm.class)) {
            columnInfo = RegionRealmRealmProxy.validateTable(transaction);
        } else if (clazz.equals(VuforiaCredentialsRealm.class)) {
            columnInfo = VuforiaCredentialsRealmRealmProxy.validateTable(transaction);
        } else if (clazz.equals(ClientAuthCredentialsRealm.class)) {
            columnInfo = ClientAuthCredentialsRealmRealmProxy.validateTable(transaction);
        } else if (clazz.equals(GeofenceRealm.class)) {
            columnInfo = GeofenceRealmRealmProxy.validateTable(transaction);
        } else if (clazz.equals(RealmPoint.class)) {
            columnInfo = RealmPointRealmProxy.validateTable(transaction);
        } else if (clazz.equals(ConfigInfoResultRealm.class)) {
            columnInfo = ConfigInfoResultRealmRealmProxy.validateTable(transaction);
        } else if (clazz.equals(BeaconEventRealm.class)) {
            columnInfo = BeaconEventRealmRealmProxy.validateTable(transaction);
        } else if (clazz.equals(ClientAuthRealm.class)) {
            columnInfo = ClientAuthRealmRealmProxy.validateTable(transaction);
        } else if (clazz.equals(SdkAuthCredentialsRealm.class)) {
            columnInfo = SdkAuthCredentialsRealmRealmProxy.validateTable(transaction);
        } else if (clazz.equals(OrchextraStatusRealm.class)) {
            columnInfo = OrchextraStatusRealmRealmProxy.validateTable(transaction);
        } else if (clazz.equals(CrmUserRealm.class)) {
            columnInfo = CrmUserRealmRealmProxy.validateTable(transaction);
        } else if (clazz.equals(SdkAuthRealm.class)) {
            columnInfo = SdkAuthRealmRealmProxy.validateTable(transaction);
        } else {
            throw getMissingProxyClassException(clazz);
        }
        return columnInfo;
    }

    /**
     * Returns the field name list that the matching proxy reports for the model class, passing the
     * proxy's list straight through to the caller.
     */
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        List<String> fieldNames;
        if (clazz.equals(GeofenceEventRealm.class)) {
            fieldNames = GeofenceEventRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(RegionEventRealm.class)) {
            fieldNames = RegionEventRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(RegionRealm.class)) {
            fieldNames = RegionRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(VuforiaCredentialsRealm.class)) {
            fieldNames = VuforiaCredentialsRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(ClientAuthCredentialsRealm.class)) {
            fieldNames = ClientAuthCredentialsRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(GeofenceRealm.class)) {
            fieldNames = GeofenceRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmPoint.class)) {
            fieldNames = RealmPointRealmProxy.getFieldNames();
        } else if (clazz.equals(ConfigInfoResultRealm.class)) {
            fieldNames = ConfigInfoResultRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(BeaconEventRealm.class)) {
            fieldNames = BeaconEventRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(ClientAuthRealm.class)) {
            fieldNames = ClientAuthRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(SdkAuthCredentialsRealm.class)) {
            fieldNames = SdkAuthCredentialsRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(OrchextraStatusRealm.class)) {
            fieldNames = OrchextraStatusRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(CrmUserRealm.class)) {
            fieldNames = CrmUserRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(SdkAuthRealm.class)) {
            fieldNames = SdkAuthRealmRealmProxy.getFieldNames();
        } else {
            throw getMissingProxyClassException(clazz);
        }
        return fieldNames;
    }

    /**
     * Returns the table name the matching proxy reports, so the name used for each model class is
     * decided in its proxy and nowhere else in this mediator.
     */
    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        String tableName;
        if (clazz.equals(GeofenceEventRealm.class)) {
            tableName = GeofenceEventRealmRealmProxy.getTableName();
        } else if (clazz.equals(RegionEventRealm.class)) {
            tableName = RegionEventRealmRealmProxy.getTableName();
        } else if (clazz.equals(RegionRealm.class)) {
            tableName = RegionRealmRealmProxy.getTableName();
        } else if (clazz.equals(VuforiaCredentialsRealm.class)) {
            tableName = VuforiaCredentialsRealmRealmProxy.getTableName();
        } else if (clazz.equals(ClientAuthCredentialsRealm.class)) {
            tableName = ClientAuthCredentialsRealmRealmProxy.getTableName();
        } else if (clazz.equals(GeofenceRealm.class)) {
            tableName = GeofenceRealmRealmProxy.getTableName();
        } else if (clazz.equals(RealmPoint.class)) {
            tableName = RealmPointRealmProxy.getTableName();
        } else if (clazz.equals(ConfigInfoResultRealm.class)) {
            tableName = ConfigInfoResultRealmRealmProxy.getTableName();
        } else if (clazz.equals(BeaconEventRealm.class)) {
            tableName = BeaconEventRealmRealmProxy.getTableName();
        } else if (clazz.equals(ClientAuthRealm.class)) {
            tableName = ClientAuthRealmRealmProxy.getTableName();
        } else if (clazz.equals(SdkAuthCredentialsRealm.class)) {
            tableName = SdkAuthCredentialsRealmRealmProxy.getTableName();
        } else if (clazz.equals(OrchextraStatusRealm.class)) {
            tableName = OrchextraStatusRealmRealmProxy.getTableName();
        } else if (clazz.equals(CrmUserRealm.class)) {
            tableName = CrmUserRealmRealmProxy.getTableName();
        } else if (clazz.equals(SdkAuthRealm.class)) {
            tableName = SdkAuthRealmRealmProxy.getTableName();
        } else {
            throw getMissingProxyClassException(clazz);
        }
        return tableName;
    }

    /**
     * Builds a new proxy object for the class, handing the given ColumnInfo to the proxy
     * constructor, and returns it typed as the requested model class.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, ColumnInfo columnInfo) {
        checkClass(clazz);

        // Held as RealmObjectProxy because each branch builds a different proxy type; the shared
        // interface lets one variable take any of the fourteen.
        RealmObjectProxy obj;
        if (clazz.equals(GeofenceEventRealm.class)) {
            obj = new GeofenceEventRealmRealmProxy(columnInfo);
        } else if (clazz.equals(RegionEventRealm.class)) {
            obj = new RegionEventRealmRealmProxy(columnInfo);
        } else if (clazz.equals(RegionRealm.class)) {
            obj = new RegionRealmRealmProxy(columnInfo);
        } else if (clazz.equals(VuforiaCredentialsRealm.class)) {
            obj = new VuforiaCredentialsRealmRealmProxy(columnInfo);
        } else if (clazz.equals(ClientAuthCredentialsRealm.class)) {
            obj = new ClientAuthCredentialsRealmRealmProxy(columnInfo);
        } else if (clazz.equals(GeofenceRealm.class)) {
            obj = new GeofenceRealmRealmProxy(columnInfo);
        } else if (clazz.equals(RealmPoint.class)) {
            obj = new RealmPointRealmProxy(columnInfo);
        } else if (clazz.equals(ConfigInfoResultRealm.class)) {
            obj = new ConfigInfoResultRealmRealmProxy(columnInfo);
        } else if (clazz.equals(BeaconEventRealm.class)) {
            obj = new BeaconEventRealmRealmProxy(columnInfo);
        } else if (clazz.equals(ClientAuthRealm.class)) {
            obj = new ClientAuthRealmRealmProxy(columnInfo);
        } else if (clazz.equals(SdkAuthCredentialsRealm.class)) {
            obj = new SdkAuthCredentialsRealmRealmProxy(columnInfo);
        } else if (clazz.equals(OrchextraStatusRealm.class)) {
            obj = new OrchextraStatusRealmRealmProxy(columnInfo);
        } else if (clazz.equals(CrmUserRealm.class)) {
            obj = new CrmUserRealmRealmProxy(columnInfo);
        } else if (clazz.equals(SdkAuthRealm.class)) {
            obj = new SdkAuthRealmRealmProxy(columnInfo);
        } else {
            throw getMissingProxyClassException(clazz);
        }
        // The cast succeeds because each proxy built above extends the model class it was chosen
        // for; for example a RegionRealmRealmProxy passes clazz.cast when clazz is RegionRealm.
        return clazz.cast(obj);
    }

    /**
     * Returns the same unmodifiable set object on every call; nothing is copied per call.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies an object into the Realm or updates the stored one, depending on update, with the
     * cache passed through unchanged to the proxy's copyOrUpdate.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Proxies extend the model class, so their superclass is the model class.
        Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Worked case: for a RegionRealm proxy, getClass gives RegionRealmRealmProxy, its
        // superclass RegionRealm matches the RegionRealm branch; for a plain new RegionRealm(),
        // getClass already gives RegionRealm and reaches the same branch.
        RealmModel realmObject;
        if (clazz.equals(GeofenceEventRealm.class)) {
            // The explicit cast of obj to the model type is needed because the proxy's
            // copyOrUpdate takes the concrete model class while obj is only known as E.
            realmObject = clazz.cast(GeofenceEventRealmRealmProxy.copyOrUpdate(realm, (GeofenceEventRealm) obj, update, cache));
        } else if (clazz.equals(RegionEventRealm.class)) {
            realmObject = clazz.cast(RegionEventRealmRealmProxy.copyOrUpdate(realm, (RegionEventRealm) obj, update, cache));
        } else if (clazz.equals(RegionRealm.class)) {
            realmObject = clazz.cast(RegionRealmRealmProxy.copyOrUpdate(realm, (RegionRealm) obj, update, cache));
        } else if (clazz.equals(VuforiaCredentialsRealm.class)) {
            realmObject = clazz.cast(VuforiaCredentialsRealmRealmProxy.copyOrUpdate(realm, (VuforiaCredentialsRealm) obj, update, cache));
        } else if (clazz.equals(ClientAuthCredentialsRealm.class)) {
            realmObject = clazz.cast(ClientAuthCredentialsRealmRealmProxy.copyOrUpdate(realm, (ClientAuthCredentialsRealm) obj, update, cache));
        } else if (clazz.equals(GeofenceRealm.class)) {
            realmObject = clazz.cast(GeofenceRealmRealmProxy.copyOrUpdate(realm, (GeofenceRealm) obj, update, cache));
        } else if (clazz.equals(RealmPoint.class)) {
            realmObject = clazz.cast(RealmPointRealmProxy.copyOrUpdate(realm, (RealmPoint) obj, update, cache));
        } else if (clazz.equals(ConfigInfoResultRealm.class)) {
            realmObject = clazz.cast(ConfigInfoResultRealmRealmProxy.copyOrUpdate(realm, (ConfigInfoResultRealm) obj, update, cache));
        } else if (clazz.equals(BeaconEventRealm.class)) {
            realmObject = clazz.cast(BeaconEventRealmRealmProxy.copyOrUpdate(realm, (BeaconEventRealm) obj, update, cache));
        } else if (clazz.equals(ClientAuthRealm.class)) {
            realmObject = clazz.cast(ClientAuthRealmRealmProxy.copyOrUpdate(realm, (ClientAuthRealm) obj, update, cache));
        } else if (clazz.equals(SdkAuthCredentialsRealm.class)) {
            realmObject = clazz.cast(SdkAuthCredentialsRealmRealmProxy.copyOrUpdate(realm, (SdkAuthCredentialsRealm) obj, update, cache));
        } else if (clazz.equals(OrchextraStatusRealm.class)) {
            realmObject = clazz.cast(OrchextraStatusRealmRealmProxy.copyOrUpdate(realm, (OrchextraStatusRealm) obj, update, cache));
        } else if (clazz.equals(CrmUserRealm.class)) {
            realmObject = clazz.cast(CrmUserRealmRealmProxy.copyOrUpdate(realm, (CrmUserRealm) obj, update, cache));
        } else if (clazz.equals(SdkAuthRealm.class)) {
            realmObject = clazz.cast(SdkAuthRealmRealmProxy.copyOrUpdate(realm, (SdkAuthRealm) obj, update, cache));
        } else {
            // With no checkClass call in this method, an object whose class matches no branch is
            // stopped only here.
            throw getMissingProxyClassException(clazz);
        }
        // This unchecked cast to E cannot fail at run time, since realmObject already passed
        // clazz.cast inside the matching branch.
        return (E) realmObject;
    }

    /**
     * Creates or updates one model object from a JSONObject through the matching proxy; any
     * JSONException from the proxy is not caught here and reaches the caller.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        checkClass(clazz);

        // Starts as null, but every branch either assigns it or throws, so the final cast never
        // sees the initial null from this method itself.
        RealmModel obj = null;
        if (clazz.equals(GeofenceEventRealm.class)) {
            // The (E) cast is unchecked and does no test at run time; the real type test is the
            // clazz.cast on the return.
            obj = (E) GeofenceEventRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(RegionEventRealm.class)) {
            obj = (E) RegionEventRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(RegionRealm.class)) {
            obj = (E) RegionRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(VuforiaCredentialsRealm.class)) {
            obj = (E) VuforiaCredentialsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(ClientAuthCredentialsRealm.class)) {
            obj = (E) ClientAuthCredentialsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(GeofenceRealm.class)) {
            obj = (E) GeofenceRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(RealmPoint.class)) {
            obj = (E) RealmPointRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(ConfigInfoResultRealm.class)) {
            obj = (E) ConfigInfoResultRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(BeaconEventRealm.class)) {
            obj = (E) BeaconEventRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(ClientAuthRealm.class)) {
            obj = (E) ClientAuthRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(SdkAuthCredentialsRealm.class)) {
            obj = (E) SdkAuthCredentialsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(OrchextraStatusRealm.class)) {
            obj = (E) OrchextraStatusRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(CrmUserRealm.class)) {
            obj = (E) CrmUserRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(SdkAuthRealm.class)) {
            obj = (E) SdkAuthRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else {
            throw getMissingProxyClassException(clazz);
        }
        // clazz.cast gives the checked conversion to the requested type; if a proxy returned null,
        // clazz.cast would pass null through.
        return clazz.cast(obj);
    }

    /**
     * Reads one model object from an Android JsonReader through the matching proxy; the reader is
     * handed over unchanged and any IOException from it propagates to the caller.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);

        // Same null-start pattern as the JSONObject method: each matching branch assigns obj and
        // the fallback throws.
        RealmModel obj = null;
        if (clazz.equals(GeofenceEventRealm.class)) {
            obj = (E) GeofenceEventRealmRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(RegionEventRealm.class)) {
            obj = (E) RegionEventRealmRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(RegionRealm.class)) {
            obj = (E) RegionRealmRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(VuforiaCredentialsRealm.class)) {
            obj = (E) VuforiaCredentialsRealmRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ClientAuthCredentialsRealm.class)) {
            obj = (E) ClientAuthCredentialsRealmRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(GeofenceRealm.class)) {
            obj = (E) GeofenceRealmRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(RealmPoint.class)) {
            obj = (E) RealmPointRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ConfigInfoResultRealm.class)) {
            obj = (E) ConfigInfoResultRealmRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(BeaconEventRealm.class)) {
            obj = (E) BeaconEventRealmRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ClientAuthRealm.class)) {
            obj = (E) ClientAuthRealmRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(SdkAuthCredentialsRealm.class)) {
            obj = (E) SdkAuthCredentialsRealmRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(OrchextraStatusRealm.class)) {
            obj = (E) OrchextraStatusRealmRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(CrmUserRealm.class)) {
            obj = (E) CrmUserRealmRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(SdkAuthRealm.class)) {
            obj = (E) SdkAuthRealmRealmProxy.createUsingJsonStream(realm, reader);
        } else {
            throw getMissingProxyClassException(clazz);
        }
        // As in the JSONObject method, clazz.cast is the only checked type conversion on this
        // path.
        return clazz.cast(obj);
    }

    /**
     * Makes a copy of a managed object that is not tied to the Realm, passing maxDepth and the
     * shared cache to the matching proxy's createDetachedCopy.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Takes the superclass with no instanceof test, so the object must be a proxy; a plain
        // model instance would yield its own superclass, which is none of the fourteen classes and
        // leads to the throw below.
        Class<?> clazz = realmObject.getClass().getSuperclass();

        RealmModel standaloneObject;
        if (clazz.equals(GeofenceEventRealm.class)) {
            // Each call passes a fixed 0 ahead of maxDepth, so every top-level copy starts from
            // the same value whatever the caller passes.
            standaloneObject = (E) clazz.cast(GeofenceEventRealmRealmProxy.createDetachedCopy((GeofenceEventRealm)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RegionEventRealm.class)) {
            standaloneObject = (E) clazz.cast(RegionEventRealmRealmProxy.createDetachedCopy((RegionEventRealm)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RegionRealm.class)) {
            standaloneObject = (E) clazz.cast(RegionRealmRealmProxy.createDetachedCopy((RegionRealm)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VuforiaCredentialsRealm.class)) {
            standaloneObject = (E) clazz.cast(VuforiaCredentialsRealmRealmProxy.createDetachedCopy((VuforiaCredentialsRealm)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ClientAuthCredentialsRealm.class)) {
            standaloneObject = (E) clazz.cast(ClientAuthCredentialsRealmRealmProxy.createDetachedCopy((ClientAuthCredentialsRealm)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GeofenceRealm.class)) {
            standaloneObject = (E) clazz.cast(GeofenceRealmRealmProxy.createDetachedCopy((GeofenceRealm)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmPoint.class)) {
            standaloneObject = (E) clazz.cast(RealmPointRealmProxy.createDetachedCopy((RealmPoint)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ConfigInfoResultRealm.class)) {
            standaloneObject = (E) clazz.cast(ConfigInfoResultRealmRealmProxy.createDetachedCopy((ConfigInfoResultRealm)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BeaconEventRealm.class)) {
            standaloneObject = (E) clazz.cast(BeaconEventRealmRealmProxy.createDetachedCopy((BeaconEventRealm)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ClientAuthRealm.class)) {
            standaloneObject = (E) clazz.cast(ClientAuthRealmRealmProxy.createDetachedCopy((ClientAuthRealm)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SdkAuthCredentialsRealm.class)) {
            standaloneObject = (E) clazz.cast(SdkAuthCredentialsRealmRealmProxy.createDetachedCopy((SdkAuthCredentialsRealm)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OrchextraStatusRealm.class)) {
            standaloneObject = (E) clazz.cast(OrchextraStatusRealmRealmProxy.createDetachedCopy((OrchextraStatusRealm)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CrmUserRealm.class)) {
            standaloneObject = (E) clazz.cast(CrmUserRealmRealmProxy.createDetachedCopy((CrmUserRealm)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SdkAuthRealm.class)) {
            standaloneObject = (E) clazz.cast(SdkAuthRealmRealmProxy.createDetachedCopy((SdkAuthRealm)realmObject, 0, maxDepth, cache));
        } else {
            // With no checkClass call here, this throw is the only guard against an object whose
            // superclass is not one of the module's model classes.
            throw getMissingProxyClassException(clazz);
        }
        // standaloneObject was already cast to E in its branch, so this cast only restores the
        // static type lost by declaring it as RealmModel.
        return (E) standaloneObject;
    }
    /**
     * Returns a constant true on every call; no state of this mediator is read.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
