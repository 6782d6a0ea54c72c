/*
 * Maps the thirteen model classes of the entities package and its coupons subpackage onto their
 * Realm proxy classes, so that Realm's core can create, copy, insert, parse and detach those
 * models without naming them itself. The model set, the expected-schema map and the two name
 * lookups define what this module serves. Every other method takes a model class and runs down an
 * equals chain in one fixed order to call the matching proxy's static method, throwing the
 * missing-proxy exception when nothing matches. The class comes from the caller, from an object,
 * or from a proxy's superclass. newInstance is the only method that fills shared state, the object
 * context, and it clears that state again before returning or throwing.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Marks this mediator as a Realm module; the classes it serves are fixed by the set and the chains
 * below, and the cast warning is silenced because nearly every branch wraps its result in
 * clazz.cast.
 */
@RealmModule
@SuppressWarnings("cast")
class CouponRealmModuleMediator extends RealmProxyMediator {

    /**
     * The one read-only set of served models, built once when the class loads and returned as is
     * by getModelClasses. Each model listed here also needs a branch in every chain below; a model
     * present here but absent from a chain falls through to that chain's final else and throws.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The 13 is only a starting capacity; a HashSet grows past it, so adding a fourteenth
        // model needs one more add line here and no change to this number.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(13);
        // Order of adds is irrelevant to a HashSet, but these lines follow the same order as the
        // chains below, from ActionsRealm first to ActionDeeplinkRealm last, which makes a missing
        // entry easy to spot when the lists are compared.
        modelClasses.add(com.torravio.mcdonalds.core.database.entities.coupons.ActionsRealm.class);
        modelClasses.add(com.torravio.mcdonalds.core.database.entities.TagRealm.class);
        modelClasses.add(com.torravio.mcdonalds.core.database.entities.coupons.ActionPassbookRealm.class);
        modelClasses.add(com.torravio.mcdonalds.core.database.entities.coupons.InformativeDataRealm.class);
        modelClasses.add(com.torravio.mcdonalds.core.database.entities.McEntregaDataBase.class);
        modelClasses.add(com.torravio.mcdonalds.core.database.entities.coupons.CampaignRealm.class);
        modelClasses.add(com.torravio.mcdonalds.core.database.entities.coupons.RestaurantsLinkRealm.class);
        modelClasses.add(com.torravio.mcdonalds.core.database.entities.coupons.ActionDownloadRealm.class);
        modelClasses.add(com.torravio.mcdonalds.core.database.entities.UserRealm.class);
        modelClasses.add(com.torravio.mcdonalds.core.database.entities.coupons.ActiveRestaurantRealm.class);
        modelClasses.add(com.torravio.mcdonalds.core.database.entities.coupons.CouponGeneratedRealm.class);
        modelClasses.add(com.torravio.mcdonalds.core.database.entities.McExperienceDataBase.class);
        modelClasses.add(com.torravio.mcdonalds.core.database.entities.coupons.ActionDeeplinkRealm.class);
        // Wrapping happens only after all adds, and only the wrapper is stored, so the mutable set
        // never escapes; any add or remove through MODEL_CLASSES throws
        // UnsupportedOperationException instead of changing the schema for every caller.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on each call, with one entry per served model that pairs the model class
     * with the schema its proxy says it expects. Its key set must match MODEL_CLASSES entry for
     * entry. Because a fresh map is returned every time, a caller that edits the result does not
     * affect later calls.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // As with the set, 13 is a sizing hint only, not a limit; the map resizes itself if more
        // entries are put.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(13);
        // Each key is the model class itself, never its proxy class, so lookups made with a model
        // class find these entries directly.
        infoMap.put(com.torravio.mcdonalds.core.database.entities.coupons.ActionsRealm.class, com_torravio_mcdonalds_core_database_entities_coupons_ActionsRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torravio.mcdonalds.core.database.entities.TagRealm.class, com_torravio_mcdonalds_core_database_entities_TagRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torravio.mcdonalds.core.database.entities.coupons.ActionPassbookRealm.class, com_torravio_mcdonalds_core_database_entities_coupons_ActionPassbookRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torravio.mcdonalds.core.database.entities.coupons.InformativeDataRealm.class, com_torravio_mcdonalds_core_database_entities_coupons_InformativeDataRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torravio.mcdonalds.core.database.entities.McEntregaDataBase.class, com_torravio_mcdonalds_core_database_entities_McEntregaDataBaseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torravio.mcdonalds.core.database.entities.coupons.CampaignRealm.class, com_torravio_mcdonalds_core_database_entities_coupons_CampaignRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torravio.mcdonalds.core.database.entities.coupons.RestaurantsLinkRealm.class, com_torravio_mcdonalds_core_database_entities_coupons_RestaurantsLinkRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torravio.mcdonalds.core.database.entities.coupons.ActionDownloadRealm.class, com_torravio_mcdonalds_core_database_entities_coupons_ActionDownloadRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torravio.mcdonalds.core.database.entities.UserRealm.class, com_torravio_mcdonalds_core_database_entities_UserRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torravio.mcdonalds.core.database.entities.coupons.ActiveRestaurantRealm.class, com_torravio_mcdonalds_core_database_entities_coupons_ActiveRestaurantRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torravio.mcdonalds.core.database.entities.coupons.CouponGeneratedRealm.class, com_torravio_mcdonalds_core_database_entities_coupons_CouponGeneratedRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torravio.mcdonalds.core.database.entities.McExperienceDataBase.class, com_torravio_mcdonalds_core_database_entities_McExperienceDataBaseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torravio.mcdonalds.core.database.entities.coupons.ActionDeeplinkRealm.class, com_torravio_mcdonalds_core_database_entities_coupons_ActionDeeplinkRealmRealmProxy.getExpectedObjectSchemaInfo());
        // Thirteen puts with distinct keys give a map of size 13; if a key were repeated, HashMap
        // would replace the earlier schema silently rather than fail, so duplicates here would not
        // be reported.
        return infoMap;
    }

    /**
     * Returns the column-info object for one model by passing the OsSchemaInfo to the matching
     * proxy's static createColumnInfo. The casts in copyOrUpdate below expect the column info that
     * realm.getSchema().getColumnInfo returns for a model to be that proxy's own ColumnInfo
     * subclass, so the proxy used here for a model and the cast used there for the same model must
     * correspond.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Whatever checkClass rejects is refused before any equals test runs; only a class it lets
        // through can reach the final else of the chain.
        checkClass(clazz);

        // Class equality is exact. A proxy class or any other subclass of a model matches none of
        // these branches, which is why the methods that start from an object first replace a
        // proxy's class with its superclass.
        if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionsRealm.class)) {
            return com_torravio_mcdonalds_core_database_entities_coupons_ActionsRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.TagRealm.class)) {
            return com_torravio_mcdonalds_core_database_entities_TagRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionPassbookRealm.class)) {
            return com_torravio_mcdonalds_core_database_entities_coupons_ActionPassbookRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.InformativeDataRealm.class)) {
            return com_torravio_mcdonalds_core_database_entities_coupons_InformativeDataRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.McEntregaDataBase.class)) {
            return com_torravio_mcdonalds_core_database_entities_McEntregaDataBaseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.CampaignRealm.class)) {
            return com_torravio_mcdonalds_core_database_entities_coupons_CampaignRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.RestaurantsLinkRealm.class)) {
            return com_torravio_mcdonalds_core_database_entities_coupons_RestaurantsLinkRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionDownloadRealm.class)) {
            return com_torravio_mcdonalds_core_database_entities_coupons_ActionDownloadRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.UserRealm.class)) {
            return com_torravio_mcdonalds_core_database_entities_UserRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActiveRestaurantRealm.class)) {
            return com_torravio_mcdonalds_core_database_entities_coupons_ActiveRestaurantRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.CouponGeneratedRealm.class)) {
            return com_torravio_mcdonalds_core_database_entities_coupons_CouponGeneratedRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.McExperienceDataBase.class)) {
            return com_torravio_mcdonalds_core_database_entities_McExperienceDataBaseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionDeeplinkRealm.class)) {
            return com_torravio_mcdonalds_core_database_entities_coupons_ActionDeeplinkRealmRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached for any class outside the thirteen; getMissingProxyClassException only
            // builds the exception, and the throw here is what ends the call.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a model class to its bare simple name with no package, e.g. TagRealm.class gives
     * "TagRealm". getClazzImpl below is the exact inverse, so each string here must match the
     * string tested there, or a round trip from class to name and back would fail.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Applied before the chain, as in createColumnInfo, so the same classes are refused up
        // front in both methods.
        checkClass(clazz);

        if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionsRealm.class)) {
            // The names are string literals rather than getSimpleName() calls, so renaming a model
            // class leaves this string and the matching one in getClazzImpl to be changed by hand.
            return "ActionsRealm";
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.TagRealm.class)) {
            return "TagRealm";
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionPassbookRealm.class)) {
            return "ActionPassbookRealm";
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.InformativeDataRealm.class)) {
            return "InformativeDataRealm";
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.McEntregaDataBase.class)) {
            return "McEntregaDataBase";
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.CampaignRealm.class)) {
            return "CampaignRealm";
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.RestaurantsLinkRealm.class)) {
            return "RestaurantsLinkRealm";
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionDownloadRealm.class)) {
            return "ActionDownloadRealm";
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.UserRealm.class)) {
            return "UserRealm";
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActiveRestaurantRealm.class)) {
            return "ActiveRestaurantRealm";
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.CouponGeneratedRealm.class)) {
            return "CouponGeneratedRealm";
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.McExperienceDataBase.class)) {
            return "McExperienceDataBase";
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionDeeplinkRealm.class)) {
            return "ActionDeeplinkRealm";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inverse of getSimpleClassNameImpl. Matching uses String.equals, so it is exact and
     * case-sensitive: "TagRealm" gives TagRealm.class, while "tagrealm" or "TagRealm " with a
     * trailing space falls through to the missing-proxy exception.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // The name is checked before any equals call, so whatever checkClassName rejects never
        // reaches the chain.
        checkClassName(className);

        // Each literal here must equal the one returned for the same class in
        // getSimpleClassNameImpl; the two chains also test in the same order.
        if (className.equals("ActionsRealm")) {
            return com.torravio.mcdonalds.core.database.entities.coupons.ActionsRealm.class;
        } else if (className.equals("TagRealm")) {
            return com.torravio.mcdonalds.core.database.entities.TagRealm.class;
        } else if (className.equals("ActionPassbookRealm")) {
            return com.torravio.mcdonalds.core.database.entities.coupons.ActionPassbookRealm.class;
        } else if (className.equals("InformativeDataRealm")) {
            return com.torravio.mcdonalds.core.database.entities.coupons.InformativeDataRealm.class;
        } else if (className.equals("McEntregaDataBase")) {
            return com.torravio.mcdonalds.core.database.entities.McEntregaDataBase.class;
        } else if (className.equals("CampaignRealm")) {
            return com.torravio.mcdonalds.core.database.entities.coupons.CampaignRealm.class;
        } else if (className.equals("RestaurantsLinkRealm")) {
            return com.torravio.mcdonalds.core.database.entities.coupons.RestaurantsLinkRealm.class;
        } else if (className.equals("ActionDownloadRealm")) {
            return com.torravio.mcdonalds.core.database.entities.coupons.ActionDownloadRealm.class;
        } else if (className.equals("UserRealm")) {
            return com.torravio.mcdonalds.core.database.entities.UserRealm.class;
        } else if (className.equals("ActiveRestaurantRealm")) {
            return com.torravio.mcdonalds.core.database.entities.coupons.ActiveRestaurantRealm.class;
        } else if (className.equals("CouponGeneratedRealm")) {
            return com.torravio.mcdonalds.core.database.entities.coupons.CouponGeneratedRealm.class;
        } else if (className.equals("McExperienceDataBase")) {
            return com.torravio.mcdonalds.core.database.entities.McExperienceDataBase.class;
        } else if (className.equals("ActionDeeplinkRealm")) {
            return com.torravio.mcdonalds.core.database.entities.coupons.ActionDeeplinkRealm.class;
        } else {
            // The String overload of the exception is used because no Class could be resolved from
            // the name.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Creates the managed proxy for one row. The realm, row, column info, default-value flag and
     * excluded field list are placed in the object context, the proxy's no-argument constructor
     * runs, and the context is cleared. The constructors take no arguments, so the context is the
     * only channel in this method through which those five values accompany the construction.
     * Setting the context must therefore come before any branch constructs.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched from BaseRealm.objectContext rather than created, and the same
        // object is set and then cleared within this one call.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm is typed Object and cast to BaseRealm here, inside the try. A wrong type
            // fails with ClassCastException before any proxy exists, and the finally still clears
            // the context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after the context is set but still inside the try, so a rejected
            // class also leaves the context cleared by the finally.
            checkClass(clazz);

            // Only the requested class picks the proxy; the row and column info are not inspected
            // here, so the caller must pass ones that belong to that model.
            if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionsRealm.class)) {
                // clazz.cast checks at run time that the new proxy is an instance of the requested
                // model. It succeeds because each proxy extends its model, the same relation the
                // getSuperclass calls in the other methods rely on.
                return clazz.cast(new com_torravio_mcdonalds_core_database_entities_coupons_ActionsRealmRealmProxy());
            } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.TagRealm.class)) {
                return clazz.cast(new com_torravio_mcdonalds_core_database_entities_TagRealmRealmProxy());
            } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionPassbookRealm.class)) {
                return clazz.cast(new com_torravio_mcdonalds_core_database_entities_coupons_ActionPassbookRealmRealmProxy());
            } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.InformativeDataRealm.class)) {
                return clazz.cast(new com_torravio_mcdonalds_core_database_entities_coupons_InformativeDataRealmRealmProxy());
            } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.McEntregaDataBase.class)) {
                return clazz.cast(new com_torravio_mcdonalds_core_database_entities_McEntregaDataBaseRealmProxy());
            } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.CampaignRealm.class)) {
                return clazz.cast(new com_torravio_mcdonalds_core_database_entities_coupons_CampaignRealmRealmProxy());
            } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.RestaurantsLinkRealm.class)) {
                return clazz.cast(new com_torravio_mcdonalds_core_database_entities_coupons_RestaurantsLinkRealmRealmProxy());
            } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionDownloadRealm.class)) {
                return clazz.cast(new com_torravio_mcdonalds_core_database_entities_coupons_ActionDownloadRealmRealmProxy());
            } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.UserRealm.class)) {
                return clazz.cast(new com_torravio_mcdonalds_core_database_entities_UserRealmRealmProxy());
            } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActiveRestaurantRealm.class)) {
                return clazz.cast(new com_torravio_mcdonalds_core_database_entities_coupons_ActiveRestaurantRealmRealmProxy());
            } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.CouponGeneratedRealm.class)) {
                return clazz.cast(new com_torravio_mcdonalds_core_database_entities_coupons_CouponGeneratedRealmRealmProxy());
            } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.McExperienceDataBase.class)) {
                return clazz.cast(new com_torravio_mcdonalds_core_database_entities_McExperienceDataBaseRealmProxy());
            } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionDeeplinkRealm.class)) {
                return clazz.cast(new com_torravio_mcdonalds_core_database_entities_coupons_ActionDeeplinkRealmRealmProxy());
            } else {
                // This throw also passes through the finally, so the context is cleared on every
                // exit path: normal return, a failed cast, a rejected class or an unlisted one.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing here on every path keeps the row, realm and field list of this call from
            // staying in the context for the next object created.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set itself rather than a copy, so all callers see the same
     * instance, and none can alter it.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies an object into the realm, or updates the stored one when update is true, through the
     * proxy's static copyOrUpdate. A managed proxy resolves to its superclass, and a plain model
     * resolves to its own class; e.g. both an unmanaged CampaignRealm and a managed CampaignRealm
     * proxy take the CampaignRealm branch. A null obj fails with NullPointerException at the
     * getClass call.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // There is no checkClass call here; the chain itself is the only guard and ends in the
        // missing-proxy exception. update, cache and flags are passed to the proxy unchanged, and
        // the proxy decides how to use them.
        if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionsRealm.class)) {
            // realm.getSchema().getColumnInfo returns the general ColumnInfo type, and the cast to
            // ActionsRealmColumnInfo throws ClassCastException unless the realm holds this proxy's
            // own column-info subclass for ActionsRealm. Every branch below follows the same
            // pattern with its own model.
            return clazz.cast(com_torravio_mcdonalds_core_database_entities_coupons_ActionsRealmRealmProxy.copyOrUpdate(realm, (com_torravio_mcdonalds_core_database_entities_coupons_ActionsRealmRealmProxy.ActionsRealmColumnInfo) realm.getSchema().getColumnInfo(com.torravio.mcdonalds.core.database.entities.coupons.ActionsRealm.class), (com.torravio.mcdonalds.core.database.entities.coupons.ActionsRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.TagRealm.class)) {
            return clazz.cast(com_torravio_mcdonalds_core_database_entities_TagRealmRealmProxy.copyOrUpdate(realm, (com_torravio_mcdonalds_core_database_entities_TagRealmRealmProxy.TagRealmColumnInfo) realm.getSchema().getColumnInfo(com.torravio.mcdonalds.core.database.entities.TagRealm.class), (com.torravio.mcdonalds.core.database.entities.TagRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionPassbookRealm.class)) {
            return clazz.cast(com_torravio_mcdonalds_core_database_entities_coupons_ActionPassbookRealmRealmProxy.copyOrUpdate(realm, (com_torravio_mcdonalds_core_database_entities_coupons_ActionPassbookRealmRealmProxy.ActionPassbookRealmColumnInfo) realm.getSchema().getColumnInfo(com.torravio.mcdonalds.core.database.entities.coupons.ActionPassbookRealm.class), (com.torravio.mcdonalds.core.database.entities.coupons.ActionPassbookRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.InformativeDataRealm.class)) {
            return clazz.cast(com_torravio_mcdonalds_core_database_entities_coupons_InformativeDataRealmRealmProxy.copyOrUpdate(realm, (com_torravio_mcdonalds_core_database_entities_coupons_InformativeDataRealmRealmProxy.InformativeDataRealmColumnInfo) realm.getSchema().getColumnInfo(com.torravio.mcdonalds.core.database.entities.coupons.InformativeDataRealm.class), (com.torravio.mcdonalds.core.database.entities.coupons.InformativeDataRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.McEntregaDataBase.class)) {
            return clazz.cast(com_torravio_mcdonalds_core_database_entities_McEntregaDataBaseRealmProxy.copyOrUpdate(realm, (com_torravio_mcdonalds_core_database_entities_McEntregaDataBaseRealmProxy.McEntregaDataBaseColumnInfo) realm.getSchema().getColumnInfo(com.torravio.mcdonalds.core.database.entities.McEntregaDataBase.class), (com.torravio.mcdonalds.core.database.entities.McEntregaDataBase) obj, update, cache, flags));
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.CampaignRealm.class)) {
            return clazz.cast(com_torravio_mcdonalds_core_database_entities_coupons_CampaignRealmRealmProxy.copyOrUpdate(realm, (com_torravio_mcdonalds_core_database_entities_coupons_CampaignRealmRealmProxy.CampaignRealmColumnInfo) realm.getSchema().getColumnInfo(com.torravio.mcdonalds.core.database.entities.coupons.CampaignRealm.class), (com.torravio.mcdonalds.core.database.entities.coupons.CampaignRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.RestaurantsLinkRealm.class)) {
            return clazz.cast(com_torravio_mcdonalds_core_database_entities_coupons_RestaurantsLinkRealmRealmProxy.copyOrUpdate(realm, (com_torravio_mcdonalds_core_database_entities_coupons_RestaurantsLinkRealmRealmProxy.RestaurantsLinkRealmColumnInfo) realm.getSchema().getColumnInfo(com.torravio.mcdonalds.core.database.entities.coupons.RestaurantsLinkRealm.class), (com.torravio.mcdonalds.core.database.entities.coupons.RestaurantsLinkRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionDownloadRealm.class)) {
            return clazz.cast(com_torravio_mcdonalds_core_database_entities_coupons_ActionDownloadRealmRealmProxy.copyOrUpdate(realm, (com_torravio_mcdonalds_core_database_entities_coupons_ActionDownloadRealmRealmProxy.ActionDownloadRealmColumnInfo) realm.getSchema().getColumnInfo(com.torravio.mcdonalds.core.database.entities.coupons.ActionDownloadRealm.class), (com.torravio.mcdonalds.core.database.entities.coupons.ActionDownloadRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.UserRealm.class)) {
            return clazz.cast(com_torravio_mcdonalds_core_database_entities_UserRealmRealmProxy.copyOrUpdate(realm, (com_torravio_mcdonalds_core_database_entities_UserRealmRealmProxy.UserRealmColumnInfo) realm.getSchema().getColumnInfo(com.torravio.mcdonalds.core.database.entities.UserRealm.class), (com.torravio.mcdonalds.core.database.entities.UserRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActiveRestaurantRealm.class)) {
            return clazz.cast(com_torravio_mcdonalds_core_database_entities_coupons_ActiveRestaurantRealmRealmProxy.copyOrUpdate(realm, (com_torravio_mcdonalds_core_database_entities_coupons_ActiveRestaurantRealmRealmProxy.ActiveRestaurantRealmColumnInfo) realm.getSchema().getColumnInfo(com.torravio.mcdonalds.core.database.entities.coupons.ActiveRestaurantRealm.class), (com.torravio.mcdonalds.core.database.entities.coupons.ActiveRestaurantRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.CouponGeneratedRealm.class)) {
            return clazz.cast(com_torravio_mcdonalds_core_database_entities_coupons_CouponGeneratedRealmRealmProxy.copyOrUpdate(realm, (com_torravio_mcdonalds_core_database_entities_coupons_CouponGeneratedRealmRealmProxy.CouponGeneratedRealmColumnInfo) realm.getSchema().getColumnInfo(com.torravio.mcdonalds.core.database.entities.coupons.CouponGeneratedRealm.class), (com.torravio.mcdonalds.core.database.entities.coupons.CouponGeneratedRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.McExperienceDataBase.class)) {
            return clazz.cast(com_torravio_mcdonalds_core_database_entities_McExperienceDataBaseRealmProxy.copyOrUpdate(realm, (com_torravio_mcdonalds_core_database_entities_McExperienceDataBaseRealmProxy.McExperienceDataBaseColumnInfo) realm.getSchema().getColumnInfo(com.torravio.mcdonalds.core.database.entities.McExperienceDataBase.class), (com.torravio.mcdonalds.core.database.entities.McExperienceDataBase) obj, update, cache, flags));
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionDeeplinkRealm.class)) {
            return clazz.cast(com_torravio_mcdonalds_core_database_entities_coupons_ActionDeeplinkRealmRealmProxy.copyOrUpdate(realm, (com_torravio_mcdonalds_core_database_entities_coupons_ActionDeeplinkRealmRealmProxy.ActionDeeplinkRealmColumnInfo) realm.getSchema().getColumnInfo(com.torravio.mcdonalds.core.database.entities.coupons.ActionDeeplinkRealm.class), (com.torravio.mcdonalds.core.database.entities.coupons.ActionDeeplinkRealm) obj, update, cache, flags));
        } else {
            // Reached when the resolved class is none of the thirteen, for instance an object
            // whose own class is a plain subclass of a model and not its proxy.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts one object and returns the long that the proxy's insert yields. The class is
     * resolved as in copyOrUpdate. There is no update flag; insertOrUpdate below is the variant
     * that calls each proxy's insertOrUpdate instead.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // The caller owns the cache. This method neither creates nor clears it, so whatever the
        // proxy puts into it is still visible to the caller after return.
        if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionsRealm.class)) {
            return com_torravio_mcdonalds_core_database_entities_coupons_ActionsRealmRealmProxy.insert(realm, (com.torravio.mcdonalds.core.database.entities.coupons.ActionsRealm) object, cache);
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.TagRealm.class)) {
            return com_torravio_mcdonalds_core_database_entities_TagRealmRealmProxy.insert(realm, (com.torravio.mcdonalds.core.database.entities.TagRealm) object, cache);
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionPassbookRealm.class)) {
            return com_torravio_mcdonalds_core_database_entities_coupons_ActionPassbookRealmRealmProxy.insert(realm, (com.torravio.mcdonalds.core.database.entities.coupons.ActionPassbookRealm) object, cache);
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.InformativeDataRealm.class)) {
            return com_torravio_mcdonalds_core_database_entities_coupons_InformativeDataRealmRealmProxy.insert(realm, (com.torravio.mcdonalds.core.database.entities.coupons.InformativeDataRealm) object, cache);
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.McEntregaDataBase.class)) {
            return com_torravio_mcdonalds_core_database_entities_McEntregaDataBaseRealmProxy.insert(realm, (com.torravio.mcdonalds.core.database.entities.McEntregaDataBase) object, cache);
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.CampaignRealm.class)) {
            return com_torravio_mcdonalds_core_database_entities_coupons_CampaignRealmRealmProxy.insert(realm, (com.torravio.mcdonalds.core.database.entities.coupons.CampaignRealm) object, cache);
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.RestaurantsLinkRealm.class)) {
            return com_torravio_mcdonalds_core_database_entities_coupons_RestaurantsLinkRealmRealmProxy.insert(realm, (com.torravio.mcdonalds.core.database.entities.coupons.RestaurantsLinkRealm) object, cache);
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionDownloadRealm.class)) {
            return com_torravio_mcdonalds_core_database_entities_coupons_ActionDownloadRealmRealmProxy.insert(realm, (com.torravio.mcdonalds.core.database.entities.coupons.ActionDownloadRealm) object, cache);
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.UserRealm.class)) {
            return com_torravio_mcdonalds_core_database_entities_UserRealmRealmProxy.insert(realm, (com.torravio.mcdonalds.core.database.entities.UserRealm) object, cache);
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActiveRestaurantRealm.class)) {
            return com_torravio_mcdonalds_core_database_entities_coupons_ActiveRestaurantRealmRealmProxy.insert(realm, (com.torravio.mcdonalds.core.database.entities.coupons.ActiveRestaurantRealm) object, cache);
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.CouponGeneratedRealm.class)) {
            return com_torravio_mcdonalds_core_database_entities_coupons_CouponGeneratedRealmRealmProxy.insert(realm, (com.torravio.mcdonalds.core.database.entities.coupons.CouponGeneratedRealm) object, cache);
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.McExperienceDataBase.class)) {
            return com_torravio_mcdonalds_core_database_entities_McExperienceDataBaseRealmProxy.insert(realm, (com.torravio.mcdonalds.core.database.entities.McExperienceDataBase) object, cache);
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionDeeplinkRealm.class)) {
            return com_torravio_mcdonalds_core_database_entities_coupons_ActionDeeplinkRealmRealmProxy.insert(realm, (com.torravio.mcdonalds.core.database.entities.coupons.ActionDeeplinkRealm) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole batch but inspects only the first element's class. That element goes through
     * the single-object insert; then the iterator, already past it, is handed to the same proxy's
     * iterator-taking insert for the rest. Example: for [t1, t2, t3], all TagRealm, t1 is inserted
     * alone and t2 and t3 follow in the second call; for [t1] alone the second call is skipped.
     * Later elements are never classified here, so the batch is routed as a whole by its first
     * element.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both steps. The first next() here and the proxy's later reading of
        // the same iterator split the elements between the two calls, so each element is handed on
        // exactly once.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Declared outside the if but only assigned inside it; for an empty collection it stays
        // null and is never used.
        RealmModel object = null;
        // A single cache sized to the batch is created per call, given to both insert calls below,
        // and dropped when the method returns; the size is only an initial capacity.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything: no proxy is called and no exception is thrown,
        // even though no class can be determined for it.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // This first chain handles only the element already taken from the iterator, using the
            // single-object overload of each proxy's insert.
            if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionsRealm.class)) {
                com_torravio_mcdonalds_core_database_entities_coupons_ActionsRealmRealmProxy.insert(realm, (com.torravio.mcdonalds.core.database.entities.coupons.ActionsRealm) object, cache);
            } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.TagRealm.class)) {
                com_torravio_mcdonalds_core_database_entities_TagRealmRealmProxy.insert(realm, (com.torravio.mcdonalds.core.database.entities.TagRealm) object, cache);
            } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionPassbookRealm.class)) {
                com_torravio_mcdonalds_core_database_entities_coupons_ActionPassbookRealmRealmProxy.insert(realm, (com.torravio.mcdonalds.core.database.entities.coupons.ActionPassbookRealm) object, cache);
            } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.InformativeDataRealm.class)) {
                com_torravio_mcdonalds_core_database_entities_coupons_InformativeDataRealmRealmProxy.insert(realm, (com.torravio.mcdonalds.core.database.entities.coupons.InformativeDataRealm) object, cache);
            } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.McEntregaDataBase.class)) {
                com_torravio_mcdonalds_core_database_entities_McEntregaDataBaseRealmProxy.insert(realm, (com.torravio.mcdonalds.core.database.entities.McEntregaDataBase) object, cache);
            } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.CampaignRealm.class)) {
                com_torravio_mcdonalds_core_database_entities_coupons_CampaignRealmRealmProxy.insert(realm, (com.torravio.mcdonalds.core.database.entities.coupons.CampaignRealm) object, cache);
            } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.RestaurantsLinkRealm.class)) {
                com_torravio_mcdonalds_core_database_entities_coupons_RestaurantsLinkRealmRealmProxy.insert(realm, (com.torravio.mcdonalds.core.database.entities.coupons.RestaurantsLinkRealm) object, cache);
            } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionDownloadRealm.class)) {
                com_torravio_mcdonalds_core_database_entities_coupons_ActionDownloadRealmRealmProxy.insert(realm, (com.torravio.mcdonalds.core.database.entities.coupons.ActionDownloadRealm) object, cache);
            } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.UserRealm.class)) {
                com_torravio_mcdonalds_core_database_entities_UserRealmRealmProxy.insert(realm, (com.torravio.mcdonalds.core.database.entities.UserRealm) object, cache);
            } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActiveRestaurantRealm.class)) {
                com_torravio_mcdonalds_core_database_entities_coupons_ActiveRestaurantRealmRealmProxy.insert(realm, (com.torravio.mcdonalds.core.database.entities.coupons.ActiveRestaurantRealm) object, cache);
            } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.CouponGeneratedRealm.class)) {
                com_torravio_mcdonalds_core_database_entities_coupons_CouponGeneratedRealmRealmProxy.insert(realm, (com.torravio.mcdonalds.core.database.entities.coupons.CouponGeneratedRealm) object, cache);
            } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.McExperienceDataBase.class)) {
                com_torravio_mcdonalds_core_database_entities_McExperienceDataBaseRealmProxy.insert(realm, (com.torravio.mcdonalds.core.database.entities.McExperienceDataBase) object, cache);
            } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionDeeplinkRealm.class)) {
                com_torravio_mcdonalds_core_database_entities_coupons_ActionDeeplinkRealmRealmProxy.insert(realm, (com.torravio.mcdonalds.core.database.entities.coupons.ActionDeeplinkRealm) object, cache);
            } else {
                // Thrown before the iterator is read again, so when the first element's class is
                // unknown, this method hands no element of the batch to any proxy.
                throw getMissingProxyClassException(clazz);
            }
            // The second chain runs only when elements remain. It repeats the class test because
            // each model has its own proxy method, and it still uses the first element's class,
            // not that of the next element.
            if (iterator.hasNext()) {
                if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionsRealm.class)) {
                    // The iterator, not the collection, is passed, so the proxy resumes at the
                    // second element and receives the same cache that the first element's insert
                    // received.
                    com_torravio_mcdonalds_core_database_entities_coupons_ActionsRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.TagRealm.class)) {
                    com_torravio_mcdonalds_core_database_entities_TagRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionPassbookRealm.class)) {
                    com_torravio_mcdonalds_core_database_entities_coupons_ActionPassbookRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.InformativeDataRealm.class)) {
                    com_torravio_mcdonalds_core_database_entities_coupons_InformativeDataRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.McEntregaDataBase.class)) {
                    com_torravio_mcdonalds_core_database_entities_McEntregaDataBaseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.CampaignRealm.class)) {
                    com_torravio_mcdonalds_core_database_entities_coupons_CampaignRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.RestaurantsLinkRealm.class)) {
                    com_torravio_mcdonalds_core_database_entities_coupons_RestaurantsLinkRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionDownloadRealm.class)) {
                    com_torravio_mcdonalds_core_database_entities_coupons_ActionDownloadRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.UserRealm.class)) {
                    com_torravio_mcdonalds_core_database_entities_UserRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActiveRestaurantRealm.class)) {
                    com_torravio_mcdonalds_core_database_entities_coupons_ActiveRestaurantRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.CouponGeneratedRealm.class)) {
                    com_torravio_mcdonalds_core_database_entities_coupons_CouponGeneratedRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.McExperienceDataBase.class)) {
                    com_torravio_mcdonalds_core_database_entities_McExperienceDataBaseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionDeeplinkRealm.class)) {
                    com_torravio_mcdonalds_core_database_entities_coupons_ActionDeeplinkRealmRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same routing and cache handling as the single-object insert, except that each proxy's
     * insertOrUpdate is called. The long it returns is passed back unchanged.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // The proxy layer is stripped before this test, so a managed object and an unmanaged
        // object of the same model take the same branch.
        if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionsRealm.class)) {
            return com_torravio_mcdonalds_core_database_entities_coupons_ActionsRealmRealmProxy.insertOrUpdate(realm, (com.torravio.mcdonalds.core.database.entities.coupons.ActionsRealm) obj, cache);
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.TagRealm.class)) {
            return com_torravio_mcdonalds_core_database_entities_TagRealmRealmProxy.insertOrUpdate(realm, (com.torravio.mcdonalds.core.database.entities.TagRealm) obj, cache);
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionPassbookRealm.class)) {
            return com_torravio_mcdonalds_core_database_entities_coupons_ActionPassbookRealmRealmProxy.insertOrUpdate(realm, (com.torravio.mcdonalds.core.database.entities.coupons.ActionPassbookRealm) obj, cache);
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.InformativeDataRealm.class)) {
            return com_torravio_mcdonalds_core_database_entities_coupons_InformativeDataRealmRealmProxy.insertOrUpdate(realm, (com.torravio.mcdonalds.core.database.entities.coupons.InformativeDataRealm) obj, cache);
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.McEntregaDataBase.class)) {
            return com_torravio_mcdonalds_core_database_entities_McEntregaDataBaseRealmProxy.insertOrUpdate(realm, (com.torravio.mcdonalds.core.database.entities.McEntregaDataBase) obj, cache);
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.CampaignRealm.class)) {
            return com_torravio_mcdonalds_core_database_entities_coupons_CampaignRealmRealmProxy.insertOrUpdate(realm, (com.torravio.mcdonalds.core.database.entities.coupons.CampaignRealm) obj, cache);
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.RestaurantsLinkRealm.class)) {
            return com_torravio_mcdonalds_core_database_entities_coupons_RestaurantsLinkRealmRealmProxy.insertOrUpdate(realm, (com.torravio.mcdonalds.core.database.entities.coupons.RestaurantsLinkRealm) obj, cache);
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionDownloadRealm.class)) {
            return com_torravio_mcdonalds_core_database_entities_coupons_ActionDownloadRealmRealmProxy.insertOrUpdate(realm, (com.torravio.mcdonalds.core.database.entities.coupons.ActionDownloadRealm) obj, cache);
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.UserRealm.class)) {
            return com_torravio_mcdonalds_core_database_entities_UserRealmRealmProxy.insertOrUpdate(realm, (com.torravio.mcdonalds.core.database.entities.UserRealm) obj, cache);
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActiveRestaurantRealm.class)) {
            return com_torravio_mcdonalds_core_database_entities_coupons_ActiveRestaurantRealmRealmProxy.insertOrUpdate(realm, (com.torravio.mcdonalds.core.database.entities.coupons.ActiveRestaurantRealm) obj, cache);
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.CouponGeneratedRealm.class)) {
            return com_torravio_mcdonalds_core_database_entities_coupons_CouponGeneratedRealmRealmProxy.insertOrUpdate(realm, (com.torravio.mcdonalds.core.database.entities.coupons.CouponGeneratedRealm) obj, cache);
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.McExperienceDataBase.class)) {
            return com_torravio_mcdonalds_core_database_entities_McExperienceDataBaseRealmProxy.insertOrUpdate(realm, (com.torravio.mcdonalds.core.database.entities.McExperienceDataBase) obj, cache);
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionDeeplinkRealm.class)) {
            return com_torravio_mcdonalds_core_database_entities_coupons_ActionDeeplinkRealmRealmProxy.insertOrUpdate(realm, (com.torravio.mcdonalds.core.database.entities.coupons.ActionDeeplinkRealm) obj, cache);
        } else {
            // Reached for a class outside the thirteen. As in the other object-based methods,
            // checkClass is not called first.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Mirrors the collection insert. The first element chooses the proxy and goes through the
     * single-object insertOrUpdate, and the rest of the iterator follows through that proxy's
     * iterator overload with the same cache. An empty collection makes no calls; a one-element
     * collection makes exactly one.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // A fresh cache per call, sized to the batch and shared only between the two proxy calls
        // below.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Nothing happens for an empty collection, not even a class check.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Handles only the first element; the iterator now sits on the second element, if
            // there is one.
            if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionsRealm.class)) {
                com_torravio_mcdonalds_core_database_entities_coupons_ActionsRealmRealmProxy.insertOrUpdate(realm, (com.torravio.mcdonalds.core.database.entities.coupons.ActionsRealm) object, cache);
            } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.TagRealm.class)) {
                com_torravio_mcdonalds_core_database_entities_TagRealmRealmProxy.insertOrUpdate(realm, (com.torravio.mcdonalds.core.database.entities.TagRealm) object, cache);
            } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionPassbookRealm.class)) {
                com_torravio_mcdonalds_core_database_entities_coupons_ActionPassbookRealmRealmProxy.insertOrUpdate(realm, (com.torravio.mcdonalds.core.database.entities.coupons.ActionPassbookRealm) object, cache);
            } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.InformativeDataRealm.class)) {
                com_torravio_mcdonalds_core_database_entities_coupons_InformativeDataRealmRealmProxy.insertOrUpdate(realm, (com.torravio.mcdonalds.core.database.entities.coupons.InformativeDataRealm) object, cache);
            } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.McEntregaDataBase.class)) {
                com_torravio_mcdonalds_core_database_entities_McEntregaDataBaseRealmProxy.insertOrUpdate(realm, (com.torravio.mcdonalds.core.database.entities.McEntregaDataBase) object, cache);
            } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.CampaignRealm.class)) {
                com_torravio_mcdonalds_core_database_entities_coupons_CampaignRealmRealmProxy.insertOrUpdate(realm, (com.torravio.mcdonalds.core.database.entities.coupons.CampaignRealm) object, cache);
            } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.RestaurantsLinkRealm.class)) {
                com_torravio_mcdonalds_core_database_entities_coupons_RestaurantsLinkRealmRealmProxy.insertOrUpdate(realm, (com.torravio.mcdonalds.core.database.entities.coupons.RestaurantsLinkRealm) object, cache);
            } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionDownloadRealm.class)) {
                com_torravio_mcdonalds_core_database_entities_coupons_ActionDownloadRealmRealmProxy.insertOrUpdate(realm, (com.torravio.mcdonalds.core.database.entities.coupons.ActionDownloadRealm) object, cache);
            } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.UserRealm.class)) {
                com_torravio_mcdonalds_core_database_entities_UserRealmRealmProxy.insertOrUpdate(realm, (com.torravio.mcdonalds.core.database.entities.UserRealm) object, cache);
            } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActiveRestaurantRealm.class)) {
                com_torravio_mcdonalds_core_database_entities_coupons_ActiveRestaurantRealmRealmProxy.insertOrUpdate(realm, (com.torravio.mcdonalds.core.database.entities.coupons.ActiveRestaurantRealm) object, cache);
            } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.CouponGeneratedRealm.class)) {
                com_torravio_mcdonalds_core_database_entities_coupons_CouponGeneratedRealmRealmProxy.insertOrUpdate(realm, (com.torravio.mcdonalds.core.database.entities.coupons.CouponGeneratedRealm) object, cache);
            } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.McExperienceDataBase.class)) {
                com_torravio_mcdonalds_core_database_entities_McExperienceDataBaseRealmProxy.insertOrUpdate(realm, (com.torravio.mcdonalds.core.database.entities.McExperienceDataBase) object, cache);
            } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionDeeplinkRealm.class)) {
                com_torravio_mcdonalds_core_database_entities_coupons_ActionDeeplinkRealmRealmProxy.insertOrUpdate(realm, (com.torravio.mcdonalds.core.database.entities.coupons.ActionDeeplinkRealm) object, cache);
            } else {
                // Thrown for an unlisted first class before any further element is read from the
                // iterator.
                throw getMissingProxyClassException(clazz);
            }
            // Skipped when the batch had one element, so the iterator overload is never called
            // with an exhausted iterator.
            if (iterator.hasNext()) {
                if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionsRealm.class)) {
                    // Every remaining element is handed to the first element's proxy; a mixed
                    // batch is not split by class here.
                    com_torravio_mcdonalds_core_database_entities_coupons_ActionsRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.TagRealm.class)) {
                    com_torravio_mcdonalds_core_database_entities_TagRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionPassbookRealm.class)) {
                    com_torravio_mcdonalds_core_database_entities_coupons_ActionPassbookRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.InformativeDataRealm.class)) {
                    com_torravio_mcdonalds_core_database_entities_coupons_InformativeDataRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.McEntregaDataBase.class)) {
                    com_torravio_mcdonalds_core_database_entities_McEntregaDataBaseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.CampaignRealm.class)) {
                    com_torravio_mcdonalds_core_database_entities_coupons_CampaignRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.RestaurantsLinkRealm.class)) {
                    com_torravio_mcdonalds_core_database_entities_coupons_RestaurantsLinkRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionDownloadRealm.class)) {
                    com_torravio_mcdonalds_core_database_entities_coupons_ActionDownloadRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.UserRealm.class)) {
                    com_torravio_mcdonalds_core_database_entities_UserRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActiveRestaurantRealm.class)) {
                    com_torravio_mcdonalds_core_database_entities_coupons_ActiveRestaurantRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.CouponGeneratedRealm.class)) {
                    com_torravio_mcdonalds_core_database_entities_coupons_CouponGeneratedRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.McExperienceDataBase.class)) {
                    com_torravio_mcdonalds_core_database_entities_McExperienceDataBaseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionDeeplinkRealm.class)) {
                    com_torravio_mcdonalds_core_database_entities_coupons_ActionDeeplinkRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates one object of the requested class from a JSONObject through the proxy. The
     * update flag is forwarded unchanged, and any JSONException from parsing propagates to the
     * caller. Unlike the copy and insert methods, the class comes from the caller rather than from
     * an object, so checkClass can be applied before the chain.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // A class refused here never reaches the JSON parsing, so no part of the JSONObject is
        // read for it.
        checkClass(clazz);

        if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionsRealm.class)) {
            // clazz.cast confirms that the proxy's result is of the requested model before it is
            // returned as E.
            return clazz.cast(com_torravio_mcdonalds_core_database_entities_coupons_ActionsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.TagRealm.class)) {
            return clazz.cast(com_torravio_mcdonalds_core_database_entities_TagRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionPassbookRealm.class)) {
            return clazz.cast(com_torravio_mcdonalds_core_database_entities_coupons_ActionPassbookRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.InformativeDataRealm.class)) {
            return clazz.cast(com_torravio_mcdonalds_core_database_entities_coupons_InformativeDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.McEntregaDataBase.class)) {
            return clazz.cast(com_torravio_mcdonalds_core_database_entities_McEntregaDataBaseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.CampaignRealm.class)) {
            return clazz.cast(com_torravio_mcdonalds_core_database_entities_coupons_CampaignRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.RestaurantsLinkRealm.class)) {
            return clazz.cast(com_torravio_mcdonalds_core_database_entities_coupons_RestaurantsLinkRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionDownloadRealm.class)) {
            return clazz.cast(com_torravio_mcdonalds_core_database_entities_coupons_ActionDownloadRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.UserRealm.class)) {
            return clazz.cast(com_torravio_mcdonalds_core_database_entities_UserRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActiveRestaurantRealm.class)) {
            return clazz.cast(com_torravio_mcdonalds_core_database_entities_coupons_ActiveRestaurantRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.CouponGeneratedRealm.class)) {
            return clazz.cast(com_torravio_mcdonalds_core_database_entities_coupons_CouponGeneratedRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.McExperienceDataBase.class)) {
            return clazz.cast(com_torravio_mcdonalds_core_database_entities_McExperienceDataBaseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionDeeplinkRealm.class)) {
            return clazz.cast(com_torravio_mcdonalds_core_database_entities_coupons_ActionDeeplinkRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object of the requested class from an Android JsonReader through the proxy's
     * streaming parser. This path has no update flag, and an IOException from the reader
     * propagates to the caller.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Checked before the reader is handed to any proxy, so a refused class leaves the reader
        // as it was.
        checkClass(clazz);

        if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionsRealm.class)) {
            // The realm and reader go to the proxy as they are; this method neither opens nor
            // closes the reader.
            return clazz.cast(com_torravio_mcdonalds_core_database_entities_coupons_ActionsRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.TagRealm.class)) {
            return clazz.cast(com_torravio_mcdonalds_core_database_entities_TagRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionPassbookRealm.class)) {
            return clazz.cast(com_torravio_mcdonalds_core_database_entities_coupons_ActionPassbookRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.InformativeDataRealm.class)) {
            return clazz.cast(com_torravio_mcdonalds_core_database_entities_coupons_InformativeDataRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.McEntregaDataBase.class)) {
            return clazz.cast(com_torravio_mcdonalds_core_database_entities_McEntregaDataBaseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.CampaignRealm.class)) {
            return clazz.cast(com_torravio_mcdonalds_core_database_entities_coupons_CampaignRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.RestaurantsLinkRealm.class)) {
            return clazz.cast(com_torravio_mcdonalds_core_database_entities_coupons_RestaurantsLinkRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionDownloadRealm.class)) {
            return clazz.cast(com_torravio_mcdonalds_core_database_entities_coupons_ActionDownloadRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.UserRealm.class)) {
            return clazz.cast(com_torravio_mcdonalds_core_database_entities_UserRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActiveRestaurantRealm.class)) {
            return clazz.cast(com_torravio_mcdonalds_core_database_entities_coupons_ActiveRestaurantRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.CouponGeneratedRealm.class)) {
            return clazz.cast(com_torravio_mcdonalds_core_database_entities_coupons_CouponGeneratedRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.McExperienceDataBase.class)) {
            return clazz.cast(com_torravio_mcdonalds_core_database_entities_McExperienceDataBaseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionDeeplinkRealm.class)) {
            return clazz.cast(com_torravio_mcdonalds_core_database_entities_coupons_ActionDeeplinkRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes an unmanaged copy of a managed object through the proxy's static createDetachedCopy,
     * passing 0 as the current depth along with maxDepth and the caller's cache. The class is
     * always taken from the object's superclass, so realmObject must be a proxy instance. A plain
     * unmanaged model's superclass matches no branch and ends in the missing-proxy exception.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionsRealm.class)) {
            // The caller's cache is passed through unchanged; this method adds no entries to it.
            return clazz.cast(com_torravio_mcdonalds_core_database_entities_coupons_ActionsRealmRealmProxy.createDetachedCopy((com.torravio.mcdonalds.core.database.entities.coupons.ActionsRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.TagRealm.class)) {
            return clazz.cast(com_torravio_mcdonalds_core_database_entities_TagRealmRealmProxy.createDetachedCopy((com.torravio.mcdonalds.core.database.entities.TagRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionPassbookRealm.class)) {
            return clazz.cast(com_torravio_mcdonalds_core_database_entities_coupons_ActionPassbookRealmRealmProxy.createDetachedCopy((com.torravio.mcdonalds.core.database.entities.coupons.ActionPassbookRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.InformativeDataRealm.class)) {
            return clazz.cast(com_torravio_mcdonalds_core_database_entities_coupons_InformativeDataRealmRealmProxy.createDetachedCopy((com.torravio.mcdonalds.core.database.entities.coupons.InformativeDataRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.McEntregaDataBase.class)) {
            return clazz.cast(com_torravio_mcdonalds_core_database_entities_McEntregaDataBaseRealmProxy.createDetachedCopy((com.torravio.mcdonalds.core.database.entities.McEntregaDataBase) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.CampaignRealm.class)) {
            return clazz.cast(com_torravio_mcdonalds_core_database_entities_coupons_CampaignRealmRealmProxy.createDetachedCopy((com.torravio.mcdonalds.core.database.entities.coupons.CampaignRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.RestaurantsLinkRealm.class)) {
            return clazz.cast(com_torravio_mcdonalds_core_database_entities_coupons_RestaurantsLinkRealmRealmProxy.createDetachedCopy((com.torravio.mcdonalds.core.database.entities.coupons.RestaurantsLinkRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionDownloadRealm.class)) {
            return clazz.cast(com_torravio_mcdonalds_core_database_entities_coupons_ActionDownloadRealmRealmProxy.createDetachedCopy((com.torravio.mcdonalds.core.database.entities.coupons.ActionDownloadRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.UserRealm.class)) {
            return clazz.cast(com_torravio_mcdonalds_core_database_entities_UserRealmRealmProxy.createDetachedCopy((com.torravio.mcdonalds.core.database.entities.UserRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActiveRestaurantRealm.class)) {
            return clazz.cast(com_torravio_mcdonalds_core_database_entities_coupons_ActiveRestaurantRealmRealmProxy.createDetachedCopy((com.torravio.mcdonalds.core.database.entities.coupons.ActiveRestaurantRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.CouponGeneratedRealm.class)) {
            return clazz.cast(com_torravio_mcdonalds_core_database_entities_coupons_CouponGeneratedRealmRealmProxy.createDetachedCopy((com.torravio.mcdonalds.core.database.entities.coupons.CouponGeneratedRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.McExperienceDataBase.class)) {
            return clazz.cast(com_torravio_mcdonalds_core_database_entities_McExperienceDataBaseRealmProxy.createDetachedCopy((com.torravio.mcdonalds.core.database.entities.McExperienceDataBase) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionDeeplinkRealm.class)) {
            return clazz.cast(com_torravio_mcdonalds_core_database_entities_coupons_ActionDeeplinkRealmRealmProxy.createDetachedCopy((com.torravio.mcdonalds.core.database.entities.coupons.ActionDeeplinkRealm) realmObject, 0, maxDepth, cache));
        } else {
            // Reached when realmObject is not a proxy of a listed model, because its superclass
            // then matches none of the thirteen.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Answers false for each of the thirteen models, so none is treated as embedded. An unlisted
     * class throws instead of getting a false answer.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // There is no checkClass here; the chain alone decides, and a null clazz fails with
        // NullPointerException at the first equals.
        if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionsRealm.class)) {
            return false;
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.TagRealm.class)) {
            return false;
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionPassbookRealm.class)) {
            return false;
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.InformativeDataRealm.class)) {
            return false;
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.McEntregaDataBase.class)) {
            return false;
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.CampaignRealm.class)) {
            return false;
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.RestaurantsLinkRealm.class)) {
            return false;
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionDownloadRealm.class)) {
            return false;
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.UserRealm.class)) {
            return false;
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActiveRestaurantRealm.class)) {
            return false;
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.CouponGeneratedRealm.class)) {
            return false;
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.McExperienceDataBase.class)) {
            return false;
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionDeeplinkRealm.class)) {
            return false;
        } else {
            // An unlisted class gets an exception rather than false, so only the thirteen models
            // receive an answer from this method.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Every branch throws. Each of the thirteen models gets the not-embedded exception with its
     * fully qualified class name, and any other class gets the missing-proxy exception. So this
     * method never returns normally for any input, which agrees with isEmbedded answering false
     * for every served model.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedObject.getClass().getSuperclass();

        // The branch is chosen from the managed object's superclass, as in createDetachedCopy, so
        // managedObject has to be a proxy instance for any of these tests to match.
        if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionsRealm.class)) {
            // The string passed is the fully qualified name, unlike the simple names in
            // getSimpleClassNameImpl, so the message can tell apart models that share a simple
            // name.
            throw getNotEmbeddedClassException("com.torravio.mcdonalds.core.database.entities.coupons.ActionsRealm");
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.TagRealm.class)) {
            throw getNotEmbeddedClassException("com.torravio.mcdonalds.core.database.entities.TagRealm");
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionPassbookRealm.class)) {
            throw getNotEmbeddedClassException("com.torravio.mcdonalds.core.database.entities.coupons.ActionPassbookRealm");
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.InformativeDataRealm.class)) {
            throw getNotEmbeddedClassException("com.torravio.mcdonalds.core.database.entities.coupons.InformativeDataRealm");
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.McEntregaDataBase.class)) {
            throw getNotEmbeddedClassException("com.torravio.mcdonalds.core.database.entities.McEntregaDataBase");
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.CampaignRealm.class)) {
            throw getNotEmbeddedClassException("com.torravio.mcdonalds.core.database.entities.coupons.CampaignRealm");
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.RestaurantsLinkRealm.class)) {
            throw getNotEmbeddedClassException("com.torravio.mcdonalds.core.database.entities.coupons.RestaurantsLinkRealm");
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionDownloadRealm.class)) {
            throw getNotEmbeddedClassException("com.torravio.mcdonalds.core.database.entities.coupons.ActionDownloadRealm");
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.UserRealm.class)) {
            throw getNotEmbeddedClassException("com.torravio.mcdonalds.core.database.entities.UserRealm");
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActiveRestaurantRealm.class)) {
            throw getNotEmbeddedClassException("com.torravio.mcdonalds.core.database.entities.coupons.ActiveRestaurantRealm");
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.CouponGeneratedRealm.class)) {
            throw getNotEmbeddedClassException("com.torravio.mcdonalds.core.database.entities.coupons.CouponGeneratedRealm");
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.McExperienceDataBase.class)) {
            throw getNotEmbeddedClassException("com.torravio.mcdonalds.core.database.entities.McExperienceDataBase");
        } else if (clazz.equals(com.torravio.mcdonalds.core.database.entities.coupons.ActionDeeplinkRealm.class)) {
            throw getNotEmbeddedClassException("com.torravio.mcdonalds.core.database.entities.coupons.ActionDeeplinkRealm");
        } else {
            // Reached when managedObject is not a proxy of a listed model, for example an
            // unmanaged instance whose superclass is a base type.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports false for any class, including one this mediator does not serve, with no check and
     * no dispatch.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // The same constant answer holds for all thirteen models; there is no per-class branch
        // here to update when a model is added.
        return false;
    }

    /**
     * Returns the constant true with no per-class logic; no field of this class affects the
     * answer.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
