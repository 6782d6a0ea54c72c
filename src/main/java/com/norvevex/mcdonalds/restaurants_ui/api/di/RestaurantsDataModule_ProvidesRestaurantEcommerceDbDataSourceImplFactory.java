/*
 * Builds a RestaurantEcommerceDbDataSource from an Android Context, the AppDatabase, an
 * EcommerceStateDataStore, a coroutine context and an analytics manager. These are passed in that
 * order to the module's providesRestaurantEcommerceDbDataSourceImpl. As in the other factories,
 * construction only captures providers, get() resolves them, and the static method makes the
 * module call and the null check. Its result type is one of the inputs of
 * RestaurantsDataModule_ProvideRestaurantEcommerceRepositoryFactory.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for RestaurantsDataModule.providesRestaurantEcommerceDbDataSourceImpl.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestaurantsDataModule_ProvidesRestaurantEcommerceDbDataSourceImplFactory implements Factory<com.norvevex.mcdonalds.restaurants_data.repository.datasource.RestaurantEcommerceDbDataSource> {
  private final RestaurantsDataModule module;

  // Supplies an android.content.Context. Which context arrives is decided by whoever binds this
  // provider, not here.
  private final Provider<android.content.Context> contextProvider;

  private final Provider<com.norvevex.mcdonalds.core_ui.room.AppDatabase> appDatabaseProvider;

  private final Provider<com.norvevex.mcdonalds.core_ui.dataStore.EcommerceStateDataStore> dataStoreProvider;

  // Supplies a kotlin.coroutines.CoroutineContext, passed to the module as the argument after the
  // data store.
  private final Provider<kotlin.coroutines.CoroutineContext> scopeProvider;

  private final Provider<com.norvevex.mcdonalds.analytics_data.AnalyticsManager> analyticsManagerProvider;

  public RestaurantsDataModule_ProvidesRestaurantEcommerceDbDataSourceImplFactory(RestaurantsDataModule module, Provider<android.content.Context> contextProvider, Provider<com.norvevex.mcdonalds.core_ui.room.AppDatabase> appDatabaseProvider, Provider<com.norvevex.mcdonalds.core_ui.dataStore.EcommerceStateDataStore> dataStoreProvider, Provider<kotlin.coroutines.CoroutineContext> scopeProvider, Provider<com.norvevex.mcdonalds.analytics_data.AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.scopeProvider = scopeProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public com.norvevex.mcdonalds.restaurants_data.repository.datasource.RestaurantEcommerceDbDataSource get() {
    // Five providers are queried left to right on each call, so the database, data store and
    // context are fetched again every time a data source is requested. Reuse depends on those
    // providers.
    return providesRestaurantEcommerceDbDataSourceImpl(module, contextProvider.get(), appDatabaseProvider.get(), dataStoreProvider.get(), scopeProvider.get(), analyticsManagerProvider.get());
  }

  // Static counterpart to the constructor, taking the same six arguments in the same order.
  public static RestaurantsDataModule_ProvidesRestaurantEcommerceDbDataSourceImplFactory create(RestaurantsDataModule module, Provider<android.content.Context> contextProvider, Provider<com.norvevex.mcdonalds.core_ui.room.AppDatabase> appDatabaseProvider, Provider<com.norvevex.mcdonalds.core_ui.dataStore.EcommerceStateDataStore> dataStoreProvider, Provider<kotlin.coroutines.CoroutineContext> scopeProvider, Provider<com.norvevex.mcdonalds.analytics_data.AnalyticsManager> analyticsManagerProvider) {
    return new RestaurantsDataModule_ProvidesRestaurantEcommerceDbDataSourceImplFactory(module, contextProvider, appDatabaseProvider, dataStoreProvider, scopeProvider, analyticsManagerProvider);
  }

  public static com.norvevex.mcdonalds.restaurants_data.repository.datasource.RestaurantEcommerceDbDataSource providesRestaurantEcommerceDbDataSourceImpl(RestaurantsDataModule instance, android.content.Context context, com.norvevex.mcdonalds.core_ui.room.AppDatabase appDatabase, com.norvevex.mcdonalds.core_ui.dataStore.EcommerceStateDataStore dataStore, kotlin.coroutines.CoroutineContext scope, com.norvevex.mcdonalds.analytics_data.AnalyticsManager analyticsManager) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException
    // before it reaches any caller.
    return Preconditions.checkNotNullFromProvides(instance.providesRestaurantEcommerceDbDataSourceImpl(context, appDatabase, dataStore, scope, analyticsManager));
  }
}
