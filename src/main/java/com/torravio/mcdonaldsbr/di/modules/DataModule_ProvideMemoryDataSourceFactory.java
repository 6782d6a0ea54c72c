/*
 * Supplies a MemoryDataSource straight from the DataModule, which needs no other inputs; get and
 * the static provide method end in the same module call.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonalds.core.repository.configuration.datasource.MemoryDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideMemoryDataSourceFactory implements Factory<MemoryDataSource> {
  private final DataModule module;

  public DataModule_ProvideMemoryDataSourceFactory(DataModule module) {
    this.module = module;
  }

  /**
   * No instance is kept, so every call reaches the module again.
   */
  @Override public MemoryDataSource get() {
    return provideMemoryDataSource(module);
  }

  public static DataModule_ProvideMemoryDataSourceFactory create(DataModule module) {  
      return new DataModule_ProvideMemoryDataSourceFactory(module);
  }

  /**
   * A null result from the module raises NullPointerException here.
   */
  public static MemoryDataSource provideMemoryDataSource(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMemoryDataSource());
  }
}
