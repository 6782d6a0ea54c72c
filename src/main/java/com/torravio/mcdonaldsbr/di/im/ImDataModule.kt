/*
 * Wires the identity-management data layer: a UserIMNetworkDataSource built over IMApiService
 * feeds both AuthDataRepository and UserRepository, alongside the local database, caches,
 * Salesforce and delivery sources. No provider here is scoped, so each repository request builds a
 * fresh UserIMNetworkDataSource rather than sharing one. The AuthDatabaseDataSource used here is
 * the com.torravio.data type, separate from the norvevex one that ImModule's Headers interceptor
 * receives.
 */
package com.torravio.mcdonaldsbr.di.im

import android.content.Context
import com.torravio.data.analytics.AnalyticsManager
import com.torravio.data.database.datasource.AuthDatabaseDataSource
import com.torravio.data.delivery.DeliveryCacheDataSource
import com.torravio.data.identity_manager.datasource.auth.UserIMNetworkDataSource
import com.torravio.data.identity_manager.repository.AuthDataRepository
import com.torravio.data.identity_manager.repository.UserRepository
import com.torravio.data.memory.DeliveryStateDbDataSource
import com.torravio.data.memory.UserCacheDataSource
import com.torravio.data.salesforce.datasource.SalesForceDataSource
import com.torravio.data.utils.NetworkStatusChecker
import com.torravio.data.utils.PhoneHelper
import com.torravio.domain.app.CacheData
import com.torravio.mcdonaldsbr.di.annotations.CurrentVersionApp
import com.torravio.mcdonaldsbr.handlers.preferences.PreferencesHandler
import com.torravio.mcdonaldsbr.services.im.IMApiService
import com.torravio.mcdonaldsbr.services.im.UserIMNetworkDataSourceImpl
import com.norvevex.mcdonalds.user_ui.datasource_imp.helper.PhoneHelperImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
class ImDataModule {

    /**
     * The UserIMNetworkDataSource argument comes from providesAuthDataNetworkDataSource below,
     * built anew for this repository.
     */
    @Provides
    fun providesAuthDataNetworkRepository(
        userIMNetworkDataSource: UserIMNetworkDataSource,
        authDatabaseDataSource: AuthDatabaseDataSource,
    ): AuthDataRepository = AuthDataRepository(
        userIMNetworkDataSource = userIMNetworkDataSource,
        authDatabaseDataSource = authDatabaseDataSource
    )

    /**
     * Receives the app version through the CurrentVersionApp qualifier and the singleton
     * IMApiService from ImModule; the PreferencesHandler here is the handlers.preferences type,
     * not the core_data one used for PhoneHelper.
     */
    @Provides
    fun providesAuthDataNetworkDataSource(
        @CurrentVersionApp currentVersion: String,
        preferencesHandler: PreferencesHandler,
        networkStatusChecker: NetworkStatusChecker,
        imApiService: IMApiService,
        analyticsManager: AnalyticsManager,
    ): UserIMNetworkDataSource = UserIMNetworkDataSourceImpl(
        currentVersion = currentVersion,
        preferencesHandler = preferencesHandler,
        networkStatusChecker = networkStatusChecker,
        imApiService = imApiService,
        analyticsManager = analyticsManager
    )

    /**
     * Arguments go by position, so their order must follow UserRepository's constructor parameter
     * order.
     */
    @Provides
    fun providesLoginRepository(
        authDatabaseDataSource: AuthDatabaseDataSource,
        userIMNetworkDataSource: UserIMNetworkDataSource,
        cacheData: CacheData,
        userCacheDataSource: UserCacheDataSource,
        salesforceDataSource: SalesForceDataSource,
        deliveryCacheDataSource: DeliveryCacheDataSource,
        deliveryStateDbDataSource: DeliveryStateDbDataSource,
        phoneHelper: PhoneHelper
    ): UserRepository =
        UserRepository(
            authDatabaseDataSource,
            userIMNetworkDataSource,
            cacheData,
            userCacheDataSource,
            salesforceDataSource,
            deliveryCacheDataSource,
            deliveryStateDbDataSource,
            phoneHelper
        )

    /**
     * Supplies the PhoneHelper binding, built from the application context so the helper holds no
     * reference to an activity.
     */
    @Provides
    fun providesAssetLoader(
        @ApplicationContext context: Context,
        preferencesHandler: com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
    ): PhoneHelper = PhoneHelperImpl(
        context,
        preferencesHandler,
    )
}
