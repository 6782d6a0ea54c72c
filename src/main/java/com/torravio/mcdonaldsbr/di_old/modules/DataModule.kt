/*
 * Supplies Dagger with the older app's data layer: network data sources, in-memory caches,
 * qualified use cases, preferences and two analytics managers. Installing this module also
 * installs ApiModule and ApiAlwaysOnModule. The API service types that the providers take as
 * parameters (CloudFrontApiService, McDonaldsApiService, TotpApiService, AlwaysOnApiService) come
 * from the graph. Most network sources pair one of those services with ConnectionUtils. Providers
 * marked @Singleton give one instance per component, while the qualified use cases and
 * UserCacheDataSource are built anew on each injection. Dagger orders creation by these parameter
 * lists, so the data-layer analytics manager is always built before the ScreensAnalyticsManager
 * that wraps it.
 */
package com.torravio.mcdonaldsbr.di_old.modules

import com.torravio.data.database.datasource.AuthDatabaseDataSource
import com.torravio.data.database.repository.DatabaseRepository
import com.torravio.data.identity_manager.datasource.auth.UserIMNetworkDataSource
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.configuration_data.countries.repositories.CountryRepository
import com.torravio.data.stickers.datasource.StickerDataSource
import com.torravio.data.utils.NetworkStatusChecker
import com.torravio.mcdonalds.core.network.auth.AuthDataNetworkDataSourceImp
import com.torravio.mcdonalds.core.network.auth.DeleteUserNetworkDataSourceImp
import com.torravio.mcdonalds.core.network.auth.LogoutNetworkDataSourceImp
import com.torravio.mcdonalds.core.network.auth.RecoveryPasswordNetworkDataSourceImp
import com.torravio.mcdonalds.core.network.auth.TotpDataSourceImp
import com.torravio.mcdonalds.core.network.auth.UserNetworkDataSourceImp
import com.torravio.mcdonalds.core.network.cloudfront.CloudNetworkDataSourceImp
import com.torravio.mcdonalds.core.network.cloudfront.ConfigNetworkDataSourceImp
import com.torravio.mcdonalds.core.network.cloudfront.HomeNetworkDataSourceImp
import com.torravio.mcdonalds.core.network.cloudfront.MemoryDataSourceImp
import com.torravio.mcdonalds.core.network.cloudfront.ProductNetworkDataSourceImp
import com.torravio.mcdonalds.core.network.cloudfront.RestaurantsNetworkDataSourceImp
import com.torravio.mcdonalds.core.network.coupons.CouponsNetworkDataSourceImp
import com.torravio.mcdonalds.core.network.service.AlwaysOnApiService
import com.torravio.mcdonalds.core.network.stickers.StickersNetworkDataSourceImp
import com.torravio.mcdonalds.core.network.service.CloudFrontApiService
import com.torravio.mcdonalds.core.network.service.McDonaldsApiService
import com.torravio.mcdonalds.core.network.service.TotpApiService
import com.torravio.mcdonalds.core.repository.auth.datasource.AuthDataNetworkDataSource
import com.torravio.mcdonalds.core.repository.auth.datasource.DeleteUserNetworkDataSource
import com.torravio.mcdonalds.core.repository.auth.datasource.LogoutNetworkDataSource
import com.torravio.mcdonalds.core.repository.auth.datasource.RecoveryPasswordNetworkDataSource
import com.torravio.mcdonalds.core.repository.auth.datasource.TotpDataSource
import com.torravio.mcdonalds.core.repository.auth.datasource.UserNetworkDataSource
import com.torravio.mcdonalds.core.repository.configuration.datasource.ConfigNetworkDataSource
import com.torravio.mcdonalds.core.repository.configuration.datasource.HomeNetworkDataSource
import com.torravio.mcdonalds.core.repository.configuration.datasource.MemoryDataSource
import com.torravio.mcdonalds.core.repository.coupons.cache.CouponsCache
import com.torravio.mcdonalds.core.repository.coupons.datasources.CouponsNetworkDataSource
import com.torravio.mcdonalds.core.repository.datasource.CloudNetworkDataSource
import com.torravio.mcdonalds.core.repository.datasource.ProductNetworkDataSource
import com.torravio.mcdonalds.core.repository.datasource.RestaurantsNetworkDataSource
import com.torravio.mcdonalds.core.repository.stickers.datasources.StickersNetworkDataSource
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonalds.core.utils.AopEndpointProvider
import com.torravio.mcdonalds.core.utils.ConnectionUtils
import com.torravio.mcdonalds.core.utils.TokenHelper
import com.torravio.mcdonalds.presentation.modules.coupons.detailcoupon.NewConfigurationUseCase
import com.torravio.mcdonalds.presentation.modules.main.countries.NewCountryList
import com.torravio.mcdonalds.presentation.modules.main.register.NewRetrieveUserUseCase
import com.torravio.mcdonalds.presentation.modules.main.register.RetrieveAndSaveClientTokenUseCase
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManagerImpl
import com.torravio.mcdonaldsbr.handlers.analytics.ScreensAnalyticsManager
import com.torravio.mcdonaldsbr.handlers.analytics.AppsFlyerAnalyticsHandler
import com.torravio.mcdonaldsbr.handlers.analytics.FacebookAnalyticsHandler
import com.torravio.mcdonaldsbr.handlers.analytics.FirebaseAnalyticsHandler
import com.torravio.mcdonaldsbr.handlers.analytics.GoogleAnalyticsHandler
import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider
import com.torravio.mcdonaldsbr.handlers.preferences.PreferencesHandler
import com.torravio.mcdonaldsbr.oldApp.utils.CouponsCacheImp
import com.torravio.mcdonaldsbr.services.cloudfront.ApiCloudFront
import com.norvevex.mcdonalds.user_data.auth.repository.AuthRepository
import com.norvevex.mcdonalds.user_usecases.auth.RetrieveAndSaveClientToken
import com.torravio.usecases.configuration.GetCountryListUseCase
import com.torravio.usecases.configuration.RetrieveCountryConfigurationUseCase
import com.torravio.usecases.usecase_utils.PhoneHelper
import com.torravio.usecases.user.RetrieveUserUseCase

import android.content.Context
import com.torravio.domain.app.CacheData
import com.torravio.data.salesforce.datasource.SalesForceDataSource
import com.torravio.mcdonaldsbr.services.salesforce.SalesForceDataSourceImpl
import com.torravio.mcdonaldsbr.ui.App
import com.torravio.mcdonaldsbr.handlers.preferences.PreferencesHandlerImpl
import dagger.hilt.android.qualifiers.ApplicationContext
import com.torravio.data.memory.UserCacheDataSource
import com.torravio.domain.middleware.user.UserCacheData
import com.torravio.mcdonaldsbr.services.im.UserCacheDataSourceImp
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Every component that installs DataModule also gets the bindings of these two included modules,
 * so they need not be listed in the component separately.
 */
@Module(
  includes = [
    ApiModule::class,
    ApiAlwaysOnModule::class
  ]
)
class DataModule {

  /**
   * One TokenHelper per component. DbModule's AuthDatabaseDataSource provider is unscoped, so this
   * helper keeps the single adapter it was built with. The coupons source below receives this same
   * helper.
   */
  @Provides
  @Singleton
  fun provideTokenHelper(authDatabaseDataSource: AuthDatabaseDataSource): TokenHelper =
    TokenHelper(authDatabaseDataSource)

  /**
   * Configuration is read through CloudFrontApiService; the home, cloud, restaurant, product and
   * sticker sources further down use that same service type, each together with ConnectionUtils.
   */
  @Provides
  @Singleton
  fun provideConfigurationNetworkDataSource(
    apiService: CloudFrontApiService,
    connectionUtils: ConnectionUtils
  ): ConfigNetworkDataSource {
    return ConfigNetworkDataSourceImp(
      apiService,
      connectionUtils
    )
  }

  /**
   * Unlike the other auth sources, the user source also takes UserIMNetworkDataSource from the
   * graph, passed as the implementation's third constructor argument after the McDonaldsApiService
   * and ConnectionUtils pair.
   */
  @Provides
  @Singleton
  fun provideUserNetworkDataSource(
    apiService: McDonaldsApiService,
    connectionUtils: ConnectionUtils,
    userIMNetworkDataSource: UserIMNetworkDataSource
  ): UserNetworkDataSource {
    return UserNetworkDataSourceImp(
      apiService,
      connectionUtils,
      userIMNetworkDataSource
    )
  }

  /**
   * The auth data, delete-user, logout and recovery-password sources are built from the same two
   * inputs, McDonaldsApiService and ConnectionUtils; only the implementation class differs.
   */
  @Provides
  @Singleton
  fun provideAuthDataNetworkDataSource(
    apiService: McDonaldsApiService,
    connectionUtils: ConnectionUtils
  ): AuthDataNetworkDataSource {
    return AuthDataNetworkDataSourceImp(
      apiService,
      connectionUtils
    )
  }

  /**
   * TOTP calls go through their own TotpApiService rather than McDonaldsApiService, so this source
   * depends on a different binding from the other auth sources.
   */
  @Provides
  @Singleton
  fun provideTotpDataSource(apiService: TotpApiService,
    connectionUtils: ConnectionUtils
  ): TotpDataSource {
    return TotpDataSourceImp(
      apiService,
      connectionUtils
    )
  }

  @Provides
  @Singleton
  fun provideHomeNetworkDataSource(
    apiService: CloudFrontApiService,
    connectionUtils: ConnectionUtils
  ): HomeNetworkDataSource {
    return HomeNetworkDataSourceImp(
      apiService,
      connectionUtils
    )
  }

  @Provides
  @Singleton
  fun provideDeleteUserNetworkDataSource(
    apiService: McDonaldsApiService,
    connectionUtils: ConnectionUtils
  ): DeleteUserNetworkDataSource {
    return DeleteUserNetworkDataSourceImp(apiService, connectionUtils)
  }

  /**
   * The only source here built on AlwaysOnApiService, and the only one that also needs
   * Preferences, AopEndpointProvider and TokenHelper. Dagger resolves all five before creating
   * this singleton, so the first request for coupons also creates the TokenHelper and its
   * AuthDatabaseDataSource if they do not exist yet.
   */
  @Provides
  @Singleton
  fun provideCouponsNetworkDataSource(
    apiService: AlwaysOnApiService,
    connectionUtils: ConnectionUtils,
    preferences: Preferences,
    aopProvider: AopEndpointProvider,
    tokenHelper: TokenHelper
  ): CouponsNetworkDataSource {
    return CouponsNetworkDataSourceImp(apiService, connectionUtils, preferences, aopProvider, tokenHelper)
  }

  @Provides
  @Singleton
  fun provideLogoutNetworkDataSource(
    apiService: McDonaldsApiService,
    connectionUtils: ConnectionUtils
  ): LogoutNetworkDataSource {
    return LogoutNetworkDataSourceImp(
      apiService,
      connectionUtils
    )
  }

  @Provides
  @Singleton
  fun provideRecoveryPasswordNetworkDataSource(
    apiService: McDonaldsApiService,
    connectionUtils: ConnectionUtils
  ): RecoveryPasswordNetworkDataSource {
    return RecoveryPasswordNetworkDataSourceImp(
      apiService,
      connectionUtils
    )
  }

  /**
   * The cloud, restaurant, product and sticker sources are all built the same way from
   * CloudFrontApiService and ConnectionUtils, and each is held as its own singleton.
   */
  @Provides
  @Singleton
  fun provideCloudNetworkDataSource(
    cloudFrontApiService: CloudFrontApiService,
    connectionUtils: ConnectionUtils
  ): CloudNetworkDataSource {
    return CloudNetworkDataSourceImp(cloudFrontApiService, connectionUtils)
  }

  @Provides
  @Singleton
  fun provideRestaurantsNetworkDataSource(
    apiService: CloudFrontApiService,
    connectionUtils: ConnectionUtils
  ): RestaurantsNetworkDataSource {
    return RestaurantsNetworkDataSourceImp(apiService, connectionUtils)
  }

  @Provides
  @Singleton
  fun provideProductNetworkDataSource(
    apiService: CloudFrontApiService,
    connectionUtils: ConnectionUtils
  ): ProductNetworkDataSource {
    return ProductNetworkDataSourceImp(apiService, connectionUtils)
  }

  @Provides
  @Singleton
  fun provideStickersNetworkDataSource(
    apiService: CloudFrontApiService,
    connectionUtils: ConnectionUtils
  ): StickersNetworkDataSource {
    return StickersNetworkDataSourceImp(apiService, connectionUtils)
  }

  @Provides
  @Singleton
  fun provideCouponsCache(cacheImp: CouponsCacheImp): CouponsCache {
    return cacheImp
  }

  /**
   * MemoryDataSourceImp has no dependencies. Because this binding is scoped, whatever it holds in
   * memory is shared by every consumer for as long as the component lives.
   */
  @Provides
  @Singleton
  fun provideMemoryDataSource(): MemoryDataSource {
    return MemoryDataSourceImp()
  }

  @NewConfigurationUseCase
  @Provides
  fun provideRetrieveCountryConfigurationUseCase(
    configurationRepository: ConfigurationRepository
  ): RetrieveCountryConfigurationUseCase {
    return RetrieveCountryConfigurationUseCase(configurationRepository)
  }

  @NewCountryList
  @Provides
  fun provideGetCountryListUseCase(countryRepository: CountryRepository): GetCountryListUseCase {
    return GetCountryListUseCase(countryRepository)
  }

  /**
   * Qualified and unscoped. The two repositories passed in are whatever the graph provides, and
   * with their own scopes they are shared between instances.
   */
  @NewRetrieveUserUseCase
  @Provides
  fun provideRetrieveUserUseCase(
    userRepository: UserRepository,
    configurationRepository: ConfigurationRepository
  ): RetrieveUserUseCase {
    return RetrieveUserUseCase(userRepository, configurationRepository)
  }

  @RetrieveAndSaveClientTokenUseCase
  @Provides
  fun provideRetrieveAndSaveCustomerToken(authRepository: AuthRepository): RetrieveAndSaveClientToken {
    return RetrieveAndSaveClientToken(authRepository)
  }

  /** One in-memory cache that the older repositories share (CouponRepositoryImp, LogoutRepositoryImp). */
  @Provides
  @Singleton
  fun provideCacheData(): CacheData = CacheData()

  /** The older Marketing Cloud source of the identity manager's UserRepository (di/im ImDataModule). */
  @Provides
  @Singleton
  fun provideSalesForceDataSource(application: App, cacheData: CacheData): SalesForceDataSource =
    SalesForceDataSourceImpl(application, cacheData)

  /** The older app's in-memory user (services/im UserCacheDataSourceImp keeps it encrypted in one shared holder). */
  @Provides
  @Singleton
  fun provideUserCacheData(): UserCacheData = UserCacheData()

  /**
   * Unscoped, but every instance wraps the singleton UserCacheData and PreferencesHandler, so all
   * instances read and write the same cached user and the same preferences. The data-layer
   * analytics manager receives one of these instances.
   */
  @Provides
  fun provideUserCacheDataSource(cache: UserCacheData, preferences: PreferencesHandler): UserCacheDataSource =
    UserCacheDataSourceImp(cache, preferences)

  /** The older app's preferences (handlers.preferences); the current app's modules bind only core_data's. */
  @Provides
  @Singleton
  fun providePreferencesHandler(@ApplicationContext context: Context): PreferencesHandler = PreferencesHandlerImpl(context)

  /** The analytics of the data layer (identity manager's data source): handlers.analytics' manager over AppModule's handlers. */
  @Provides
  @Singleton
  fun provideDataAnalyticsManager(
    currentActivityProvider: CurrentActivityProvider,
    fireBaseAH: FirebaseAnalyticsHandler,
    facebookAH: FacebookAnalyticsHandler,
    appsFlyerAH: AppsFlyerAnalyticsHandler,
    googleAH: GoogleAnalyticsHandler,
    userCacheData: UserCacheDataSource,
    preferencesHandler: PreferencesHandler
  ): com.torravio.data.analytics.AnalyticsManager = AnalyticsManagerImpl(
    currentActivityProvider, fireBaseAH, facebookAH, appsFlyerAH, googleAH, userCacheData, preferencesHandler
  )

  /** The older screens' analytics (handlers.analytics): ScreensAnalyticsManager over the data layer's manager and the handlers. */
  @Provides
  @Singleton
  fun provideAnalyticsManager(
    dataAnalyticsManager: com.torravio.data.analytics.AnalyticsManager,
    fireBaseAH: FirebaseAnalyticsHandler,
    facebookAH: FacebookAnalyticsHandler,
    appsFlyerAH: AppsFlyerAnalyticsHandler,
    googleAH: GoogleAnalyticsHandler
  ): AnalyticsManager = ScreensAnalyticsManager(dataAnalyticsManager, fireBaseAH, facebookAH, appsFlyerAH, googleAH)
}
