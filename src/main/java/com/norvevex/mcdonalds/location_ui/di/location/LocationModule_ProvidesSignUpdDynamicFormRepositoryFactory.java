/*
 * Turns a ForegroundGeolocationTimeDataSource into a ForegroundGeolocationTimeRepository via
 * LocationModule.providesSignUpdDynamicFormRepository. get() resolves the data source and then
 * null-checks the module's result. The check-foreground-location and set-never-more use case
 * factories take the repository type it yields.
 */
package com.norvevex.mcdonalds.location_ui.di.location;

import com.norvevex.mcdonalds.location_data.foreground_location.ForegroundGeolocationTimeDataSource;
import com.norvevex.mcdonalds.location_data.foreground_location.ForegroundGeolocationTimeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvidesSignUpdDynamicFormRepositoryFactory implements Factory<ForegroundGeolocationTimeRepository> {
  private final LocationModule module;

  /**
   * Resolved on each get(), so the store-backed data source is created only when a repository is
   * requested.
   */
  private final Provider<ForegroundGeolocationTimeDataSource> dataSourceProvider;

  public LocationModule_ProvidesSignUpdDynamicFormRepositoryFactory(LocationModule module, Provider<ForegroundGeolocationTimeDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ForegroundGeolocationTimeRepository get() {
    // The data source is asked for before the module method runs; if its provider throws, the
    // module is never called.
    return providesSignUpdDynamicFormRepository(module, dataSourceProvider.get());
  }

  public static LocationModule_ProvidesSignUpdDynamicFormRepositoryFactory create(LocationModule module, Provider<ForegroundGeolocationTimeDataSource> dataSourceProvider) {
    return new LocationModule_ProvidesSignUpdDynamicFormRepositoryFactory(module, dataSourceProvider);
  }

  public static ForegroundGeolocationTimeRepository providesSignUpdDynamicFormRepository(LocationModule instance, ForegroundGeolocationTimeDataSource dataSource) {
    // A null result throws a NullPointerException immediately.
    return Preconditions.checkNotNullFromProvides(instance.providesSignUpdDynamicFormRepository(dataSource));
  }
}
