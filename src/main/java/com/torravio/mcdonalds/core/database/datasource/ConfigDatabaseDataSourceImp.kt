/*
 * Keeps a set of app tokens encrypted in a single Realm row and reads them back decrypted. Each
 * save method encrypts one value with AesEncryption, then in one Realm transaction either updates
 * the first TokensDatabase row or inserts a new row that holds only that value. retrieveTokens
 * reads the same row, decrypts each stored field into a new TokensDatabase, and maps that to
 * Tokens through toTokens. Every method closes the Realm it is handed through use, so all work on
 * managed objects has to happen inside that block.
 */
package com.torravio.mcdonalds.core.database.datasource

import android.content.Context

import arrow.core.Either
import arrow.core.Either.Right

import com.torravio.mcdonalds.core.database.RealmMcDonaldsInstance
import com.torravio.mcdonalds.core.database.TokensDatabase
import com.torravio.mcdonalds.core.database.handleRealmInstance
import com.torravio.mcdonalds.core.domain.entities.configuration.Tokens
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.encryption.AesEncryption
import com.torravio.mcdonalds.core.repository.datasource.ConfigDatabaseDataSource

/**
 * context is passed to every encrypt and decrypt call; realmDefaultInstance is handed to
 * handleRealmInstance by each method and cleared by clearDatabase.
 */
class ConfigDatabaseDataSourceImp(
  private val context: Context,
  private val realmDefaultInstance: RealmMcDonaldsInstance
) : ConfigDatabaseDataSource {

  override fun clearDatabase() {
    // This delegates everything to the held instance, with no transaction or error wrapping of its
    // own.
    realmDefaultInstance.clearRealmDatabase()
  }

  /**
   * The block only ever yields Right(Unit), so any Left this returns can only come from
   * handleRealmInstance.
   */
  override fun savePrivilegeToken(token: String?): Either<Failure, Unit> {
    return handleRealmInstance(realmDefaultInstance) {

      // use closes the Realm when the block ends, including when it throws.
      it.use {
        // Encryption runs before the transaction opens, so the write block does nothing but
        // assign.
        val tokenEncrypted = AesEncryption().encrypt(
          context,
          token
        )
        it.executeTransaction {
          // All save methods share this first row, so tokens saved by separate calls build up in
          // one record.
          val entity = it.where(TokensDatabase::class.java).findFirst()
          when (entity) {
            // With no row yet, a new one is inserted holding only this field; the other fields get
            // whatever defaults the TokensDatabase constructor gives.
            null -> it.copyToRealm(TokensDatabase(privilegeToken = tokenEncrypted))
            else -> entity.privilegeToken = tokenEncrypted
          }
        }
        Right(Unit)
      }
    }
  }

  /**
   * This does the same upsert as savePrivilegeToken, on mcDeliveryClientToken.
   */
  override fun saveMcDeliveryClientToken(token: String?): Either<Failure, Unit> {
    return handleRealmInstance(realmDefaultInstance) {

      it.use {
        val tokenEncrypted = AesEncryption().encrypt(
            context,
          token
        )
        it.executeTransaction {
          val entity = it.where(TokensDatabase::class.java).findFirst()
          when (entity) {
            null -> it.copyToRealm(TokensDatabase(mcDeliveryClientToken = tokenEncrypted))
            else -> entity.mcDeliveryClientToken = tokenEncrypted
          }
        }
        Right(Unit)
      }
    }
  }

  override fun saveCustomerAccessTokenMcDonalds(customerAccessTokenMcDonalds: String?): Either<Failure, Unit> {
    return handleRealmInstance(realmDefaultInstance) {

      it.use {
        val tokenEncrypted = AesEncryption().encrypt(
            context,
          customerAccessTokenMcDonalds
        )
        it.executeTransaction {
          val entity = it.where(TokensDatabase::class.java).findFirst()
          // The assignment lambda returns Unit, which is non-null, so run fires only when entity
          // is null, matching the when branches elsewhere.
          entity?.let {
            entity.customerAccessTokenMcDonalds = tokenEncrypted
          } ?: run {
            it.copyToRealm(TokensDatabase(customerAccessTokenMcDonalds = tokenEncrypted))
          }
        }
        Right(Unit)
      }
    }
  }

  /**
   * This does the same upsert on customerAccessTokenMcDelivery.
   */
  override fun saveCustomerAccessTokenMcDelivery(customerAccessTokenMcDelivery: String?): Either<Failure, Unit> {
    return handleRealmInstance(realmDefaultInstance) {

      it.use {
        val tokenEncrypted = AesEncryption().encrypt(
            context,
          customerAccessTokenMcDelivery
        )
        it.executeTransaction {
          val entity = it.where(TokensDatabase::class.java).findFirst()
          when (entity) {
            null -> it.copyToRealm(TokensDatabase(customerAccessTokenMcDelivery = tokenEncrypted))
            else -> entity.customerAccessTokenMcDelivery = tokenEncrypted
          }
        }
        Right(Unit)
      }
    }
  }

  /**
   * This does the same upsert on mcDonaldsClientToken.
   */
  override fun saveMcDonaldsClientToken(mcDonaldsClientToken: String?): Either<Failure, Unit> {
    return handleRealmInstance(realmDefaultInstance) {

      it.use {
        val tokenEncrypted = AesEncryption().encrypt(
            context,
          mcDonaldsClientToken
        )
        it.executeTransaction {
          val entity = it.where(TokensDatabase::class.java).findFirst()
          when (entity) {
            null -> it.copyToRealm(TokensDatabase(mcDonaldsClientToken = tokenEncrypted))
            else -> entity.mcDonaldsClientToken = tokenEncrypted
          }
        }
        Right(Unit)
      }
    }
  }

  /**
   * This does the same upsert on alwaysOnSecret.
   */
  override fun saveAlwaysOnSecretToken(token: String?): Either<Failure, Unit> {
    return handleRealmInstance(realmDefaultInstance) {
      it.use {
        val tokenEncrypted = AesEncryption().encrypt(
            context,
            token
        )
        it.executeTransaction {
          val entity = it.where(TokensDatabase::class.java).findFirst()
          when (entity) {
            null -> it.copyToRealm(TokensDatabase(alwaysOnSecret = tokenEncrypted))
            else -> entity.alwaysOnSecret = tokenEncrypted
          }
        }
        Right(Unit)
      }
    }
  }


  /**
   * This does the same upsert on cookieHeaders, storing the given header string encrypted like any
   * token.
   */
  override fun saveCookieHeadersToken(cookieHeaders: String?): Either<Failure, Unit> {
    return handleRealmInstance(realmDefaultInstance){
      it.use {
        val tokenEncrypted = AesEncryption().encrypt(
            context,
                cookieHeaders
        )
        it.executeTransaction {
          val entity = it.where(TokensDatabase::class.java).findFirst()
          when (entity) {
            null -> it.copyToRealm(TokensDatabase(cookieHeaders = tokenEncrypted))
            else -> entity.cookieHeaders = tokenEncrypted
          }
        }
        Right(Unit)
      }
    }
  }

  override fun retrieveTokens(): Either<Failure, Tokens> {

    return handleRealmInstance(realmDefaultInstance) {
      it.use {
        // With no row, every field below becomes null and the result is a Tokens of all nulls, not
        // a Left.
        val tokensEncrypted = it.where(TokensDatabase::class.java).findFirst()
        // A new TokensDatabase is built from its constructor, leaving the managed row untouched,
        // so decrypted values are never written back.
        val tokensDecrypted: TokensDatabase = TokensDatabase(
          mcDeliveryClientToken = tokensEncrypted?.mcDeliveryClientToken?.let {
            AesEncryption().decrypt(
              context, it)
          },
          privilegeToken = tokensEncrypted?.privilegeToken?.let {
            AesEncryption().decrypt(
              context, it)
          },
          alwaysOnSecret = tokensEncrypted?.alwaysOnSecret?.let {
            AesEncryption().decrypt(
                context, it)
          },
          cookieHeaders = tokensEncrypted?.cookieHeaders?.let {
            AesEncryption().decrypt(
                context, it)
          },
          customerAccessTokenMcDonalds = tokensEncrypted?.customerAccessTokenMcDonalds?.let {
            AesEncryption().decrypt(
                context, it)
          },
          mcDonaldsClientToken = tokensEncrypted?.mcDonaldsClientToken?.let {
            AesEncryption().decrypt(
                context, it)
          },
          customerAccessTokenMcDelivery = tokensEncrypted?.customerAccessTokenMcDelivery?.let {
            AesEncryption().decrypt(
                context, it)
          }
        )
        // The mapping happens inside use, before the Realm is closed.
        Right(tokensDecrypted.toTokens())
      }
    }
  }

}
