/*
 * Dagger module that builds the Datadog interceptor and hands it the user cache it reads from.
 * Having no scope annotation, the provider makes a new interceptor for each injection.
 */
package com.norvevex.mcdonalds.analytics_ui.di.datadog

import com.norvevex.mcdonalds.analytics_ui.logs.DataDogCustomInterceptor
import com.norvevex.mcdonalds.user_data.cache.datasource.UserCacheDataSource

import dagger.Module
import dagger.Provides

@Module
class DataDogModule {

    @Provides
    fun provideDatadogCustomInterceptor(
        userCacheDataSource: UserCacheDataSource
    ): DataDogCustomInterceptor =
        DataDogCustomInterceptor(userCacheDataSource)

}
