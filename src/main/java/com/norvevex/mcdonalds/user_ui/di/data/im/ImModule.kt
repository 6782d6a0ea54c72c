/*
 * Wires the user identity-management data layer into Dagger. The two preference handlers are
 * packed into one holder, which builds the network data source together with network, analytics,
 * cache, phone and coroutine dependencies. That source is then passed to both the user repository
 * and the customization repository, while the phone helper goes to the network source and the user
 * repository. None of these providers is scoped, so Dagger calls each one again for every
 * injection point that needs its type.
 */
package com.norvevex.mcdonalds.user_ui.di.data.im

import android.content.Context

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.core_data.preferences.LoyaltyPreferencesHandler
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_ui.dataStore.UniqueDeviceIdDataStore
import com.norvevex.mcdonalds.core_ui.di.annotations.CoroutineIO
import com.norvevex.mcdonalds.core_ui.di.annotations.CurrentVersionApp
import com.norvevex.mcdonalds.core_ui.providers.PermissionsRequester
import com.norvevex.mcdonalds.core_ui.room.AppDatabase
import com.norvevex.mcdonalds.push_notification_data.salesforce.SalesForceDataSource
import com.norvevex.mcdonalds.response_orders.di.cache.OrdersEcommerceCache
import com.norvevex.mcdonalds.system_data.device.UniqueDeviceDataSource
import com.norvevex.mcdonalds.system_ui.device.UniqueDeviceDataSourceImp
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource
import com.norvevex.mcdonalds.user_data.cache.datasource.UserCacheDataSource
import com.norvevex.mcdonalds.user_data.helper.PhoneHelper
import com.norvevex.mcdonalds.user_data.hyper.HyperCustomizeRepository
import com.norvevex.mcdonalds.user_data.im.datasource.UserIMNetworkDataSource
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository
import com.norvevex.mcdonalds.user_data.middleware.datasource.FavoriteProductsRemoteDataSource
import com.norvevex.mcdonalds.user_ui.datasource_imp.helper.PhoneHelperImpl
import com.norvevex.mcdonalds.user_ui.datasource_imp.im.UserIMNetworkDataSourceImpl
import com.norvevex.mcdonalds.user_ui.services.im.IMApiService

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import kotlin.coroutines.CoroutineContext

import okhttp3.Cache

@Module
class ImModule {

    /**
     * Bundles the two preference handlers into one injectable value, so
     * providesUserIMNetworkDataSource takes a single parameter for both; each request builds a new
     * holder around whatever handler instances Dagger supplies.
     */
    @Provides
    fun provideIMNetworkPreferencesData(
        preferencesHandler: PreferencesHandler,
        loyaltyPreferencesHandler: LoyaltyPreferencesHandler,
    ): IMNetworkPreferencesData {
        return IMNetworkPreferencesData(
            preferencesHandler,
            loyaltyPreferencesHandler
        )
    }

    /**
     * A plain carrier with no behaviour; as a data class, two holders are equal when both of their
     * handlers are equal.
     */
    data class IMNetworkPreferencesData(
        val preferencesHandler: PreferencesHandler,
        val loyaltyPreferencesHandler: LoyaltyPreferencesHandler,
    )


    @Provides
    fun providesUserIMNetworkDataSource(
        @CurrentVersionApp currentVersion: String,
        imNetworkPreferencesData: IMNetworkPreferencesData,
        networkStatusChecker: NetworkStatusChecker,
        imApiService: IMApiService,
        analyticsManager: AnalyticsManager,
        permissionsRequester: PermissionsRequester,
        @OrdersEcommerceCache orderCache: Cache,
        @CoroutineIO coroutineContext: CoroutineContext,
        userCache: UserCacheDataSource,
        phoneHelper: PhoneHelper,
    ) : UserIMNetworkDataSource {
        /**
         * with() makes the holder the receiver, so this.preferencesHandler and
         * this.loyaltyPreferencesHandler unpack it, and the return inside leaves the provider
         * directly.
         */
        with(imNetworkPreferencesData) {
            // Arguments are positional and follow the constructor, not this parameter list:
            // coroutineContext is passed last even though it comes before userCache above, so any
            // reordering must match UserIMNetworkDataSourceImpl.
            return UserIMNetworkDataSourceImpl(
                currentVersion,
                this.preferencesHandler,
                this.loyaltyPreferencesHandler,
                networkStatusChecker,
                imApiService,
                analyticsManager,
                permissionsRequester,
                orderCache,
                userCache,
                phoneHelper,
                coroutineContext
            )
        }
    }

    /**
     * Receives the UserIMNetworkDataSource built by providesUserIMNetworkDataSource and the
     * PhoneHelper from providesPhoneHelper, so both bindings must stay available for the
     * repository to build.
     */
    @Provides
    fun providesUserRepository(
        authDatabaseDataSource: AuthDatabaseDataSource,
        userIMNetworkDataSource: UserIMNetworkDataSource,
        userCacheDataSource: UserCacheDataSource,
        salesforceDataSource: SalesForceDataSource,
        phoneHelper: PhoneHelper
    ): UserRepository {
        return UserRepository(
            authDatabaseDataSource,
            userIMNetworkDataSource,
            userCacheDataSource,
            salesforceDataSource,
            phoneHelper
        )
    }


    /**
     * Binds the PhoneHelper interface to PhoneHelperImpl; the same binding feeds both the network
     * data source and UserRepository.
     */
    @Provides
    fun providesPhoneHelper(
        @ApplicationContext context: Context,
        preferencesHandler: PreferencesHandler
    ): PhoneHelper {
        return PhoneHelperImpl(context, preferencesHandler)
    }


    /**
     * Shares the UserIMNetworkDataSource, AuthDatabaseDataSource and UserCacheDataSource bindings
     * with UserRepository and adds the favorite-products remote source.
     */
    @Provides
    fun provideHyperCustomizeRepository(
        middlewareRemoteDataSource: FavoriteProductsRemoteDataSource,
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

    @Provides
    fun providesUniqueDeviceDataSource(
        @ApplicationContext context: Context,
        appDatabase: AppDatabase,
        @CoroutineIO defaultCoroutineContext: CoroutineContext,
        dataStore: UniqueDeviceIdDataStore
    ): UniqueDeviceDataSource {
        // Passes only the DAO taken from the Room database, not the database itself, and hands the
        // IO-qualified context over under the name defaultCoroutineContext.
        return UniqueDeviceDataSourceImp(
            context,
            appDatabase.uniqueDeviceIdDao(),
            dataStore,
            defaultCoroutineContext
        )
    }
}
