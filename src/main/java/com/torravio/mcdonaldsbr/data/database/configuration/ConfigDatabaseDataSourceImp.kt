/*
 * Keeps the app's configuration and one row of encrypted tokens in Realm and reads them back. Each
 * token setter encrypts its value and then, in one transaction, either updates the first
 * TokensDatabase row or creates a row holding only that field. retrieveTokens decrypts every
 * stored field before mapping. saveConfig replaces all configuration tables with the mapped model,
 * and retrieveConfig maps the first stored row back. Every operation runs inside
 * handleRealmInstance and closes the realm it receives through use.
 */
package com.torravio.mcdonaldsbr.data.database.configuration

import android.content.Context

import arrow.core.Either

import com.torravio.mcdonalds.core.database.RealmMcDonaldsInstance
import com.torravio.mcdonalds.core.database.entities.LanguageDatabase
import com.torravio.mcdonalds.domain.entities.configuration.Configuration
import com.torravio.mcdonalds.domain.entities.configuration.Tokens
import com.torravio.mcdonalds.domain.usecase.errors.Failure
import com.torravio.mcdonalds.repository.configuration.datasource.ConfigDatabaseDataSource
import com.torravio.mcdonaldsbr.data.database.handleRealmInstance
import com.torravio.mcdonaldsbr.data.database.entities.ConfigurationDatabase
import com.torravio.mcdonaldsbr.data.database.entities.CountryDatabase
import com.torravio.mcdonaldsbr.data.database.entities.McExperienceDataBase
import com.torravio.mcdonaldsbr.data.database.entities.MenuDataBase
import com.torravio.mcdonaldsbr.data.database.entities.TokensDatabase
import com.torravio.mcdonaldsbr.data.database.mappers.DbConfigMapper
import com.torravio.mcdonaldsbr.data.database.mappers.DbTokensMapper
import com.torravio.mcdonaldsbr.data.encryptations.AesEncryptation

import io.realm.Realm

import javax.inject.Inject

import kotlin.io.use

/**
 * Realm-backed ConfigDatabaseDataSource; the injected mappers convert between domain models and
 * Realm entities.
 */
class ConfigDatabaseDataSourceImp @Inject constructor(
  private val context: Context,
  private val realmDefaultInstance: RealmMcDonaldsInstance,
  private val dbConfigMapper: DbConfigMapper,
  private val dbTokensMapper: DbTokensMapper) :
    ConfigDatabaseDataSource {

  /**
   * Delegates wholesale wiping to the Realm instance wrapper; no table-by-table logic here.
   */
  override fun clearDatabase() {
    realmDefaultInstance.clearRealmDatabase()
  }

  override fun saveCustomerAccessTokenMcDelivery(customerAccessTokenMcDelivery: String?):
      Either<Failure, Unit> {
    // The lambda's realm is closed by use when the block ends, whether it returns or throws.
    return handleRealmInstance(realmDefaultInstance) {
      it.use { realm ->
        val encryptValue = AesEncryptation().encrypt(context, customerAccessTokenMcDelivery)
        // The value is encrypted before the transaction opens, so the transaction block only
        // queries and writes the row.
        realm.executeTransaction { realmInstance ->
          val cacheResults = realmInstance.where(TokensDatabase::class.java).findFirst()
          // Only the first TokensDatabase row is ever read or written, so all seven token setters
          // share one row. For example, savePrivilegeToken on an empty table creates a row with
          // just privilegeToken set, and a later saveCookieHeadersToken fills cookieHeaders on
          // that same row.
          if (cacheResults != null) {
            cacheResults.customerAccessTokenMcDelivery = encryptValue
          } else {
            realmInstance.copyToRealm(
                TokensDatabase(customerAccessTokenMcDelivery = encryptValue))
          }
        }
        // Reached only after executeTransaction has committed; if the block throws, Realm cancels
        // the transaction and rethrows.
        Either.Right(Unit)
      }
    }
  }

  /**
   * Same upsert pattern, writing the mcDonaldsClientToken field.
   */
  override fun saveMcDonaldsClientToken(mcDonaldsClientToken: String?): Either<Failure, Unit> {
    return handleRealmInstance(realmDefaultInstance) {
      it.use { realm ->
        val encryptValue = AesEncryptation().encrypt(context, mcDonaldsClientToken)
        realm.executeTransaction { realmInstance ->
          val cacheResults = realmInstance.where(TokensDatabase::class.java).findFirst()
          if (cacheResults != null) {
            cacheResults.mcDonaldsClientToken = encryptValue
          } else {
            realmInstance.copyToRealm(
                TokensDatabase(mcDonaldsClientToken = encryptValue))
          }
        }
        Either.Right(Unit)
      }
    }
  }

  /**
   * Same upsert pattern, writing customerAccessTokenMcDonalds.
   */
  override fun saveCustomerAccessTokenMcDonalds(customerAccessTokenMcDonalds: String?): Either<Failure, Unit> {
    return handleRealmInstance(realmDefaultInstance) {
      it.use { realm ->
        val encryptValue = AesEncryptation().encrypt(context, customerAccessTokenMcDonalds)

        realm.executeTransaction { realmInstance ->
          val cacheResults = realmInstance.where(TokensDatabase::class.java).findFirst()
          if (cacheResults != null) {
            cacheResults.customerAccessTokenMcDonalds = encryptValue
          } else {
            realmInstance.copyToRealm(TokensDatabase(customerAccessTokenMcDonalds =
            encryptValue))
          }
        }
        Either.Right(Unit)
      }
    }
  }

  /**
   * Same upsert pattern, storing the cookie header value in the cookieHeaders field.
   */
  override fun saveCookieHeadersToken(cookieHeaders: String?): Either<Failure, Unit> {
    return handleRealmInstance(realmDefaultInstance) {
      it.use { realm ->
        val encryptValue = AesEncryptation().encrypt(context, cookieHeaders)
        realm.executeTransaction { realmInstance ->
          val cacheResults = realmInstance.where(TokensDatabase::class.java).findFirst()
          if (cacheResults != null) {
            cacheResults.cookieHeaders = encryptValue
          } else {
            realmInstance.copyToRealm(
                TokensDatabase(cookieHeaders = encryptValue))
          }
        }
        Either.Right(Unit)
      }
    }
  }

  /**
   * Same upsert pattern, writing mcDeliveryClientToken.
   */
  override fun saveMcDeliveryClientToken(token: String?): Either<Failure, Unit> {
    return handleRealmInstance(realmDefaultInstance) {
      it.use { realm ->
        val encryptValue = AesEncryptation().encrypt(context, token)
        realm.executeTransaction { realmInstance ->
          val cacheResults = realmInstance.where(TokensDatabase::class.java).findFirst()
          if (cacheResults != null) {
            cacheResults.mcDeliveryClientToken = encryptValue
          } else {
            realmInstance.copyToRealm(TokensDatabase(mcDeliveryClientToken = encryptValue))
          }
        }
        Either.Right(Unit)
      }
    }
  }

  /**
   * Same upsert pattern, writing privilegeToken.
   */
  override fun savePrivilegeToken(token: String?): Either<Failure, Unit> {
    return handleRealmInstance(realmDefaultInstance) {
      it.use { realm ->
        val encryptValue = AesEncryptation().encrypt(context, token)
        realm.executeTransaction { realmInstance ->
          val cacheResults = realmInstance.where(TokensDatabase::class.java).findFirst()
          if (cacheResults != null) {
            cacheResults.privilegeToken = encryptValue
          } else {
            realmInstance.copyToRealm(
                TokensDatabase(privilegeToken = encryptValue))
          }
        }
        Either.Right(Unit)
      }
    }
  }

  /**
   * Same upsert pattern; the token is stored in the alwaysOnSecret field.
   */
  override fun saveAlwaysOnSecretToken(token: String?): Either<Failure, Unit> = handleRealmInstance(
      realmDefaultInstance) {
    it.use { realm ->
      val encryptValue = AesEncryptation().encrypt(context, token)
      realm.executeTransaction { realmInstance ->
        val cacheResults = realmInstance.where(TokensDatabase::class.java).findFirst()
        if (cacheResults != null) {
          cacheResults.alwaysOnSecret = encryptValue
        } else {
          realmInstance.copyToRealm(TokensDatabase(alwaysOnSecret = encryptValue))
        }
      }
      Either.Right(Unit)
    }
  }

  // Tokens are stored encrypted; each one present is decrypted before mapping.
  override fun retrieveTokens(): Either<Failure, Tokens> = handleRealmInstance(
      realmDefaultInstance) {
    // Decryption and mapping happen before use closes the realm, because a managed Realm object
    // can no longer be read once its realm is closed.
    it.use { realm ->
      realm.where(TokensDatabase::class.java).findFirst().run {
        // Builds a new unmanaged TokensDatabase, so the decrypted values are never written back to
        // Realm. When no row exists, this is null, every field becomes null, and the mapper still
        // receives an all-null object wrapped in Right.
        TokensDatabase(
            mcDeliveryClientToken = this?.mcDeliveryClientToken?.let {
              AesEncryptation().decrypt(context,
                  it)
            },
            privilegeToken = this?.privilegeToken?.let { AesEncryptation().decrypt(context, it) },
            alwaysOnSecret = this?.alwaysOnSecret?.let { AesEncryptation().decrypt(context, it) },
            cookieHeaders = this?.cookieHeaders?.let { AesEncryptation().decrypt(context, it) },
            customerAccessTokenMcDonalds = this?.customerAccessTokenMcDonalds?.let {
              AesEncryptation().decrypt(
                  context, it)
            },
            mcDonaldsClientToken = this?.mcDonaldsClientToken?.let {
              AesEncryptation().decrypt(context,
                  it)
            },
            customerAccessTokenMcDelivery = this?.customerAccessTokenMcDelivery?.let {
              AesEncryptation().decrypt(
                  context, it)
            })
            .let { tokens ->
              dbTokensMapper
                  .dataToModel(tokens)
                  .let { resultTokens ->
                    Either.Right(
                        resultTokens)
                  }
            }
      }
    }
  }

  /**
   * The old rows are deleted and the new graph is inserted in one transaction, so if the insert
   * fails, the rollback keeps the previous configuration intact.
   */
  override fun saveConfig(configuration: Configuration): Either<Failure, Configuration> =
      handleRealmInstance(realmDefaultInstance) {
        it.use { realm ->
          realm.executeTransaction { realmInstance ->
            dbConfigMapper.modelToExternalClass(configuration).apply {
              realmInstance.run {
                // Clears the language, country, experience and menu tables as well as the
                // configuration table, so rows from an earlier save cannot remain beside the new
                // graph.
                delete(LanguageDatabase::class.java)
                delete(CountryDatabase::class.java)
                delete(McExperienceDataBase::class.java)
                delete(MenuDataBase::class.java)
                delete(ConfigurationDatabase::class.java)
                // Inside run, this is the realm, so this@apply is needed to name the mapped
                // ConfigurationDatabase that is being copied in.
                copyToRealm(this@apply)
              }
            }
          }
          // Returns the caller's configuration unchanged, not a copy re-read from Realm.
          Either.Right(configuration)
        }
      }

  /**
   * Reads only the first ConfigurationDatabase row and returns Left(Failure.ErrorDatabase()) when
   * the table is empty; mapping runs while the realm is still open.
   */
  override fun retrieveConfig(): Either<Failure, Configuration> = handleRealmInstance(
      realmDefaultInstance) {
    it.use { realm ->
      realm.where(ConfigurationDatabase::class.java).findFirst()?.let { configuration ->
        dbConfigMapper.externalClassToModel(configuration).let { resultConfig ->
          Either.Right(resultConfig)
        }
      }
          ?: Either.Left(Failure.ErrorDatabase())
    }
  }
}
