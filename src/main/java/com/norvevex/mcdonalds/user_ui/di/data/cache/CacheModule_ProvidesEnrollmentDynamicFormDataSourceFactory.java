/*
 * Builds an EnrollmentDynamicFormDataSource from the EnrollmentDynamicFormDataStore. get()
 * resolves the single provider and passes it to
 * CacheModule.providesEnrollmentDynamicFormDataSource, which must return non-null.
 */
package com.norvevex.mcdonalds.user_ui.di.data.cache;

import com.norvevex.mcdonalds.core_ui.dataStore.EnrollmentDynamicFormDataStore;
import com.norvevex.mcdonalds.user_data.enrollment_dynamicform.datasource.EnrollmentDynamicFormDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheModule_ProvidesEnrollmentDynamicFormDataSourceFactory implements Factory<EnrollmentDynamicFormDataSource> {
  private final CacheModule module;

  /**
   * The data store provider is the only input; it is resolved on every get().
   */
  private final Provider<EnrollmentDynamicFormDataStore> dataStoreProvider;

  public CacheModule_ProvidesEnrollmentDynamicFormDataSourceFactory(CacheModule module, Provider<EnrollmentDynamicFormDataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public EnrollmentDynamicFormDataSource get() {
    return providesEnrollmentDynamicFormDataSource(module, dataStoreProvider.get());
  }

  public static CacheModule_ProvidesEnrollmentDynamicFormDataSourceFactory create(CacheModule module, Provider<EnrollmentDynamicFormDataStore> dataStoreProvider) {
    return new CacheModule_ProvidesEnrollmentDynamicFormDataSourceFactory(module, dataStoreProvider);
  }

  public static EnrollmentDynamicFormDataSource providesEnrollmentDynamicFormDataSource(CacheModule instance, EnrollmentDynamicFormDataStore dataStore) {
    // A null from the module causes a NullPointerException here, so the repository factory that
    // consumes this data source never receives null.
    return Preconditions.checkNotNullFromProvides(instance.providesEnrollmentDynamicFormDataSource(dataStore));
  }
}
