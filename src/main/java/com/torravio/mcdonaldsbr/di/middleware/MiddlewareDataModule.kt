/*
 * Dagger module that wires the middleware data layer around one remote data source. The data
 * source is built from the middleware API plus preferences, network status, user and loyalty
 * caches, analytics and strings, and every repository here takes it as a dependency. The home
 * repository adds network status and the menu and home caches. The hyper-customize repository adds
 * the IM network source, the auth database and the user cache. The configuration repository adds
 * cache data and a remote config service created inline.
 */
package com.torravio.mcdonaldsbr.di.middleware

import com.torravio.data.middleware.datasource.MiddlewareRemoteDataSource
import com.torravio.data.middleware.repository.ConfigurationRepository
import com.torravio.data.middleware.repository.HomeRepository
import com.torravio.domain.app.CacheData
import com.torravio.mcdonaldsbr.services.remoteConfig.RemoteConfigFirebaseService
import com.torravio.data.middleware.repository.HyperCustomizeRepository
import com.torravio.mcdonaldsbr.handlers.preferences.DeliveryPreferencesHandler
import com.torravio.mcdonaldsbr.services.middleware.ApiMiddleware
import com.torravio.mcdonaldsbr.services.middleware.MiddlewareRemoteDataSourceImp
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.loyalty_data.user.LoyaltyUserCacheDataSource
import com.norvevex.mcdonalds.menu_data.cache.MenuCacheDataSource
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource
import com.norvevex.mcdonalds.user_data.cache.datasource.UserCacheDataSource
import com.norvevex.mcdonalds.user_data.im.datasource.UserIMNetworkDataSource
import com.norvevex.mcdonalds.user_ui.di.data.auth.AuthModule
import com.norvevex.mcdonals.home_data.cache.home.HomeCacheDataSource

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Including AuthModule makes its bindings available wherever this module is installed.
 */
@Module(
    includes = [
        AuthModule::class
    ]
)
class MiddlewareDataModule {

    /**
     * Singleton scope gives one data source per component, shared by every repository below. The
     * ApiMiddleware parameter is requested under the qualifier of the same name, written fully
     * qualified because the imported service type has the same simple name. An unqualified
     * ApiMiddleware binding would not satisfy it.
     */
    @Singleton
    @Provides
    fun provideMiddlewareRemoteDataSource(
        @com.torravio.mcdonaldsbr.di.annotations.ApiMiddleware apiMiddleware: ApiMiddleware,
        preferencesHandler: PreferencesHandler,
        deliveryPreferencesHandler: DeliveryPreferencesHandler,
        networkStatusChecker: NetworkStatusChecker,
        userCacheDataSource: UserCacheDataSource,
        loyaltyUserCache: LoyaltyUserCacheDataSource,
        analyticsManager: AnalyticsManager,
        stringsProvider: StringsProvider
    ): MiddlewareRemoteDataSource {
        // Arguments are positional, so their order must follow the MiddlewareRemoteDataSourceImp
        // constructor. The declared return type exposes only the interface.
        return MiddlewareRemoteDataSourceImp(
            apiMiddleware,
            preferencesHandler,
            deliveryPreferencesHandler,
            networkStatusChecker,
            userCacheDataSource,
            loyaltyUserCache,
            analyticsManager,
            stringsProvider
        )
    }

    /**
     * Unscoped, so each injection gets a new HomeRepository, though all of them hold the same
     * singleton data source.
     */
    @Provides
    fun provideHomeRepository(
        middlewareRemoteDataSource: MiddlewareRemoteDataSource,
        networkStatusChecker: NetworkStatusChecker,
        menuCacheData: MenuCacheDataSource,
        homeCacheDataSource: HomeCacheDataSource
    ): HomeRepository {
        return HomeRepository(
            middlewareRemoteDataSource,
            networkStatusChecker,
            menuCacheData,
            homeCacheDataSource
        )
    }

    /**
     * Unscoped like the home repository: a fresh instance per injection over the shared data
     * source.
     */
    @Provides
    fun provideHyperCustomizeRepository(
        middlewareRemoteDataSource: MiddlewareRemoteDataSource,
        userIMNetworkDataSource: UserIMNetworkDataSource,
        authDatabaseDataSource: AuthDatabaseDataSource,
        userCacheDataSource: UserCacheDataSource
    ): HyperCustomizeRepository {
        return HyperCustomizeRepository(
            middlewareRemoteDataSource,
            userIMNetworkDataSource,
            authDatabaseDataSource,
            userCacheDataSource
        )
    }

    /** The older configuration (the older splash's ConfigRepositoryImp), over the data source and Firebase's remote config. */
    @Provides
    fun provideConfigurationRepository(
        cacheData: CacheData,
        middlewareRemoteDataSource: MiddlewareRemoteDataSource
    ): ConfigurationRepository =
        ConfigurationRepository(cacheData, middlewareRemoteDataSource, RemoteConfigFirebaseService())
}
