/*
 * Supplies MemoryDataSource through DataModule.provideMemoryDataSource, which takes no arguments;
 * the factory stores only the module.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.mcdonalds.core.repository.configuration.datasource.MemoryDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideMemoryDataSourceFactory implements Factory<MemoryDataSource> {
  private final DataModule module;

  public DataModule_ProvideMemoryDataSourceFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public MemoryDataSource get() {
    // Calls the module on each get(); any reuse of one MemoryDataSource is decided by the module
    // or the component, not here.
    return provideMemoryDataSource(module);
  }

  public static DataModule_ProvideMemoryDataSourceFactory create(DataModule module) {
    return new DataModule_ProvideMemoryDataSourceFactory(module);
  }

  public static MemoryDataSource provideMemoryDataSource(DataModule instance) {
    // Throws a NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideMemoryDataSource());
  }
}
