/*
 * Builds the SurveyDatabaseDataSource from an Android Context, the AppDatabase, a
 * RatingOrdersDataStore and a CoroutineContext, all passed to
 * SurveyDataModule.provideSurveyDatabaseDataSource. Its result is the database source that the
 * survey repository factory takes beside the SurveyDataSource.
 */
package com.norvevex.mcdonalds.survey_ui.di;

import com.norvevex.mcdonalds.core_ui.dataStore.RatingOrdersDataStore;
import com.norvevex.mcdonalds.core_ui.room.AppDatabase;
import com.norvevex.mcdonalds.survey_data.SurveyDatabaseDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;
import kotlin.coroutines.CoroutineContext;

public final class SurveyDataModule_ProvideSurveyDatabaseDataSourceFactory implements Factory<SurveyDatabaseDataSource> {
  private final SurveyDataModule module;

  /**
   * Which Context is bound here is decided by the component; this factory only forwards it.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<RatingOrdersDataStore> ratingOrdersDataStoreProvider;

  /**
   * A CoroutineContext, not a CoroutineScope; the module method receives it as is.
   */
  private final Provider<CoroutineContext> scopeProvider;

  public SurveyDataModule_ProvideSurveyDatabaseDataSourceFactory(SurveyDataModule module, Provider<Context> contextProvider, Provider<AppDatabase> appDatabaseProvider, Provider<RatingOrdersDataStore> ratingOrdersDataStoreProvider, Provider<CoroutineContext> scopeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.ratingOrdersDataStoreProvider = ratingOrdersDataStoreProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public SurveyDatabaseDataSource get() {
    // All four values are fetched per call, in parameter order, before the module method runs.
    return provideSurveyDatabaseDataSource(module, contextProvider.get(), appDatabaseProvider.get(), ratingOrdersDataStoreProvider.get(), scopeProvider.get());
  }

  public static SurveyDataModule_ProvideSurveyDatabaseDataSourceFactory create(SurveyDataModule module, Provider<Context> contextProvider, Provider<AppDatabase> appDatabaseProvider, Provider<RatingOrdersDataStore> ratingOrdersDataStoreProvider, Provider<CoroutineContext> scopeProvider) {
    return new SurveyDataModule_ProvideSurveyDatabaseDataSourceFactory(module, contextProvider, appDatabaseProvider, ratingOrdersDataStoreProvider, scopeProvider);
  }

  /**
   * A null from the module throws NullPointerException.
   */
  public static SurveyDatabaseDataSource provideSurveyDatabaseDataSource(SurveyDataModule instance, Context context, AppDatabase appDatabase, RatingOrdersDataStore ratingOrdersDataStore, CoroutineContext scope) {
    return Preconditions.checkNotNullFromProvides(instance.provideSurveyDatabaseDataSource(context, appDatabase, ratingOrdersDataStore, scope));
  }
}
