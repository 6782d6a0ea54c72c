/*
 * Registers with Dagger one shared instance of each network data source used by the repositories,
 * plus a token helper, a coupon cache and a memory data source. Each provider takes its
 * dependencies from the component graph, builds the matching implementation and returns it as the
 * interface, so callers only ever see the interface type. CloudFrontApiService backs the config,
 * home, cloud, restaurant, product and sticker sources, McDonaldsApiService the user and account
 * sources, TotpApiService the TOTP source and AlwaysOnApiService the coupons source. Every network
 * source receives ConnectionUtils, and all but the TOTP source also receive AnalyticsManager.
 */
package com.torravio.mcdonaldsbr.di.modules

import com.torravio.mcdonalds.core.managers.AnalyticsManager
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
import com.torravio.mcdonalds.core.repository.datasource.ConfigDatabaseDataSource
import com.torravio.mcdonalds.core.repository.datasource.ProductNetworkDataSource
import com.torravio.mcdonalds.core.repository.datasource.RestaurantsNetworkDataSource
import com.torravio.mcdonalds.core.repository.stickers.datasources.StickersNetworkDataSource
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonalds.core.ui.device.DeviceLocation
import com.torravio.mcdonalds.core.utils.AopEndpointProvider
import com.torravio.mcdonalds.core.utils.ConnectionUtils
import com.torravio.mcdonalds.core.utils.TokenHelper
import com.torravio.mcdonaldsbr.data.api.stickers.StickersNetworkDataSourceImp
import com.torravio.mcdonaldsbr.utils.CouponsCacheImp

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Including ApiModule and ApiAlwaysOnModule adds their bindings to any component that installs
 * this module, so they need not be listed separately.
 */
@Module(includes = [(ApiModule::class), (ApiAlwaysOnModule::class)])
internal class DataModule {

    /*DataSource networks*/
    @Provides
    @Singleton
    fun provideTokenHelper(configDatabaseDataSource: ConfigDatabaseDataSource):TokenHelper{
        // The ConfigDatabaseDataSource comes from DbModule, so this helper can only be built in a
        // component that has both modules. Being a singleton, the same helper is passed to the
        // coupons source below.
        return TokenHelper(configDatabaseDataSource)
    }

    @Provides
    @Singleton
    fun provideConfigurationNetworkDataSource(apiService: CloudFrontApiService,
                                              connectionUtils: ConnectionUtils,
                                              analyticsManager: AnalyticsManager
    ): ConfigNetworkDataSource {
        return ConfigNetworkDataSourceImp(apiService, connectionUtils, analyticsManager)
    }

    @Provides
    @Singleton
    fun provideUserNetworkDataSource(apiService: McDonaldsApiService,
                                     connectionUtils: ConnectionUtils,
                                     analyticsManager: AnalyticsManager
        ):  UserNetworkDataSource {
        return UserNetworkDataSourceImp(apiService, connectionUtils, analyticsManager)
    }

    @Provides
    @Singleton
    fun provideAuthDataNetworkDataSource(apiService: McDonaldsApiService,
                                         connectionUtils: ConnectionUtils,
                                         analyticsManager: AnalyticsManager
    ):  AuthDataNetworkDataSource{
        return AuthDataNetworkDataSourceImp(apiService, connectionUtils, analyticsManager)
    }

    /**
     * This is the only network source built without AnalyticsManager; its implementation takes
     * just the TOTP service and ConnectionUtils.
     */
    @Provides
    @Singleton
    fun provideTotpDataSource(apiService: TotpApiService, connectionUtils: ConnectionUtils
    ): TotpDataSource{
        return TotpDataSourceImp(apiService, connectionUtils)
    }

    @Provides
    @Singleton
    fun provideHomeNetworkDataSource(apiService: CloudFrontApiService,
                                     connectionUtils: ConnectionUtils,
                                     analyticsManager: AnalyticsManager
    ): HomeNetworkDataSource {
        return HomeNetworkDataSourceImp(apiService, connectionUtils, analyticsManager)
    }

    @Provides
    @Singleton
    fun provideDeleteUserNetworkDataSource(apiService: McDonaldsApiService,
                                           connectionUtils: ConnectionUtils,
                                           analyticsManager: AnalyticsManager
    ):  DeleteUserNetworkDataSource{
        return DeleteUserNetworkDataSourceImp(apiService, connectionUtils, analyticsManager)
    }

    /**
     * This source has the widest set of dependencies: preferences, the AOP endpoint provider,
     * device location and the shared TokenHelper, and it is the only one on AlwaysOnApiService.
     * Arguments go to the constructor by position, so any reordering must match the
     * implementation's parameter list.
     */
    @Provides
    @Singleton
    fun provideCouponsNetworkDataSource(apiService: AlwaysOnApiService,
                                        connectionUtils: ConnectionUtils,
                                        preferences: Preferences,
                                        aopProvider: AopEndpointProvider,
                                        deviceLocation: DeviceLocation,
                                        tokenHelper: TokenHelper,
                                        analyticsManager: AnalyticsManager
    ): CouponsNetworkDataSource {
        return CouponsNetworkDataSourceImp(apiService, connectionUtils, preferences,
                aopProvider, deviceLocation, tokenHelper, analyticsManager)
    }

    /**
     * Logout, password recovery, user, auth data and delete user all share the single
     * McDonaldsApiService instance supplied by the included API modules.
     */
    @Provides
    @Singleton
    fun provideLogoutNetworkDataSource(apiService: McDonaldsApiService,
                                       connectionUtils: ConnectionUtils,
                                       analyticsManager: AnalyticsManager
    ): LogoutNetworkDataSource {
        return LogoutNetworkDataSourceImp(apiService, connectionUtils, analyticsManager)
    }

    @Provides
    @Singleton
    fun provideRecoveryPasswordNetworkDataSource(apiService: McDonaldsApiService,
                                                 connectionUtils: ConnectionUtils,
                                                 analyticsManager: AnalyticsManager
    ): RecoveryPasswordNetworkDataSource {
        return RecoveryPasswordNetworkDataSourceImp(apiService, connectionUtils, analyticsManager)
    }

    /**
     * The parameter is named cloudFrontApiService rather than apiService, but it is the same
     * CloudFrontApiService binding the other CloudFront sources receive.
     */
    @Provides
    @Singleton
    fun provideCloudNetworkDataSource(cloudFrontApiService: CloudFrontApiService,
                                      connectionUtils: ConnectionUtils,
                                      analyticsManager: AnalyticsManager
    ): CloudNetworkDataSource {
        return CloudNetworkDataSourceImp(cloudFrontApiService, connectionUtils, analyticsManager)
    }

    @Provides
    @Singleton
    fun provideRestaurantsNetworkDataSource(apiService: CloudFrontApiService,
                                            connectionUtils: ConnectionUtils,
                                            analyticsManager: AnalyticsManager
    ): RestaurantsNetworkDataSource {
        return RestaurantsNetworkDataSourceImp(apiService, connectionUtils, analyticsManager)
    }

    @Provides
    @Singleton
    fun provideProductNetworkDataSource(apiService: CloudFrontApiService,
                                        connectionUtils: ConnectionUtils,
                                        analyticsManager: AnalyticsManager
    ): ProductNetworkDataSource {
        return ProductNetworkDataSourceImp(apiService, connectionUtils, analyticsManager)
    }

    @Provides
    @Singleton
    internal fun provideCouponsCache(cacheImp: CouponsCacheImp): CouponsCache {
        return cacheImp
    }

    /**
     * StickersNetworkDataSourceImp comes from the app's own data package instead of core, but it
     * is wired like the other CloudFront sources.
     */
    @Provides
    @Singleton
    fun provideStickersNetworkDataSource(apiService: CloudFrontApiService,
                                         connectionUtils: ConnectionUtils,
                                         analyticsManager: AnalyticsManager
    ): StickersNetworkDataSource {
        return StickersNetworkDataSourceImp(apiService, connectionUtils, analyticsManager)
    }

    /**
     * Built with no dependencies. As a singleton it lives as long as the component, so anything it
     * holds is shared by every consumer until the component is discarded.
     */
    @Provides
    @Singleton
    fun provideMemoryDataSource(): MemoryDataSource {
        return MemoryDataSourceImp()
    }

}
