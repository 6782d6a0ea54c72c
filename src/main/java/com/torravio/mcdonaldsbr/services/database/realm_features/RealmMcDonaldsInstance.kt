/*
 * Opens the app's Realm file at schema version 79, adding an encryption key when one exists and
 * upgrading older files step by step through migrate, and can wipe the file on request.
 * createRealmInstance takes its settings from retrieveRealmConfiguration, and Realm calls migrate
 * through the migration field only while opening a file whose stored version is below 79. Failures
 * are logged and rethrown as DatabaseFailure values whose message comes from description().
 * handleRealmInstance opens an instance, runs a lambda on it and turns any exception into
 * DatabaseFailure.ErrorDatabase.
 */
package com.torravio.mcdonaldsbr.services.database.realm_features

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

class RealmMcDonaldsInstance constructor(
    private val context: Context,
    private val logger: Logger
) {

    companion object {
        private const val REALM_FILE_NAME = "app.realm"
        /**
         * Raising this value needs a matching oldVersion step in migrate, because Realm runs
         * migrate only when a file's stored version is lower than this number.
         */
        private const val REALM_SCHEME_VERSION = 79L
    }

    @Synchronized
    fun createRealmInstance(): Realm {
        try {
            val config = retrieveRealmConfiguration()

            // The key is added only when retrieveEncryptionRealmKey returns one; it must match the
            // key the file was created with, or Realm.getInstance fails and the error goes through
            // manageDatabaseError.
            retrieveEncryptionRealmKey()?.let {
                config.encryptionKey(it)
            }
            return Realm.getInstance(config.build())
        } catch (exception: RealmMigrationNeededException) {
            throw manageRealmMigrationNeededException(exception)
        } catch (exception: Exception) {
            throw manageDatabaseError(exception)
        }
    }

    /**
     * Adapts migrate to Realm's callback; Realm invokes it inside its own write transaction while
     * opening an outdated file.
     */
    private val migration = RealmMigration { realm, oldVersion, newVersion ->
        migrate(realm, oldVersion, newVersion)
    }

    // Every step newer than the stored schema version is applied in order
    private fun migrate(
        realm: DynamicRealm,
        oldVersion: Long,
        newVersion: Long
    ) {
        val schema = realm.schema
        // Any exception inside a step is logged and rethrown, so the remaining steps are skipped
        // and Realm does not commit the partial schema.
        try {
            // The steps add up: a file stored at 72 fails the checks for 68 to 72 and runs 73
            // through 79, while a file at 67 runs every step.
            if (oldVersion < 68) {
                // The ?. chain turns the step into a no-op when UserRealm is absent, instead of
                // throwing.
                schema["UserRealm"]
                    ?.removeField("versionSMS")
                    ?.removeField("isSmsEnabled")
            }
            if (oldVersion < 69) {
                // Boolean::class.java is Kotlin's primitive boolean, so the new field is required
                // and existing rows read false.
                schema["CouponGeneratedRealm"]
                    ?.addField("informative", Boolean::class.java)
            }
            if (oldVersion < 70) {
                // String fields added through addField are nullable, so existing rows start with
                // null here.
                schema["InformativeDataRealm"]
                    ?.addField("restaurantQRButtonText", String::class.java)
            }
            if (oldVersion < 71) {
                // partnerText is dropped, not copied, so partnerButtonText starts empty on every
                // existing row.
                schema["InformativeDataRealm"]
                    ?.removeField("partnerText")
                    ?.addField("partnerButtonText", String::class.java)
            }
            if (oldVersion < 72) {
                schema["CouponGeneratedRealm"]
                    ?.addField("restaurantKey", String::class.java)
            }
            if (oldVersion < 73) {
                // Worked case: a file at 72 gains startDate here and loses it in the next step,
                // ending with creationDate only, while a file at 73 runs just the next step.
                schema["CampaignRealm"]
                    ?.addField("startDate", String::class.java)
            }
            if (oldVersion < 74) {
                schema["CampaignRealm"]
                    ?.removeField("startDate")
                    ?.addField("creationDate", String::class.java)
            }
            if (oldVersion < 75) {
                // Each remove drops a whole class together with all of its stored objects.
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
                schema["UserRealm"]
                    ?.addField("whatsappSMSEnabled", Boolean::class.java)
            }
            if (oldVersion < 77) {
                // schema.create fails if the class already exists, so this step assumes TagRealm
                // is absent when it runs and creates UserRealm only when it is missing.
                schema.create("TagRealm")
                    .addField("value", String::class.java)

                // UserRealm is built from scratch here; a file that still has UserRealm from
                // earlier steps keeps its existing class.
                if (schema["UserRealm"] == null) schema.create("UserRealm")
                    .addField("id", String::class.java)
                    .addField("birthDate", String::class.java)
                    .addField("firstname", String::class.java)
                    .addField("lastname", String::class.java)
                    .addField("email", String::class.java)
                    .addField("city", String::class.java)
                    .addField("country", String::class.java)
                    .addField("countryProfile", String::class.java)
                    .addField("cpf", String::class.java)
                    .addField("facebookId", String::class.java)
                    .addField("gender", String::class.java)
                    .addField("isAlertCoupon", Boolean::class.java)
                    .addField("isPushEnabled", Boolean::class.java)
                    .setNullable("isPushEnabled", true)
                    .addField("mcId", String::class.java)
                    .addField("phoneNumberPrefix", String::class.java)
                    .addField("phoneNumberSufix", String::class.java)
                    .addField("promoInfo", Boolean::class.java)
                    .setNullable("promoInfo", true)
                    .addField("rateAppOk", Boolean::class.java)
                    .addField("rateAppVersion", String::class.java)
                    .addRealmListField("tags", schema.get("TagRealm"))
                    .addField("isFacebookUser", Boolean::class.java)
                    .addField("versionTyc", String::class.java)
                    .addField("isWhatsAppEnabled", Boolean::class.java)
                    .setNullable("isWhatsAppEnabled", true)
                    .addField("versionPush", String::class.java)
                    .addField("versionPromoInfo", String::class.java)
                    .addField("versionStickers", String::class.java)
                    .addField("specialUser", Boolean::class.java)
                    .addField("phoneVerified", Boolean::class.java)
                    .addField("phoneVerifiedVersionApp", String::class.java)
                    .setNullable("phoneVerifiedVersionApp", false)
                    .addField("appsFlyerID", String::class.java)
                    .addField("whatsappSMSEnabled", Boolean::class.java)
            }
            // Classes are created before the classes that link to them, because
            // addRealmObjectField takes the target's schema: the three action classes come before
            // ActionsRealm, and CampaignRealm comes before CouponGeneratedRealm.
            if (oldVersion < 78) {
                // Unlike InformativeDataRealm, CampaignRealm and CouponGeneratedRealm further
                // down, the other classes in this step are created without checking whether they
                // already exist.
                schema.create("ActionDeeplinkRealm")
                    .addField("custom", String::class.java)
                    .setNullable("custom", true)
                    .addField("enabled", Boolean::class.java)

                schema.create("ActionDownloadRealm")
                    .addField("isEnabled", Boolean::class.java)

                schema.create("ActionPassbookRealm")
                    .addField("isEnabled", Boolean::class.java)

                schema.create("ActionsRealm")
                    .addRealmObjectField("download", schema["ActionDownloadRealm"])
                    .setNullable("download", true)
                    .addRealmObjectField("passbook", schema["ActionPassbookRealm"])
                    .setNullable("passbook", true)
                    .addRealmObjectField("deeplink", schema["ActionDeeplinkRealm"])
                    .setNullable("deeplink", true)

                schema.create("ActiveRestaurantRealm")
                    .addField("id", String::class.java)
                    .addField("latitude", Double::class.java)
                    .addField("longitude", Double::class.java)
                    .addField("radius", Double::class.java)

                schema.create("RestaurantsLinkRealm")
                    .addField("description", String::class.java)
                    .setNullable("description", true)
                    .addField("enabled", Boolean::class.java)

                // When InformativeDataRealm already exists from earlier steps it is kept
                // unchanged, and none of the fields listed here are added to it.
                if (schema["InformativeDataRealm"] == null) schema.create("InformativeDataRealm")
                    .addField("partnerLink", String::class.java)
                    .setNullable("partnerLink", true)
                    .addField("partnerButtonText", String::class.java)
                    .setNullable("partnerButtonText", true)
                    .addField("partnerButtonImage", String::class.java)
                    .setNullable("partnerButtonImage", true)
                    .addField("externalBrowser", Boolean::class.java)
                    .addField("restaurantQRButtonText", String::class.java)
                    .setNullable("restaurantQRButtonText", true)

                // CampaignRealm needs ActionsRealm, RestaurantsLinkRealm, ActiveRestaurantRealm
                // and InformativeDataRealm to exist already, so it comes after all four; a file
                // that gained creationDate in the step below 74 keeps its own CampaignRealm.
                if (schema["CampaignRealm"] == null) schema.create("CampaignRealm")
                    .addRealmObjectField("actions", schema["ActionsRealm"])
                    .setNullable("actions", true)
                    .addRealmObjectField("restaurantsLink", schema["RestaurantsLinkRealm"])
                    .setNullable("restaurantsLink", true)
                    .addField("title", String::class.java)
                    .setNullable("title", true)
                    .addField("titleDetail", String::class.java)
                    .setNullable("titleDetail", true)
                    .addField("description", String::class.java)
                    .setNullable("description", true)
                    .addField("descriptionDetail", String::class.java)
                    .setNullable("descriptionDetail", true)
                    .addField("legals", String::class.java)
                    .setNullable("legals", true)
                    .addField("image", String::class.java)
                    .setNullable("image", true)
                    .addField("id", String::class.java)
                    .setNullable("id", true)
                    .addRealmListField("restaurants", String::class.java)
                    .addRealmListField("tags", String::class.java)
                    .addField("expirationDateToZero", String::class.java)
                    .setNullable("expirationDateToZero", true)
                    .addField("expirationDate", String::class.java)
                    .setNullable("expirationDate", true)
                    .addField("creationDate", String::class.java)
                    .setNullable("creationDate", true)
                    .addField("isQr", Boolean::class.java)
                    .addField("isAvailable", Boolean::class.java)
                    .addField("imageMobile", String::class.java)
                    .setNullable("imageMobile", true)
                    .addRealmObjectField("activeRestaurants", schema["ActiveRestaurantRealm"])
                    .addField("largeImage", String::class.java)
                    .setNullable("largeImage", true)
                    .addField("smallImage", String::class.java)
                    .setNullable("smallImage", true)
                    .addRealmObjectField("informative", schema["InformativeDataRealm"])
                    .setNullable("informative", true)
                    .addField("posHelpText", String::class.java)
                    .setNullable("posHelpText", true)

                // Created last because its campaign link needs CampaignRealm, whether that class
                // was just made or already existed.
                if (schema["CouponGeneratedRealm"] == null) schema.create("CouponGeneratedRealm")
                    .addRealmObjectField("campaign", schema["CampaignRealm"])
                    .addField("pdf", String::class.java)
                    .setNullable("pdf", true)
                    .addField("passbook", String::class.java)
                    .setNullable("passbook", true)
                    .addField("code", String::class.java)
                    .setNullable("code", true)
                    .addField("alwaysOnSecret", String::class.java)
                    .setNullable("alwaysOnSecret", true)
                    .addField("country", String::class.java)
                    .setNullable("country", true)
                    .addField("expirationDateToZero", String::class.java)
                    .setNullable("expirationDateToZero", true)
                    .addField("expirationDate", String::class.java)
                    .setNullable("expirationDate", true)
                    .addField("status", String::class.java)
                    .setNullable("status", true)
                    .addField("deliveredAtToZero", String::class.java)
                    .setNullable("deliveredAtToZero", true)
                    .addField("deliveredAt", String::class.java)
                    .setNullable("deliveredAt", true)
                    .addField("redeemAtToZero", String::class.java)
                    .setNullable("redeemAtToZero", true)
                    .addField("startingValidityDate", Long::class.java)
                    .addField("couponId", String::class.java)
                    .setNullable("couponId", true)
                    .addField("isSendPush", Boolean::class.java)
                    .addField("qr", String::class.java)
                    .setNullable("qr", true)
                    .addField("informative", Boolean::class.java)
                    .addField("restaurantKey", String::class.java)
                    .setNullable("restaurantKey", true)

                // The last two classes share one layout, in which active is a nullable Boolean and
                // section and link are nullable Strings.
                schema.create("McEntregaDataBase")
                    .addField("active", Boolean::class.java)
                    .setNullable("active", true)
                    .addField("section", String::class.java)
                    .setNullable("section", true)
                    .addField("link", String::class.java)
                    .setNullable("link", true)

                schema.create("McExperienceDataBase")
                    .addField("active", Boolean::class.java)
                    .setNullable("active", true)
                    .addField("section", String::class.java)
                    .setNullable("section", true)
                    .addField("link", String::class.java)
                    .setNullable("link", true)
            }
            // Recreates the classes built in the step below 78; it is skipped when those classes
            // already exist.
            if (oldVersion < 79 && schema["ActionDownloadRealm"] == null) {
                // A file that ran the step below 78 already has ActionDownloadRealm, so this body
                // runs only for a file stored at 78 that lacks it; the ?. adds enabled only when
                // ActionDeeplinkRealm exists.
                schema["ActionDeeplinkRealm"]
                    ?.addField("enabled", Boolean::class.java)

                // With no setNullable calls in this step, String fields stay nullable and Boolean
                // fields stay required primitives.
                schema.create("ActionDownloadRealm")
                    .addField("isEnabled", Boolean::class.java)

                schema.create("ActionPassbookRealm")
                    .addField("isEnabled", Boolean::class.java)

                schema.create("ActionsRealm")
                    .addRealmObjectField("download", schema["ActionDownloadRealm"])
                    .addRealmObjectField("passbook", schema["ActionPassbookRealm"])
                    .addRealmObjectField("deeplink", schema["ActionDeeplinkRealm"])

                // setRequired(true) makes id the one String field in this step that cannot be
                // null.
                schema.create("ActiveRestaurantRealm")
                    .addField("id", String::class.java)
                    .setRequired("id", true)
                    .addField("latitude", Double::class.java)
                    .addField("longitude", Double::class.java)
                    .addField("radius", Double::class.java)

                schema.create("RestaurantsLinkRealm")
                    .addField("description", String::class.java)
                    .addField("enabled", Boolean::class.java)

                schema.create("InformativeDataRealm")
                    .addField("partnerLink", String::class.java)
                    .addField("partnerButtonText", String::class.java)
                    .addField("partnerButtonImage", String::class.java)
                    .addField("externalBrowser", Boolean::class.java)
                    .addField("restaurantQRButtonText", String::class.java)

                // As in the step below 78, CampaignRealm is created only after every class it
                // links to.
                schema.create("CampaignRealm")
                    .addRealmObjectField("actions", schema["ActionsRealm"])
                    .addRealmObjectField("restaurantsLink", schema["RestaurantsLinkRealm"])
                    .addField("title", String::class.java)
                    .addField("titleDetail", String::class.java)
                    .addField("description", String::class.java)
                    .addField("descriptionDetail", String::class.java)
                    .addField("legals", String::class.java)
                    .addField("image", String::class.java)
                    .addField("id", String::class.java)
                    .addRealmListField("restaurants", String::class.java)
                    .addRealmListField("tags", String::class.java)
                    .addField("expirationDateToZero", String::class.java)
                    .addField("expirationDate", String::class.java)
                    .addField("creationDate", String::class.java)
                    .addField("isQr", Boolean::class.java)
                    .addField("isAvailable", Boolean::class.java)
                    .addField("imageMobile", String::class.java)
                    .addRealmListField("activeRestaurants", schema["ActiveRestaurantRealm"])
                    .addField("largeImage", String::class.java)
                    .addField("smallImage", String::class.java)
                    .addRealmObjectField("informative", schema["InformativeDataRealm"])
                    .addField("posHelpText", String::class.java)

                schema.create("CouponGeneratedRealm")
                    .addRealmObjectField("campaign", schema["CampaignRealm"])
                    .addField("pdf", String::class.java)
                    .addField("passbook", String::class.java)
                    .addField("code", String::class.java)
                    .addField("alwaysOnSecret", String::class.java)
                    .addField("country", String::class.java)
                    .addField("expirationDateToZero", String::class.java)
                    .addField("expirationDate", String::class.java)
                    .addField("status", String::class.java)
                    .addField("deliveredAtToZero", String::class.java)
                    .addField("deliveredAt", String::class.java)
                    .addField("redeemAtToZero", String::class.java)
                    .addField("startingValidityDate", Long::class.java)
                    .addField("couponId", String::class.java)
                    .addField("isSendPush", Boolean::class.java)
                    .addField("qr", String::class.java)
                    .addField("informative", Boolean::class.java)
                    .addField("restaurantKey", String::class.java)

                // setRequired(false) turns the primitive active field into a nullable Boolean,
                // matching the layout the step below 78 gives this class.
                schema.create("McEntregaDataBase")
                    .addField("active", Boolean::class.java)
                    .setRequired("active", false)
                    .addField("section", String::class.java)
                    .addField("link", String::class.java)

                schema.create("McExperienceDataBase")
                    .addField("active", Boolean::class.java)
                    .setRequired("active", false)
                    .addField("section", String::class.java)
                    .addField("link", String::class.java)
            }
        } catch (e: Exception) {
            Timber.e("Migration error -> ${e.message}")
            throw e
        }
    }

    /**
     * Returns a builder, not a finished configuration, so createRealmInstance can add the key and
     * clearRealmDatabase can add deleteRealmIfMigrationNeeded before build. When Realm reports no
     * default module, ConfigurationRealmModule takes its place. The Builder constructor throws if
     * Realm has not been initialised, which the catch turns into ErrorDatabase.
     */
    private fun retrieveRealmConfiguration(): RealmConfiguration.Builder {
        try {
            return RealmConfiguration.Builder()
                .schemaVersion(REALM_SCHEME_VERSION)
                .migration(migration)
                .name(REALM_FILE_NAME)
                .modules(Realm.getDefaultModule() ?: ConfigurationRealmModule())
        } catch (exception: Exception) {
            Timber.e("RealmMcDonaldsInstance -> retrieveRealmConfiguration: %s", exception.message)
            throw DatabaseFailure.ErrorDatabase(exception.description())
        }
    }

    /**
     * Writes the message to the injected logger and to Timber, then returns the failure instead of
     * throwing it, so each caller throws the result itself.
     */
    private fun manageRealmMigrationNeededException(exception: Exception): Exception {
        logger.logDatabaseErrorQuery(exception.description())
        Timber.e("RealmMigrationNeededException: %s", exception.message)
        return DatabaseFailure.ErrorMigrationDatabase(exception.description())
    }

    /**
     * Same pattern as above for every other exception, which leaves as ErrorDatabase.
     */
    private fun manageDatabaseError(exception: Exception): Exception {
        Timber.e("ErrorDatabase: %s", exception.message)
        logger.logDatabaseErrorQuery(exception.description())
        return DatabaseFailure.ErrorDatabase(exception.description())
    }

    /**
     * Runs on Dispatchers.Default, so the caller's thread is not blocked while the file is
     * deleted.
     */
    suspend fun clearRealmDatabase() {
        withContext(Dispatchers.Default) {
            try {
                // deleteRealmIfMigrationNeeded means the open below never runs migrate, and the
                // builder gets no encryption key here.
                val config = retrieveRealmConfiguration()
                    .deleteRealmIfMigrationNeeded()
                    .build()
                // Realm.deleteRealm throws while any handle on the file is still open, so a handle
                // left unclosed elsewhere makes this fail, and the error reaches
                // manageDatabaseError.
                Realm.deleteRealm(config)
                // Opening and closing a handle creates a fresh empty file at version 79, which the
                // second delete then removes.
                Realm.getInstance(config).close()
                Realm.deleteRealm(config)
            } catch (exception: RealmMigrationNeededException) {
                throw manageRealmMigrationNeededException(exception)
            } catch (exception: Exception) {
                throw manageDatabaseError(exception)
            }
        }
    }
}

/**
 * Wraps both the opening of the instance and the lambda in one catch, so an exception from either
 * leaves as DatabaseFailure.ErrorDatabase, logged only to Timber. On success the lambda's value is
 * returned. The opened Realm passes to the lambda, and nothing here closes it.
 */
inline fun <T> handleRealmInstance(realmDefaultInstance: RealmMcDonaldsInstance, realmTransactionInvoker: (Realm) -> T) =
    try {
        realmTransactionInvoker(realmDefaultInstance.createRealmInstance())
    } catch (io: Exception) {
        Timber.e("RealmMcDonaldsInstance -> handleRealmInstance: %s", io.message)
        throw DatabaseFailure.ErrorDatabase(io.description())
    }

/**
 * Falls back to the class name when the exception has no localized message; for example, an
 * IllegalStateException with no message gives "IllegalStateException: no message".
 */
fun Exception.description() = localizedMessage ?: "${javaClass.simpleName}: no message"
