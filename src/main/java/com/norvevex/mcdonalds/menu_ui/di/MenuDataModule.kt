/*
 * Wires the menu data layer into Hilt's application-wide graph. It builds a cache source over
 * MenuCacheData, and a remote source over the HomeApiMdw Retrofit service with user, loyalty,
 * analytics and preference dependencies. MenuRepository then combines both with a network checker.
 * Only MenuCacheData is @Singleton: every other binding here builds a new object per injection,
 * but all cache sources and repositories share that one MenuCacheData instance.
 */
package com.norvevex.mcdonalds.menu_ui.di

import android.content.Context

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.loyalty_data.user.LoyaltyUserCacheDataSource
import com.norvevex.mcdonalds.menu_data.cache.MenuCacheDataSource
import com.norvevex.mcdonalds.menu_data.cache.MenuCacheRepository
import com.norvevex.mcdonalds.menu_data.remote.datasource.MenuMdwRemoteDataSource
import com.norvevex.mcdonalds.menu_data.remote.repository.MenuRepository
import com.norvevex.mcdonalds.menu_domain.cache.MenuCacheData
import com.norvevex.mcdonalds.menu_ui.datasource_impl.MenuCacheDataSourceImpl
import com.norvevex.mcdonalds.menu_ui.datasource_impl.MenuRemoteDataSourceImpl
import com.norvevex.mcdonalds.menu_ui.di.annotation.HomeApiMdw
import com.norvevex.mcdonalds.menu_ui.preferences.MenuPreferencesHandler
import com.norvevex.mcdonalds.menu_ui.preferences.MenuPreferencesHandlerImpl
import com.norvevex.mcdonalds.menu_ui.services.HomeMdwApiService
import com.norvevex.mcdonalds.user_data.cache.datasource.UserCacheDataSource

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
class MenuDataModule {

    /* Menu cache managers */
    @Provides
    @Singleton
    fun providesMenuCacheData(): MenuCacheData = MenuCacheData()

    /**
     * Unscoped, so each injection creates a new MenuCacheDataSourceImpl, yet every one wraps the
     * single MenuCacheData above, so cached state is shared between them.
     */
    @Provides
    fun providesMenuCacheDataSource(cacheData: MenuCacheData, stringsProvider: StringsProvider): MenuCacheDataSource =
        MenuCacheDataSourceImpl(cacheData, stringsProvider)

    /**
     * A fresh repository is built per request; cached values carry over between them only through
     * the shared MenuCacheData beneath the data source.
     */
    @Provides
    fun providesMenuCacheRepository(menuCacheDataSource: MenuCacheDataSource): MenuCacheRepository =
        MenuCacheRepository(menuCacheDataSource)

    /**
     * Bound to the application Context, so the handler never holds an Activity; a new handler is
     * made per injection, each over the same default SharedPreferences file.
     */
    @Provides
    fun provideMenuPreferencesHandler(@ApplicationContext app: Context): MenuPreferencesHandler =
        MenuPreferencesHandlerImpl(app)

    /* Menu datasources */

    data class MenuDi(
        val preferencesHandler: PreferencesHandler,
        val menuPreferencesHandler: MenuPreferencesHandler
    )

    /**
     * Bundles both preference handlers so providesMenuRemoteDataSource takes them as one parameter
     * and unpacks them by name.
     */
    @Provides
    fun providesMenuDi(
        preferencesHandler: PreferencesHandler,
        menuPreferencesHandler: MenuPreferencesHandler,
    ) = MenuDi(
        preferencesHandler = preferencesHandler,
        menuPreferencesHandler = menuPreferencesHandler
    )

    /**
     * The HomeApiMdw qualifier selects the Retrofit service from MenuMdwRemoteModule; without it
     * Hilt would look for an unqualified HomeMdwApiService binding.
     */
    @Provides
    fun providesMenuRemoteDataSource(
        @HomeApiMdw apiService: HomeMdwApiService,
        networkStatusChecker: NetworkStatusChecker,
        analyticsManager: AnalyticsManager,
        userCacheDataSource: UserCacheDataSource,
        loyaltyUserCache: LoyaltyUserCacheDataSource,
        menuDi: MenuDi,
    ): MenuMdwRemoteDataSource = MenuRemoteDataSourceImpl(
        apiMiddleware = apiService,
        networkStatusChecker = networkStatusChecker,
        analyticsManager = analyticsManager,
        preferencesHandler = menuDi.preferencesHandler,
        userCacheDataSource = userCacheDataSource,
        loyaltyUserCache = loyaltyUserCache,
        menuPreferencesHandler = menuDi.menuPreferencesHandler
    )

    /* Menu repositories */
    @Provides
    fun providesMenuRepository(
        remoteDataSource: MenuMdwRemoteDataSource,
        networkStatusChecker: NetworkStatusChecker,
        cacheData: MenuCacheDataSource
    ): MenuRepository = MenuRepository(
        remoteDataSource = remoteDataSource,
        networkStatusChecker = networkStatusChecker,
        cacheData = cacheData
    )

}
