/*
 * Opens the app's Realm database, encrypted when a key is available, and migrates its schema to
 * the current version. createRealmInstance and clearRealmDatabase both start from the builder
 * returned by retrieveRealmConfiguration, so file name, schema version, module list and migration
 * are the same for opening and for deleting. createRealmInstance turns exceptions into a Left of
 * DatabaseFailure and logs them through both Logger and Timber, while clearRealmDatabase only
 * logs. When a stored file has an older schema version than REALM_SCHEME_VERSION, Realm runs the
 * migration lambda, whose numbered steps bring a file from any earlier version up to the current
 * one.
 */
package com.torravio.mcdonalds.core.database

import android.content.Context

import arrow.core.Either
import arrow.core.Either.Right

import com.torravio.mcdonalds.core.domain.error.DatabaseFailure
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.encryption.retrieveEncryptionRealmKey
import com.torravio.mcdonalds.core.logging.Logger
import es.torravio.zeus.coupons.datasources.db.CouponRealmModule

import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmMigration
import io.realm.exceptions.RealmMigrationNeededException

import timber.log.Timber

/**
 * Holds only the Context used for the key lookup and the Logger; each call builds a fresh
 * configuration, so no Realm or configuration is cached between calls.
 */
class RealmMcDonaldsInstance(
  private val context: Context,
  private val logger: Logger
) {

  /**
   * Synchronized on this object, so concurrent callers open the file one at a time; on success it
   * returns an opened Realm that this method does not close.
   */
  @Synchronized
  fun createRealmInstance(): Either<Failure, Realm> {

    return try {
      val configuration = retrieveRealmConfiguration()

      // The key is applied only when retrieveEncryptionRealmKey returns non-null; otherwise the
      // file is opened without encryption.
      retrieveEncryptionRealmKey(context)?.let {
        configuration.encryptionKey(it)
      }

      // build() is deferred until here so the optional key can still be added to the builder;
      // opening a file with an older schema version runs the migration below.
      val realm = Realm.getInstance(configuration.build())
      Right(realm)

    } catch (e: RealmMigrationNeededException) {
      // This catch sits before the general one so a pending schema change maps to
      // ErrorMigrationDatabase rather than ErrorDatabase.
      logger.logDatabaseErrorQuery(e.description())
      Timber.e("RealmMigrationNeededException: %s", e.message)
      Either.Left(DatabaseFailure.ErrorMigrationDatabase(e.description()))
    } catch (e: Exception) {
      Timber.e("ErrorDatabase: %s", e.message)
      logger.logDatabaseErrorQuery(e.description())
      Either.Left(DatabaseFailure.ErrorDatabase(e.description()))
    }
  }

  /**
   * Returns an unbuilt builder so each caller can add its own options, such as the encryption key
   * or deleteRealmIfMigrationNeeded, before build(); registering only CouponRealmModule limits the
   * schema to that module's classes.
   */
  private fun retrieveRealmConfiguration(): RealmConfiguration.Builder {
    Realm.getDefaultModule()
    return RealmConfiguration.Builder()
      .schemaVersion(REALM_SCHEME_VERSION)
      .migration(migration)
      .name(REALM_FILE_NAME)
      .modules(CouponRealmModule())
  }

  /**
   * Deletes the file, opens it once so Realm creates it again under this configuration, closes
   * that instance and deletes once more; deleteRealmIfMigrationNeeded makes the reopen wipe rather
   * than migrate. Exceptions are only logged, so a caller gets no signal that clearing failed.
   */
  fun clearRealmDatabase() {
    try {
      val config = retrieveRealmConfiguration().deleteRealmIfMigrationNeeded().build()
      // Realm.deleteRealm throws while any instance of this file is still open, so an open Realm
      // elsewhere stops the sequence at this first step.
      Realm.deleteRealm(config)
      val instance = Realm.getInstance(config)
      // Closing is needed before the second delete, which would otherwise throw for the same
      // reason.
      instance.close()
      Realm.deleteRealm(config)
    } catch (e: Exception) {
      this.logger.logDatabaseErrorQuery(e.description())
    }
  }

  companion object {
    private const val REALM_FILE_NAME = "app.realm"
    /**
     * Must match the highest migration step (78); a file stored at version 73, for example, runs
     * the steps for 74, 75, 76, 77 and 78 in that order when opened.
     */
    private const val REALM_SCHEME_VERSION = 78L
  }

  /**
   * Each step is guarded by oldVersion < N and the steps are cumulative, so later steps rely on
   * earlier ones having run. schema.get returns null for an absent class, and the ?. chains then
   * skip that step.
   */
  private val migration = RealmMigration { realm, oldVersion, newVersion ->
    val schema = realm.schema
    // Steps up to 76 wrap their change in a try with an empty catch, so a field that is already
    // gone or already present does not abort the migration.
    if (oldVersion < 68) {
      try {
        schema.get("UserRealm")?.removeField("versionSMS")?.removeField("isSmsEnabled")
      } catch (e: Exception) {
      }
    }

    if (oldVersion < 69) {
      try {
        schema.get("CouponGeneratedRealm")?.addField("informative", Boolean::class.java)
      } catch (e: Exception) {
      }
    }

    if (oldVersion < 70) {
      try {
        schema.get("InformativeDataRealm")?.addField("restaurantQRButtonText", String::class.java)
      } catch (e: Exception) {
      }
    }

    if (oldVersion < 71) {
      // Values stored in partnerText are not carried over to partnerButtonText.
      try {
        schema.get("InformativeDataRealm")?.removeField("partnerText")?.addField("partnerButtonText", String::class.java)
      } catch (e: Exception) {
      }
    }

    if (oldVersion < 72) {
      try {
        schema.get("CouponGeneratedRealm")?.addField("restaurantKey", String::class.java)
      } catch (e: Exception) {
      }
    }

    if (oldVersion < 73) {
      try {
        schema.get("CampaignRealm")?.addField("startDate", String::class.java)
      } catch (e: Exception) {
      }
    }

    if (oldVersion < 74) {
      try {
        // Removes the startDate that step 73 added and adds creationDate instead; data stored in
        // startDate is not carried over.
        schema.get("CampaignRealm")?.removeField("startDate")?.addField("creationDate", String::class.java)
      } catch (e: Exception) {
      }
    }

    if (oldVersion < 75) {
      try {
        // All removals share one try, so the first one that throws skips every removal after it.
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
      } catch (e: Exception) {
      }
    }

    if (oldVersion < 76) {
      try {
        schema.get("UserRealm")?.addField("whatsappSMSEnabled", Boolean::class.java)
      } catch (e: Exception) {
      }
    }

    // Steps 77 and 78 have no try, so an exception here propagates out of the migration.
    if (oldVersion < 77) {
      // TagRealm is created first because UserRealm's tags list needs schema.get("TagRealm") to
      // return that class; both classes are created only when absent.
      if (schema.get("TagRealm") == null) schema.create("TagRealm")
        .addField("value", String::class.java)

      // Only a file lacking UserRealm gets this full definition; an existing UserRealm keeps the
      // shape the earlier steps gave it.
      if (schema.get("UserRealm") == null) schema.create("UserRealm")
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
    }

    if (oldVersion < 78) {
      // Classes are created in dependency order: the three action classes before ActionsRealm,
      // which links to them, and ActiveRestaurantRealm, RestaurantsLinkRealm and
      // InformativeDataRealm before CampaignRealm. These first six are created without checking
      // for an existing class.
      schema.create("ActionDeeplinkRealm")
        .addField("custom", String::class.java)
        .setNullable("custom", true)
        .addField("enabled", Boolean::class.java)
      schema.create("ActionDownloadRealm")
        .addField("isEnabled", Boolean::class.java)
      schema.create("ActionPassbookRealm")
        .addField("isEnabled", Boolean::class.java)
      schema.create("ActionsRealm")
        .addRealmObjectField("download", schema.get("ActionDownloadRealm"))
        .setNullable("download", true)
        .addRealmObjectField("passbook", schema.get("ActionPassbookRealm"))
        .setNullable("passbook", true)
        .addRealmObjectField("deeplink", schema.get("ActionDeeplinkRealm"))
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
      // From here the existence check returns: InformativeDataRealm, CampaignRealm and
      // CouponGeneratedRealm are created only when absent, so a file that already has them keeps
      // its own definitions.
      if (schema.get("InformativeDataRealm") == null) schema.create("InformativeDataRealm")
        .addField("partnerLink", String::class.java)
        .setNullable("partnerLink", true)
        .addField("partnerButtonText", String::class.java)
        .setNullable("partnerButtonText", true)
        .addField("partnerButtonImage", String::class.java)
        .setNullable("partnerButtonImage", true)
        .addField("externalBrowser", Boolean::class.java)
        .addField("restaurantQRButtonText", String::class.java)
        .setNullable("restaurantQRButtonText", true)
      // Links resolve through schema.get, so ActionsRealm, RestaurantsLinkRealm,
      // ActiveRestaurantRealm and InformativeDataRealm must already exist when this runs.
      if (schema.get("CampaignRealm") == null) schema.create("CampaignRealm")
        .addRealmObjectField("actions", schema.get("ActionsRealm"))
        .setNullable("actions", true)
        .addRealmObjectField("restaurantsLink", schema.get("RestaurantsLinkRealm"))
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
        .addRealmObjectField("activeRestaurants", schema.get("ActiveRestaurantRealm"))
        .addField("largeImage", String::class.java)
        .setNullable("largeImage", true)
        .addField("smallImage", String::class.java)
        .setNullable("smallImage", true)
        .addRealmObjectField("informative", schema.get("InformativeDataRealm"))
        .setNullable("informative", true)
        .addField("posHelpText", String::class.java)
        .setNullable("posHelpText", true)
      // Created after CampaignRealm because its campaign link looks that class up; the informative
      // and restaurantKey fields match what steps 69 and 72 add to an existing
      // CouponGeneratedRealm.
      if (schema.get("CouponGeneratedRealm") == null) schema.create("CouponGeneratedRealm")
        .addRealmObjectField("campaign", schema.get("CampaignRealm"))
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
      // The last two classes share the same three nullable fields and are created without an
      // existence check.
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
  }
}
