/*
 * Wires the in-memory user cache and the enrollment dynamic-form storage. One UserCacheData object
 * is shared with the singleton UserCacheDataSource, together with the PreferencesHandler that the
 * included PreferencesModule makes available. The form repository sits on a data source backed by
 * EnrollmentDynamicFormDataStore. Only the two cache bindings are scoped; the form source and
 * repository are rebuilt for each injection.
 */
package com.norvevex.mcdonalds.user_ui.di.data.cache

import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_ui.dataStore.EnrollmentDynamicFormDataStore
import com.norvevex.mcdonalds.core_ui.di.app.PreferencesModule
import com.norvevex.mcdonalds.user_data.cache.datasource.UserCacheDataSource
import com.norvevex.mcdonalds.user_data.enrollment_dynamicform.datasource.EnrollmentDynamicFormDataSource
import com.norvevex.mcdonalds.user_data.enrollment_dynamicform.repository.EnrollmentDynamicFormRepository
import com.norvevex.mcdonalds.user_domain.user.cache.UserCacheData
import com.norvevex.mcdonalds.user_ui.datasource_imp.cache.UserCacheDataSourceImp
import com.norvevex.mcdonalds.user_ui.datasource_imp.enrollment_dynamicform.EnrollmentDynamicFormDataStoreImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(includes = [PreferencesModule::class])
class CacheModule {
    /**
     * Singleton scope keeps this one cache object for the whole component; without it, every
     * consumer injecting UserCacheData would hold its own separate copy.
     */
    @Provides
    @Singleton
    fun provideUserCacheData(): UserCacheData {
        return UserCacheData()
    }

    @Provides
    @Singleton
    fun provideUserCacheDataSource(
        cache: UserCacheData,
        preferencesHandler: PreferencesHandler
    ):UserCacheDataSource{
        return UserCacheDataSourceImp(cache,preferencesHandler)
    }

    @Provides
    fun providesEnrollmentDynamicFormDataSource(dataStore: EnrollmentDynamicFormDataStore): EnrollmentDynamicFormDataSource {
        return EnrollmentDynamicFormDataStoreImpl(dataStore = dataStore)
    }

    @Provides
    fun providesEnrollmentDynamicFormRepository(enrollmentDynamicDS: EnrollmentDynamicFormDataSource): EnrollmentDynamicFormRepository {
        return EnrollmentDynamicFormRepository(localDataSource = enrollmentDynamicDS)
    }
}
