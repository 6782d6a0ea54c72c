/*
 * Provides the Dagger bindings for the push-notification data layer. Each provider builds a
 * concrete data source from the application context and returns it as its interface type. The
 * Salesforce repository is built from whichever SalesForceDataSource binding the graph resolves.
 * None of the providers has a scope annotation, so Dagger creates a new instance for every
 * injection.
 */
package com.norvevex.mcdonalds.push_notification_ui.di

import android.content.Context
import com.norvevex.mcdonalds.core_ui.di.annotations.CoroutineIO
import com.norvevex.mcdonalds.core_ui.handlers.NavigatorLifecycle
import com.norvevex.mcdonalds.push_notification_data.oblazo.OblazoDataSource
import com.norvevex.mcdonalds.push_notification_data.salesforce.SalesForceDataSource
import com.norvevex.mcdonalds.push_notification_data.salesforce.SalesforceRepository
import com.norvevex.mcdonalds.push_notification_ui.datasource_imp.OblazoDataSourceImp
import com.norvevex.mcdonalds.push_notification_ui.datasource_imp.SalesForceDataSourceImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlin.coroutines.CoroutineContext

@Module
class DataModule {

    @Provides
    fun provideSalesForceDataSource(
        @ApplicationContext app: Context,
        navigatorLifecycle: NavigatorLifecycle,
        @CoroutineIO defaultCoroutineContext: CoroutineContext
    ): SalesForceDataSource {
        // The IO-qualified coroutine context is passed to the implementation as its default
        // context, next to the context and the navigator lifecycle.
        return SalesForceDataSourceImpl(app, navigatorLifecycle, defaultCoroutineContext)
    }

    @Provides
    fun provideSalesForceRepository(
        salesForceDataSource: SalesForceDataSource
    ): SalesforceRepository {
        return SalesforceRepository(salesForceDataSource)
    }

    @Provides
    fun provideOblazoDataSource(@ApplicationContext context: Context):OblazoDataSource{
        return OblazoDataSourceImp(context)
    }

}
