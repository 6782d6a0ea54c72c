/*
 * Opens and wipes the app's Realm store and upgrades older on-disk schemas to the current version.
 * Both createRealmInstance and clearRealmDatabase start from the builder made by
 * retrieveRealmConfiguration. That builder fixes the file name, schema version, module and
 * migration, so opening and clearing act on the same file with the same schema. Failures are
 * logged through Timber and the Logger and handed on as DatabaseFailure types, with a migration
 * failure kept apart from other database errors. The migration object runs a chain of
 * version-guarded steps in ascending order, so a store several versions behind passes through each
 * step whose threshold is above its stored version.
 */
package com.torravio.mcdonaldsbr.services.database

import android.content.Context
import com.torravio.domain.failure.DatabaseFailure
import com.torravio.mcdonaldsbr.handlers.utils.retrieveEncryptionRealmKey
import com.torravio.mcdonaldsbr.model.log.Logger
import io.realm.DynamicRealm
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmMigration
import io.realm.exceptions.RealmMigrationNeededException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Holds no Realm instance of its own: each open builds a fresh configuration, and the only state
 * kept is the injected context and logger and the migration object.
 */
class RealmMcDonaldsInstance(
        private val context: Context,
        private val logger: Logger
) {

    /**
     * Synchronized on this object, so two threads cannot build a configuration and open the store
     * at the same time.
     */
    @Synchronized
    fun createRealmInstance(): Realm {
        try {
            val builder = retrieveRealmConfiguration()

            // Encryption is set only when a key is returned; when the result is null, the builder
            // is left without a key.
            retrieveEncryptionRealmKey()?.let {
                builder.encryptionKey(it)
            }

            // Realm runs the migration below during this call when the file's stored schema
            // version is lower than REALM_SCHEME_VERSION.
            return Realm.getInstance(builder.build())
        } catch (e: RealmMigrationNeededException) {
            // This clause comes before the general Exception clause so that a migration problem
            // maps to ErrorMigrationDatabase instead of ErrorDatabase; swapping the two would send
            // it down the generic path.
            throw manageRealmMigrationNeededException(e)
        } catch (e: Exception) {
            throw manageDatabaseError(e)
        }
    }

    /**
     * Returns an unbuilt builder so each caller can add its own options, such as an encryption key
     * or delete-if-migration-needed, before calling build. The module falls back to
     * ConfigurationRealmModule when Realm reports no default module.
     */
    private fun retrieveRealmConfiguration(): RealmConfiguration.Builder {
        try {
            return RealmConfiguration.Builder()
                    .schemaVersion(REALM_SCHEME_VERSION)
                    .migration(migration)
                    .apply { name(REALM_FILE_NAME) }
                    .modules(
                            Realm.getDefaultModule() ?: ConfigurationRealmModule()
                    )

        } catch (e: Exception) {
            // Failures while building the configuration are logged to Timber only, not to the
            // Logger, and become ErrorDatabase straight away.
            Timber.e("RealmMcDonaldsInstance -> retrieveRealmConfiguration: %s", e.message)
            throw DatabaseFailure.ErrorDatabase(e.description())
        }
    }

    /**
     * Runs on Dispatchers.Default so the file work is moved off the caller's thread. No encryption
     * key is set on this configuration; the file is deleted before it is first opened, so the open
     * creates a new file.
     */
    suspend fun clearRealmDatabase() {
        withContext(Dispatchers.Default) {
            try {
                // With deleteRealmIfMigrationNeeded, if an older file is still present when
                // opened, Realm drops it instead of calling the migration.
                val configuration = retrieveRealmConfiguration()
                        .deleteRealmIfMigrationNeeded()
                        .build()
                // Delete, open once to get a clean file with the current schema, then delete again
                Realm.deleteRealm(configuration)
                // The instance is closed before the second delete because Realm refuses to delete
                // a file while an instance of its configuration is still open; dropping the close
                // would make the next line fail.
                Realm.getInstance(configuration).close()
                Realm.deleteRealm(configuration)
            } catch (e: RealmMigrationNeededException) {
                // Same mapping as in createRealmInstance, so both public calls report failures
                // with the same DatabaseFailure types.
                throw manageRealmMigrationNeededException(e)
            } catch (e: Exception) {
                throw manageDatabaseError(e)
            }
        }
    }

    /**
     * Logs to the Logger first and to Timber second, then returns the wrapped failure instead of
     * throwing it; each caller does the throw.
     */
    private fun manageRealmMigrationNeededException(e: Exception): Exception {
        logger.logDatabaseErrorQuery(e.description())
        Timber.e("RealmMigrationNeededException: %s", e.message)
        return DatabaseFailure.ErrorMigrationDatabase(e.description())
    }

    /**
     * Mirrors the migration handler but yields ErrorDatabase; the two log calls run in the
     * opposite order, which does not change the returned value.
     */
    private fun manageDatabaseError(e: Exception): Exception {
        Timber.e("ErrorDatabase: %s", e.message)
        logger.logDatabaseErrorQuery(e.description())
        return DatabaseFailure.ErrorDatabase(e.description())
    }

    companion object {
        /**
         * Used by every configuration this class builds, which is what makes clearRealmDatabase
         * remove the same file createRealmInstance opens.
         */
        private const val REALM_FILE_NAME: String = "app.realm"
        /**
         * A migration step guarded by a threshold above this value stays inactive until the
         * constant reaches it, as the step for 78 below shows.
         */
        private const val REALM_SCHEME_VERSION = 77L
    }

    /**
     * Realm calls migrate inside a write transaction, passing the file's stored version as
     * oldVersion and this class's schema version as newVersion.
     */
    private val migration = object : RealmMigration {

        override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
            val schema = realm.schema

            try {
                // The steps accumulate. For a file at version 70, the checks for 68, 69 and 70 are
                // false, and every block from 71 through 77 runs, each changing the schema left by
                // the one before.
                if (oldVersion < 68) {
                    // get returns null when the class is absent, and the safe calls then skip the
                    // change instead of throwing.
                    schema.get("UserRealm")?.removeField("versionSMS")?.removeField("isSmsEnabled")
                }
                if (oldVersion < 69) {
                    // A primitive boolean type makes a required field, unlike String fields, which
                    // are added as nullable.
                    schema.get("CouponGeneratedRealm")
                            ?.addField("informative", Boolean::class.javaPrimitiveType!!)
                }
                if (oldVersion < 70) {
                    schema.get("InformativeDataRealm")
                            ?.addField("restaurantQRButtonText", String::class.java)
                }
                if (oldVersion < 71) {
                    schema.get("InformativeDataRealm")
                            ?.removeField("partnerText")
                            ?.addField("partnerButtonText", String::class.java)
                }
                if (oldVersion < 72) {
                    schema.get("CouponGeneratedRealm")
                            ?.addField("restaurantKey", String::class.java)
                }
                if (oldVersion < 73) {

                    schema
                            ?.get("CampaignRealm")
                            ?.apply {
                                addField("startDate", String::class.java)
                            }
                }
                if (oldVersion < 74) {

                    schema
                            ?.get("CampaignRealm")
                            ?.apply {
                                // startDate is added at 73 and removed at 74, so a file below 73
                                // gains it only to lose it in the next step and end with
                                // creationDate.
                                removeField("startDate")
                                addField("creationDate", String::class.java)
                            }
                }
                if (oldVersion < 75) {
                    // remove deletes each class along with its stored objects; none of these
                    // classes is recreated by any later step.
                    schema.remove("GlobalParametersDatabase")
                    schema.remove("IdentityManagerModuleDatabase")
                    schema.remove("IdentityManagerDatabase")
                    schema.remove("McIdDatabase")
                    schema.remove("DynamicSectionDataBase")
                    schema.remove("MenuDataBase")
                    schema.remove("CarouselDatabase")
                    schema.remove("LanguageDatabase")
                    schema.remove("CountryConfigurationDatabase")
                    schema.remove("CountryDatabase")
                    schema.remove("ConfigurationDatabase")
                }
                if (oldVersion < 76) {

                    schema?.get("UserRealm")
                            ?.addField("whatsappSMSEnabled", Boolean::class.javaPrimitiveType!!)
                }
                // Only stores older than 77 reach this step, which builds UserRealm from scratch
                // with create only when the old UserRealm class is not present in that schema.
                if (oldVersion < 77) {

                    // The handle is kept because the tags list on a newly created UserRealm needs
                    // the TagRealm class schema as its target.
                    val tagRealm = schema.create("TagRealm")
                            .addField("value", String::class.java)

                    // The whole run block depends on the null check, so an existing UserRealm
                    // keeps its current fields and gets no tags list from this step.
                    if (schema.get("UserRealm") == null) schema.create("UserRealm").run {
                        addField("id", String::class.java)
                        addField("birthDate", String::class.java)
                        addField("firstname", String::class.java)
                        addField("lastname", String::class.java)
                        addField("email", String::class.java)
                        addField("city", String::class.java)
                        addField("country", String::class.java)
                        addField("countryProfile", String::class.java)
                        addField("cpf", String::class.java)
                        addField("facebookId", String::class.java)
                        addField("gender", String::class.java)
                        // The field is added as a required primitive; the setNullable call that
                        // follows isPushEnabled then lets it hold null, like a boxed Boolean.
                        addField("isAlertCoupon", Boolean::class.javaPrimitiveType!!)
                        addField("isPushEnabled", Boolean::class.javaPrimitiveType!!)
                        setNullable("isPushEnabled", true)
                        addField("mcId", String::class.java)
                        addField("phoneNumberPrefix", String::class.java)
                        addField("phoneNumberSufix", String::class.java)
                        addField("promoInfo", Boolean::class.javaPrimitiveType!!)
                        setNullable("promoInfo", true)
                        addField("rateAppOk", Boolean::class.javaPrimitiveType!!)
                        addField("rateAppVersion", String::class.java)
                        addRealmListField("tags", tagRealm)
                        addField("isFacebookUser", Boolean::class.javaPrimitiveType!!)
                        addField("versionTyc", String::class.java)
                        addField("isWhatsAppEnabled", Boolean::class.javaPrimitiveType!!)
                        setNullable("isWhatsAppEnabled", true)
                        addField("versionPush", String::class.java)
                        addField("versionPromoInfo", String::class.java)
                        addField("versionStickers", String::class.java)
                        addField("specialUser", Boolean::class.javaPrimitiveType!!)
                        addField("phoneVerified", Boolean::class.javaPrimitiveType!!)
                        addField("phoneVerifiedVersionApp", String::class.java)
                        // Strings are nullable when added, so this call makes
                        // phoneVerifiedVersionApp required.
                        setNullable("phoneVerifiedVersionApp", false)
                        addField("appsFlyerID", String::class.java)
                    }
                }

                // With the schema version at 77, oldVersion is always below 78 here, so this step
                // also checks newVersion and runs only once the schema version reaches 78.
                if (oldVersion < 78 && newVersion >= 78) {

                    // Target classes are created before the classes that link to them, because
                    // addRealmObjectField takes the target's schema object, fetched here with get.
                    schema.create("ActionDeeplinkRealm").run {
                        addField("custom", String::class.java)
                        setNullable("custom", true)
                        addField("enabled", Boolean::class.javaPrimitiveType!!)
                    }

                    schema.create("ActionDownloadRealm")
                            .addField("isEnabled", Boolean::class.javaPrimitiveType!!)

                    schema.create("ActionPassbookRealm")
                            .addField("isEnabled", Boolean::class.javaPrimitiveType!!)

                    // ActionsRealm links to the three action classes created just above, so it
                    // must come after them.
                    schema.create("ActionsRealm").run {
                        addRealmObjectField("download", schema.get("ActionDownloadRealm"))
                        setNullable("download", true)

                        addRealmObjectField("passbook", schema.get("ActionPassbookRealm"))
                        setNullable("passbook", true)

                        addRealmObjectField("deeplink", schema.get("ActionDeeplinkRealm"))
                        setNullable("deeplink", true)
                    }

                    schema.create("ActiveRestaurantRealm").run {
                        addField("id", String::class.java)
                        addField("latitude", Double::class.javaPrimitiveType!!)
                        addField("longitude", Double::class.javaPrimitiveType!!)
                        addField("radius", Double::class.javaPrimitiveType!!)
                    }

                    schema.create("RestaurantsLinkRealm").run {
                        addField("description", String::class.java)
                        setNullable("description", true)
                        addField("enabled", Boolean::class.javaPrimitiveType!!)
                    }

                    // This block only runs once newVersion reaches 78, as the guard above states,
                    // and it creates InformativeDataRealm with the same field names the earlier
                    // steps changed.
                    schema.create("InformativeDataRealm").run {
                        addField("partnerLink", String::class.java)
                        setNullable("partnerLink", true)
                        addField("partnerButtonText", String::class.java)
                        setNullable("partnerButtonText", true)
                        addField("partnerButtonImage", String::class.java)
                        setNullable("partnerButtonImage", true)
                        addField("externalBrowser", Boolean::class.javaPrimitiveType!!)
                        //informative
                        addField("restaurantQRButtonText", String::class.java)
                        setNullable("restaurantQRButtonText", true)
                    }

                    // Needs ActionsRealm, RestaurantsLinkRealm, ActiveRestaurantRealm and
                    // InformativeDataRealm to exist first, since it links to all four.
                    schema.create("CampaignRealm").run {
                        addRealmObjectField("actions", schema.get("ActionsRealm"))
                        setNullable("actions", true)

                        addRealmObjectField("restaurantsLink", schema.get("RestaurantsLinkRealm"))
                        setNullable("restaurantsLink", true)

                        addField("title", String::class.java)
                        setNullable("title", true)

                        addField("titleDetail", String::class.java)
                        setNullable("titleDetail", true)

                        addField("description", String::class.java)
                        setNullable("description", true)

                        addField("descriptionDetail", String::class.java)
                        setNullable("descriptionDetail", true)

                        addField("legals", String::class.java)
                        setNullable("legals", true)

                        addField("image", String::class.java)
                        setNullable("image", true)

                        addField("id", String::class.java)
                        setNullable("id", true)

                        // Passing String makes a list of plain string values rather than a list of
                        // links to another class.
                        addRealmListField("restaurants", String::class.java)
                        addRealmListField("tags", String::class.java)

                        addField("expirationDateToZero", String::class.java)
                        setNullable("expirationDateToZero", true)

                        addField("expirationDate", String::class.java)
                        setNullable("expirationDate", true)

                        addField("creationDate", String::class.java)
                        setNullable("creationDate", true)

                        addField("isQr", Boolean::class.javaPrimitiveType!!)
                        addField("isAvailable", Boolean::class.javaPrimitiveType!!)

                        addField("imageMobile", String::class.java)
                        setNullable("imageMobile", true)

                        // activeRestaurants is a single link to ActiveRestaurantRealm, not a list.
                        addRealmObjectField("activeRestaurants", schema.get("ActiveRestaurantRealm"))

                        addField("largeImage",String::class.java)
                        setNullable("largeImage", true)
                        addField("smallImage",String::class.java)
                        setNullable("smallImage", true)

                        //informative
                        addRealmObjectField("informative", schema.get("InformativeDataRealm"))
                        setNullable("informative", true)
                        addField("posHelpText", String::class.java)
                        setNullable("posHelpText", true)

                    }

                    // Links to the CampaignRealm created just above, so this block must stay after
                    // it.
                    schema.create("CouponGeneratedRealm").run {
                        addRealmObjectField("campaign", schema.get("CampaignRealm"))

                        addField("pdf", String::class.java)
                        setNullable("pdf", true)

                        addField("passbook", String::class.java)
                        setNullable("passbook", true)

                        addField("code", String::class.java)
                        setNullable("code", true)

                        addField("alwaysOnSecret", String::class.java)
                        setNullable("alwaysOnSecret", true)

                        addField("country", String::class.java)
                        setNullable("country", true)

                        addField("expirationDateToZero", String::class.java)
                        setNullable("expirationDateToZero", true)

                        addField("expirationDate", String::class.java)
                        setNullable("expirationDate", true)

                        addField("status", String::class.java)
                        setNullable("status", true)

                        addField("deliveredAtToZero", String::class.java)
                        setNullable("deliveredAtToZero", true)

                        addField("deliveredAt", String::class.java)
                        setNullable("deliveredAt", true)

                        addField("redeemAtToZero", String::class.java)
                        setNullable("redeemAtToZero", true)

                        // A primitive long, so this field is required and cannot hold null.
                        addField("startingValidityDate", Long::class.javaPrimitiveType!!)

                        addField("couponId", String::class.java)
                        setNullable("couponId", true)

                        addField("isSendPush", Boolean::class.javaPrimitiveType!!)

                        addField("qr", String::class.java)
                        setNullable("qr", true)

                        //informative
                        addField("informative", Boolean::class.javaPrimitiveType!!)
                        addField("restaurantKey", String::class.java)
                        setNullable("restaurantKey", true)

                    }

                    // McEntregaDataBase and McExperienceDataBase get the same three fields; active
                    // is a primitive made nullable, while section and link are nullable strings.
                    schema.create("McEntregaDataBase").run {
                        addField("active", Boolean::class.javaPrimitiveType!!)
                        setNullable("active", true)

                        addField("section", String::class.java)
                        setNullable("section", true)

                        addField("link", String::class.java)
                        setNullable("link", true)
                    }

                    schema.create("McExperienceDataBase").run {
                        addField("active", Boolean::class.javaPrimitiveType!!)
                        setNullable("active", true)

                        addField("section", String::class.java)
                        setNullable("section", true)

                        addField("link", String::class.java)
                        setNullable("link", true)
                    }

                }
            } catch (e: Exception) {
                // Rethrown, so Realm does not commit the partial schema and the store is not opened.
                Timber.e("Migration error -> ${e.message}")
                throw e
            }
        }
    }
}
