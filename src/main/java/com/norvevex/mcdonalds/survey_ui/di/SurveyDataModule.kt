/*
 * Dagger bindings that assemble the survey data layer. The two API services feed the remote data
 * source. The remote source, the configuration cache and the local database source together build
 * the repository, so a SurveyRepository request pulls in every other binding here except the
 * preferences handler. None of the methods carries a scope annotation, so Dagger builds a new
 * instance on each injection.
 */
package com.norvevex.mcdonalds.survey_ui.di

import android.content.Context

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.configuration_domain.cache.ConfigurationCache
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.core_ui.dataStore.RatingOrdersDataStore
import com.norvevex.mcdonalds.core_ui.di.annotations.CoroutineIO
import com.norvevex.mcdonalds.core_ui.room.AppDatabase
import com.norvevex.mcdonalds.survey_data.SurveyDataSource
import com.norvevex.mcdonalds.survey_data.SurveyDatabaseDataSource
import com.norvevex.mcdonalds.survey_data.SurveyRepository
import com.norvevex.mcdonalds.survey_domain.SurveyPreferencesHandler
import com.norvevex.mcdonalds.survey_ui.datasource_impl.SurveyDataSourceImp
import com.norvevex.mcdonalds.survey_ui.datasource_impl.SurveyDatabaseDataSourceImp
import com.norvevex.mcdonalds.survey_ui.preferences.SurveyPreferencesHandlerImpl
import com.norvevex.mcdonalds.survey_ui.services.ApiSurveyCloudFront
import com.norvevex.mcdonalds.survey_ui.services.ApiSurveyMdw

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import kotlin.coroutines.CoroutineContext

@Module
class SurveyDataModule {

    /**
     * Argument order must match the SurveyDataSourceImp constructor: the cloud-front service, then
     * the middleware service, then the network checker, then analytics.
     */
    @Provides
    fun provideSurveyDataSource(
        cloudFrontApiService : ApiSurveyCloudFront,
        apiSurveyMdw : ApiSurveyMdw,
        networkStatusChecker: NetworkStatusChecker,
        analyticsManager: AnalyticsManager,
    ): SurveyDataSource =
        SurveyDataSourceImp(cloudFrontApiService,apiSurveyMdw,networkStatusChecker, analyticsManager)
    /**
     * The repository receives whatever SurveyDataSource and SurveyDatabaseDataSource the graph
     * binds, which here are the implementations built by the neighbouring methods.
     */
    @Provides
    fun provideSurveyRepository(
        surveyDataSource: SurveyDataSource,
        configCache: ConfigurationCache,
        surveyDatabaseDataSource: SurveyDatabaseDataSource
    ): SurveyRepository =
        SurveyRepository(surveyDataSource, configCache,surveyDatabaseDataSource)


    /**
     * Uses the application Context, so the handler does not keep an Activity alive.
     */
    @Provides
    fun provideSurveyPreferencesHandler(@ApplicationContext app: Context): SurveyPreferencesHandler {
        return SurveyPreferencesHandlerImpl(app)
    }

    /**
     * The local source gets only the csat survey DAO taken from AppDatabase, not the database
     * itself, together with the rating DataStore and the IO-qualified CoroutineContext.
     */
    @Provides
    fun provideSurveyDatabaseDataSource(
        @ApplicationContext context: Context,
        appDatabase: AppDatabase,
        ratingOrdersDataStore: RatingOrdersDataStore,
        @CoroutineIO scope: CoroutineContext
    ): SurveyDatabaseDataSource = SurveyDatabaseDataSourceImp(
        context,
        appDatabase.csatSurveyDao(),
        ratingOrdersDataStore,
        scope
    )


}
