package com.torravio.mcdonaldsbr.di_old.modules

import android.content.Context

import com.torravio.data.database.datasource.AuthDatabaseDataSource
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
import com.torravio.mcdonalds.core.hub.database.MacEntregaHubDatabase
import com.torravio.mcdonalds.core.logging.CrashlyticsLogger
import com.torravio.mcdonalds.core.logging.Logger
import com.torravio.mcdonalds.core.repository.auth.datasource.UserDatabaseDataSource
import com.torravio.mcdonalds.core.repository.coupons.datasources.CouponDatabaseDataSource
import com.torravio.mcdonalds.core.repository.datasource.ConfigDatabaseDataSource
import com.torravio.mcdonaldsbr.services.database.auth.AuthDatabaseDataSourceImp
import com.torravio.mcdonaldsbr.services.database.database.DatabaseDataSourceImpl
import com.torravio.mcdonaldsbr.ui.App
import com.norvevex.mcdonalds.core_ui.room.AppDatabase

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
class DbModule {

  /**
   * Singleton, so the whole app shares one database instance. The application context is used so
   * the database does not hold on to a shorter-lived context.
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

  /**
   * Gets the context through the Hilt qualifier instead of App. It is still scoped to a single
   * instance.
   */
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

  @Provides
  @Singleton
  fun provideRealmMcDonaldsInstance(@ApplicationContext context: Context, logger: Logger): RealmMcDonaldsInstance =
    RealmMcDonaldsInstance(context, logger)

  @Provides
  fun provideConfigDatabaseDataSource(
    @ApplicationContext app: Context,
    realmDefaultInstance: RealmMcDonaldsInstance
  ): ConfigDatabaseDataSource = ConfigDatabaseDataSourceImp(app, realmDefaultInstance)

  @Provides
  fun provideUserDatabaseDataSource(realmDefaultInstance: RealmMcDonaldsInstance): UserDatabaseDataSource =
    UserDatabaseDataSourceImp(realmDefaultInstance)

  @Provides
  @Singleton
  fun provideRealmAlwaysOnInstance(): RealmAlwaysOnInstance = RealmAlwaysOnInstance()

  @Provides
  fun provideCouponDatabaseDataSource(realmDefaultInstance: RealmAlwaysOnInstance): CouponDatabaseDataSource =
    CouponDatabaseDataSourceImp(realmDefaultInstance)

  // The older tokens and database clearing, over the app's Room database (services/database's own copy repeats it).
  @Provides
  fun provideAuthDatabaseDataSource(appDatabase: AppDatabase): AuthDatabaseDataSource =
    AuthDatabaseDataSourceImp(appDatabase)

  // The older delivery state (UserRepository's), over the database's delivery_state table.
  @Provides
  fun provideDeliveryStateDbDataSource(appDatabase: AppDatabase): DeliveryStateDbDataSource =
    DeliveryStateDbDataSourceImpl(appDatabase.deliveryStateDao())

  @Provides
  fun provideDatabaseRepository(
    appDatabase: AppDatabase,
    authDatabaseDataSource: AuthDatabaseDataSource
  ): DatabaseRepository = DatabaseRepository(DatabaseDataSourceImpl(appDatabase), authDatabaseDataSource)
}
