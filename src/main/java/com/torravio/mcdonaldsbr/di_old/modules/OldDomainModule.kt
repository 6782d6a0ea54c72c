/*
 * Wires the older domain's repositories to their data sources. OldDomainModule builds Retrofit
 * service proxies, connection and preference helpers, and the network and Realm data sources,
 * while OldDomainBindsModule maps each repository interface, Utils, CouponsCache and Logger to an
 * implementation. The two depend on each other: AopEndpointProvider needs the ConfigRepository
 * that the binds module maps to ConfigRepositoryImp. The coupons network data source then needs
 * that provider, the singleton ConnectionUtils and the Logger bound to CrashlyticsLogger. Three
 * Retrofit clients, told apart by qualifiers, give three singleton service proxies.
 */
package com.torravio.mcdonaldsbr.di_old.modules

import android.app.Application
import android.content.Context
import com.torravio.mcdonalds.core.database.RealmMcDonaldsInstance
import com.torravio.mcdonalds.core.ui.device.DeviceLocation
import com.torravio.mcdonalds.core.utils.ConnectionUtilsImp
import com.torravio.mcdonalds.core.utils.Logger
import com.torravio.mcdonalds.domain.data.settings.Preferences
import com.torravio.mcdonalds.domain.repository.CloudRepository
import com.torravio.mcdonalds.domain.repository.ConfigRepository
import com.torravio.mcdonalds.domain.repository.CouponRepository
import com.torravio.mcdonalds.domain.repository.UserRepository
import com.torravio.mcdonalds.domain.usecase.configuration.CurrentVersionApp
import com.torravio.mcdonalds.domain.utils.ConnectionUtils
import com.torravio.mcdonalds.domain.utils.Utils
import com.torravio.mcdonalds.repository.auth.UserRepositoryImp
import com.torravio.mcdonalds.repository.auth.datasource.UserDatabaseDataSource
import com.torravio.mcdonalds.repository.auth.datasource.UserNetworkDataSource
import com.torravio.mcdonalds.repository.cloud.CloudRepositoryImp
import com.torravio.mcdonalds.repository.configuration.ConfigRepositoryImp
import com.torravio.mcdonalds.repository.configuration.datasource.ConfigDatabaseDataSource
import com.torravio.mcdonalds.repository.configuration.datasource.ConfigNetworkDataSource
import com.torravio.mcdonalds.repository.coupons.CouponRepositoryImp
import com.torravio.mcdonalds.repository.coupons.cache.CouponsCache
import com.torravio.mcdonalds.repository.coupons.datasources.CouponDatabaseDataSource
import com.torravio.mcdonalds.repository.coupons.datasources.CouponsNetworkDataSource
import com.torravio.mcdonalds.repository.datasources.CloudNetworkDataSource
import com.torravio.mcdonaldsbr.data.api.auth.UserNetworkDataSourceImp
import com.torravio.mcdonaldsbr.data.api.cloudfront.CloudNetworkDataSourceImp
import com.torravio.mcdonaldsbr.data.api.cloudfront.ConfigNetworkDataSourceImp
import com.torravio.mcdonaldsbr.data.api.coupons.CouponsNetworkDataSourceImp
import com.torravio.mcdonaldsbr.data.api.service.AlwaysOnApiService
import com.torravio.mcdonaldsbr.data.api.service.CloudFrontApiService
import com.torravio.mcdonaldsbr.data.api.service.McDonaldsApiService
import com.torravio.mcdonaldsbr.data.database.RealmAlwaysOnInstance
import com.torravio.mcdonaldsbr.data.database.configuration.ConfigDatabaseDataSourceImp
import com.torravio.mcdonaldsbr.data.database.coupons.CouponDatabaseDataSourceImp
import com.torravio.mcdonaldsbr.data.database.mappers.DbConfigMapper
import com.torravio.mcdonaldsbr.data.database.mappers.DbLoginResponseToUserMapper
import com.torravio.mcdonaldsbr.data.database.mappers.DbTokensMapper
import com.torravio.mcdonaldsbr.data.database.mappers.DbUserMapper
import com.torravio.mcdonaldsbr.data.database.mappers.coupons.DbCouponGeneratedMapper
import com.torravio.mcdonaldsbr.data.database.user.UserDatabaseDataSourceImp
import com.torravio.mcdonaldsbr.di.annotations.CurrentVersionApp as CurrentVersionAppName
import com.torravio.mcdonaldsbr.oldApp.di.qualifiers.EndpointMcDonalds
import com.torravio.mcdonaldsbr.oldApp.di.qualifiers.RetrofitAlwaysOn
import com.torravio.mcdonaldsbr.oldApp.di.qualifiers.RetrofitCloudFront
import com.torravio.mcdonaldsbr.oldApp.di.qualifiers.RetrofitMcDonalds
import com.torravio.mcdonaldsbr.utils.AopEndpointProvider
import com.torravio.mcdonaldsbr.utils.CouponsCacheImp
import com.torravio.mcdonaldsbr.utils.PreferencesImp
import com.torravio.mcdonaldsbr.utils.TokenHelper
import com.torravio.mcdonaldsbr.utils.UtilsImp
import com.torravio.mcdonaldsbr.utils.logging.CrashlyticsLogger
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * The older domain (com.torravio.mcdonalds.domain) that the selfie's photo processing uses: its repositories'
 * data sources are the app package's data/api (over di_old ApiModule's and ApiAlwaysOnModule's Retrofit clients) and
 * data/database (over the older login's Realm).
 */
@Module
class OldDomainModule {

  /**
   * Unscoped, so each injection point receives a new PreferencesImp built on the application
   * context.
   */
  @Provides
  fun provideOldDomainPreferences(@ApplicationContext context: Context): Preferences = PreferencesImp(context)

  /**
   * Built once per component. It passes applicationContext rather than the Application itself.
   * This is the domain ConnectionUtils, a different type from the core ConnectionUtils that the
   * DataModule factories take.
   */
  @Provides
  @Singleton
  fun provideOldDomainConnectionUtils(app: Application): ConnectionUtils = ConnectionUtilsImp(app.applicationContext)

  /**
   * Wraps the version name bound under the CurrentVersionApp qualifier in a new CurrentVersionApp
   * on each injection. The qualifier is imported as CurrentVersionAppName because it shares a name
   * with the domain class.
   */
  @Provides
  fun provideOldDomainCurrentVersionApp(@CurrentVersionAppName versionName: String): CurrentVersionApp =
    CurrentVersionApp(versionName)

  @Provides
  @Singleton
  fun provideDataMcDonaldsApiService(@RetrofitMcDonalds retrofit: Retrofit): McDonaldsApiService =
    retrofit.create(McDonaldsApiService::class.java)

  @Provides
  @Singleton
  fun provideDataCloudFrontApiService(@RetrofitCloudFront retrofit: Retrofit): CloudFrontApiService =
    retrofit.create(CloudFrontApiService::class.java)

  /**
   * In this module, the AlwaysOn proxy feeds only the coupons network data source.
   */
  @Provides
  @Singleton
  fun provideDataAlwaysOnApiService(@RetrofitAlwaysOn retrofit: Retrofit): AlwaysOnApiService =
    retrofit.create(AlwaysOnApiService::class.java)

  /**
   * Unscoped and built from Preferences and the ConfigRepository that OldDomainBindsModule binds
   * to ConfigRepositoryImp. In this module, only the coupons network data source uses it.
   */
  @Provides
  fun provideOldDomainAopEndpointProvider(configRepository: ConfigRepository, preferences: Preferences):
      AopEndpointProvider = AopEndpointProvider(configRepository, preferences)

  // The image recognition's host is the older API's (ApiModule's @EndpointMcDonalds).
  @Provides
  fun provideOldDomainCloudNetworkDataSource(
    @EndpointMcDonalds hostUrlServer: String,
    apiService: McDonaldsApiService,
    connectionUtils: ConnectionUtils,
    logger: Logger
  ): CloudNetworkDataSource = CloudNetworkDataSourceImp(hostUrlServer, apiService, connectionUtils, logger)

  /**
   * Collects the most dependencies in this module, seven passed positionally to
   * CouponsNetworkDataSourceImp. The TokenHelper here is the app utils type, not the core
   * TokenHelper that DataModule supplies.
   */
  @Provides
  fun provideOldDomainCouponsNetworkDataSource(
    apiService: AlwaysOnApiService,
    connectionUtils: ConnectionUtils,
    preferences: Preferences,
    aopEndpointProvider: AopEndpointProvider,
    deviceLocation: DeviceLocation,
    tokenHelper: TokenHelper,
    logger: Logger
  ): CouponsNetworkDataSource = CouponsNetworkDataSourceImp(apiService, connectionUtils, preferences,
    aopEndpointProvider, deviceLocation, tokenHelper, logger)

  /**
   * Config calls go through the CloudFront service, while user calls go through the McDonalds
   * service; both share the singleton ConnectionUtils.
   */
  @Provides
  fun provideOldDomainConfigNetworkDataSource(
    apiService: CloudFrontApiService,
    connectionUtils: ConnectionUtils,
    logger: Logger
  ): ConfigNetworkDataSource = ConfigNetworkDataSourceImp(apiService, connectionUtils, logger)

  /**
   * Unscoped, so each consumer gets a new UserNetworkDataSourceImp, all sharing the singleton
   * McDonaldsApiService proxy.
   */
  @Provides
  fun provideOldDomainUserNetworkDataSource(
    apiService: McDonaldsApiService,
    connectionUtils: ConnectionUtils,
    logger: Logger
  ): UserNetworkDataSource = UserNetworkDataSourceImp(apiService, connectionUtils, logger)

  /**
   * Unlike the other data sources here, it also takes the application context, alongside the
   * RealmMcDonaldsInstance and the config and tokens mappers.
   */
  @Provides
  fun provideOldDomainConfigDatabaseDataSource(
    @ApplicationContext context: Context,
    realmDefaultInstance: RealmMcDonaldsInstance,
    dbConfigMapper: DbConfigMapper,
    dbTokensMapper: DbTokensMapper
  ): ConfigDatabaseDataSource = ConfigDatabaseDataSourceImp(context, realmDefaultInstance, dbConfigMapper, dbTokensMapper)

  /**
   * Uses the same RealmMcDonaldsInstance type as the config data source. Coupons use
   * RealmAlwaysOnInstance instead.
   */
  @Provides
  fun provideOldDomainUserDatabaseDataSource(
    realmDefaultInstance: RealmMcDonaldsInstance,
    dbLoginResponseToUserMapper: DbLoginResponseToUserMapper,
    dbUserMapper: DbUserMapper
  ): UserDatabaseDataSource = UserDatabaseDataSourceImp(realmDefaultInstance, dbLoginResponseToUserMapper, dbUserMapper)

  // The coupons' Realm of data/database (its own CouponRealmModule), one instance as DbModule's core copy.
  @Provides
  @Singleton
  fun provideDataRealmAlwaysOnInstance(): RealmAlwaysOnInstance = RealmAlwaysOnInstance()

  /**
   * The parameter is named realmDefaultInstance, but it receives the singleton
   * RealmAlwaysOnInstance, not the RealmMcDonaldsInstance used for config and user.
   */
  @Provides
  fun provideOldDomainCouponDatabaseDataSource(
    realmDefaultInstance: RealmAlwaysOnInstance,
    dbCouponGeneratedMapper: DbCouponGeneratedMapper
  ): CouponDatabaseDataSource = CouponDatabaseDataSourceImp(realmDefaultInstance, dbCouponGeneratedMapper)
}

/** The older domain's repositories and the app package's implementations of its helper types. */
@Module
abstract class OldDomainBindsModule {

  @Binds
  abstract fun bindOldDomainCloudRepository(repository: CloudRepositoryImp): CloudRepository

  /**
   * Same mapping for coupons; CouponRepositoryImp has to be constructible by Dagger for this
   * binding to work.
   */
  @Binds
  abstract fun bindOldDomainCouponRepository(repository: CouponRepositoryImp): CouponRepository

  /**
   * Maps the domain UserRepository, a different type from the user_data UserRepository that the
   * DataModule use case factory takes.
   */
  @Binds
  abstract fun bindOldDomainUserRepository(repository: UserRepositoryImp): UserRepository

  /**
   * provideOldDomainAopEndpointProvider depends on this binding. Removing it also breaks the
   * coupons network data source.
   */
  @Binds
  abstract fun bindOldDomainConfigRepository(repository: ConfigRepositoryImp): ConfigRepository

  /**
   * Requests for the domain Utils receive UtilsImp.
   */
  @Binds
  abstract fun bindOldDomainUtils(utils: UtilsImp): Utils

  /**
   * Requests for CouponsCache receive CouponsCacheImp.
   */
  @Binds
  abstract fun bindOldDomainCouponsCache(couponsCache: CouponsCacheImp): CouponsCache

  /**
   * Every Logger parameter in OldDomainModule, across the cloud, coupons, config and user network
   * data sources, resolves to CrashlyticsLogger through this binding.
   */
  @Binds
  abstract fun bindCoreUtilsLogger(logger: CrashlyticsLogger): Logger
}
