/*
 * Gives Dagger the older app's storage: database handles, Realm instances and the data sources
 * built over them. The handles are singletons created once per component, while the data sources
 * are unscoped and rebuilt on each injection around those shared handles. ConfigDatabaseDataSource
 * keeps its other tokens in Realm but sends and reads the two customer tokens through
 * SessionTokensDataSource. AuthDatabaseDataSource forwards to that store entirely. Blocking
 * interface methods reach the suspending store through runBlocking, which holds the calling thread
 * until the store answers.
 */
package com.torravio.mcdonaldsbr.di_old.modules

import android.content.Context

import arrow.core.Either
import com.torravio.data.database.datasource.AuthDatabaseDataSource
import com.torravio.domain.failure.DatabaseFailure
import com.torravio.data.database.repository.DatabaseRepository
import com.torravio.data.memory.DeliveryStateDbDataSource
import com.torravio.mcdonaldsbr.services.delivery.DeliveryStateDbDataSourceImpl

import com.torravio.mcdonalds.core.database.McDeliveryDatabase
import com.torravio.mcdonalds.core.database.RealmAlwaysOnInstance
import com.torravio.mcdonalds.core.database.RealmMcDonaldsInstance
import com.torravio.mcdonalds.core.database.datasource.AddressDatasource
import com.torravio.mcdonalds.core.database.datasource.ConfigDatabaseDataSourceImp
import com.torravio.mcdonalds.core.database.datasource.CouponDatabaseDataSourceImp
import com.torravio.mcdonalds.core.database.datasource.UserDatabaseDataSourceImp
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.hub.database.MacEntregaHubDatabase
import com.torravio.mcdonalds.core.logging.CrashlyticsLogger
import com.torravio.mcdonalds.core.logging.Logger
import com.torravio.mcdonalds.core.repository.auth.datasource.UserDatabaseDataSource
import com.torravio.mcdonalds.core.repository.coupons.datasources.CouponDatabaseDataSource
import com.torravio.mcdonalds.core.repository.datasource.ConfigDatabaseDataSource
import com.torravio.mcdonaldsbr.services.database.database.DatabaseDataSourceImpl
import com.torravio.mcdonaldsbr.ui.App
import com.norvevex.mcdonalds.core_ui.room.AppDatabase
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource as SessionTokensDataSource
import com.norvevex.mcdonalds.user_domain.auth.Tokens

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton
import kotlinx.coroutines.runBlocking

@Module
class DbModule {

  /**
   * Built from App's application context, so the database holds no Activity. The create call runs
   * once per component, and AddressDatasource shares the resulting instance.
   */
  @Provides
  @Singleton
  fun provideMcDeliveryDatabase(app: App): McDeliveryDatabase {
    return McDeliveryDatabase.create(app.applicationContext)
  }

  @Provides
  @Singleton
  fun provideAddressDatasource(mcdeliverydatabase: McDeliveryDatabase): AddressDatasource {
    return AddressDatasource(mcdeliverydatabase)
  }

  @Provides
  @Singleton
  fun provideMacEntregaHubDatabase(
    @ApplicationContext context: Context
  ): MacEntregaHubDatabase {
    return MacEntregaHubDatabase.create(context)
  }

  // The older Realm databases (the methods that this module's factories call).
  @Provides
  fun provideLogger(): Logger = CrashlyticsLogger()

  /**
   * One Realm instance per component. provideLogger is unscoped, so this instance keeps the
   * CrashlyticsLogger made for it. The config and user data sources are both built over this
   * instance.
   */
  @Provides
  @Singleton
  fun provideRealmMcDonaldsInstance(@ApplicationContext context: Context, logger: Logger): RealmMcDonaldsInstance =
    RealmMcDonaldsInstance(context, logger)

  // The customer tokens that the older login and register save are the session of the app's token store (user_data's,
  // which the current sign-in and the session's readers use); the other tokens stay in Realm.
  @Provides
  fun provideConfigDatabaseDataSource(
    @ApplicationContext app: Context,
    realmDefaultInstance: RealmMcDonaldsInstance,
    session: SessionTokensDataSource
  ): ConfigDatabaseDataSource {
    val realm = ConfigDatabaseDataSourceImp(app, realmDefaultInstance)
    // Kotlin delegation: every ConfigDatabaseDataSource member not overridden below goes straight
    // to the Realm delegate, so only the customer tokens are redirected.
    return object : ConfigDatabaseDataSource by realm {
      // Blocks until the session store has saved the McDonalds customer token. The store's result
      // is not inspected, and the method answers Either.Right(Unit).
      override fun saveCustomerAccessTokenMcDonalds(customerAccessTokenMcDonalds: String?): Either<Failure, Unit> =
        runBlocking { session.saveCustomerToken(customerAccessTokenMcDonalds) }.let { Either.Right(Unit) }

      override fun saveCustomerAccessTokenMcDelivery(customerAccessTokenMcDelivery: String?): Either<Failure, Unit> =
        runBlocking { session.saveCustomerEcommerceToken(customerAccessTokenMcDelivery) }.let { Either.Right(Unit) }

      // Realm is read first, and the session is read only when Realm returns Right. Example: Realm
      // Right with customer token "a" and session Right with customerToken "b" gives "b". A
      // session Left becomes null through orNull, which clears both customer fields. A Realm Left
      // is returned unchanged, and the session is never read.
      override fun retrieveTokens() = realm.retrieveTokens().map { tokens ->
        val kept = runBlocking { session.retrieveTokens() }.orNull()
        tokens.copy(customerAccessTokenMcDonalds = kept?.customerToken, customerAccessTokenMcDelivery = kept?.customerEcommerceToken)
      }
    }
  }

  @Provides
  fun provideUserDatabaseDataSource(realmDefaultInstance: RealmMcDonaldsInstance): UserDatabaseDataSource =
    UserDatabaseDataSourceImp(realmDefaultInstance)

  @Provides
  @Singleton
  fun provideRealmAlwaysOnInstance(): RealmAlwaysOnInstance = RealmAlwaysOnInstance()

  /**
   * Coupons use the AlwaysOn Realm instance, which is separate from the instance behind config and
   * user data.
   */
  @Provides
  fun provideCouponDatabaseDataSource(realmDefaultInstance: RealmAlwaysOnInstance): CouponDatabaseDataSource =
    CouponDatabaseDataSourceImp(realmDefaultInstance)

  // The tokens of the data layer that the older presenters' use cases read: the app's token store (user_data's).
  @Provides
  fun provideAuthDatabaseDataSource(session: SessionTokensDataSource): AuthDatabaseDataSource =
    object : AuthDatabaseDataSource {
      override suspend fun saveClientToken(token: String) = session.saveClientToken(token)
      // The interface's return type is Any: the session's result is returned, or Unit when that
      // result is null.
      override suspend fun saveCustomerToken(token: String?): Any = session.saveCustomerToken(token) ?: Unit
      override fun saveCookieHeadersToken(cookieHeaders: String) = session.saveCookieHeadersToken(cookieHeaders)
      // Only the failure type changes: the session's error becomes DatabaseFailure.ErrorDatabase
      // with its message, and a Right carrying Tokens passes through unchanged.
      override suspend fun retrieveTokens(): Either<com.torravio.domain.failure.Failure, Tokens> =
        session.retrieveTokens().mapLeft { DatabaseFailure.ErrorDatabase(it.message) }
      override suspend fun saveCustomerEcommerceToken(token: String?) = session.saveCustomerEcommerceToken(token)
      override suspend fun saveClientEcommerceToken(token: String) = session.saveClientEcommerceToken(token)
    }

  // The older delivery state (UserRepository's), over the database's delivery_state table.
  @Provides
  fun provideDeliveryStateDbDataSource(appDatabase: AppDatabase): DeliveryStateDbDataSource =
    DeliveryStateDbDataSourceImpl(appDatabase.deliveryStateDao())

  /**
   * Unscoped. Each injection builds a new DatabaseDataSourceImpl over AppDatabase and pairs it
   * with a new token adapter from the provider above.
   */
  @Provides
  fun provideDatabaseRepository(
    appDatabase: AppDatabase,
    authDatabaseDataSource: AuthDatabaseDataSource
  ): DatabaseRepository = DatabaseRepository(DatabaseDataSourceImpl(appDatabase), authDatabaseDataSource)
}
