/*
 * Builds RetrieveRemoteConfigUseCase instances through Dagger's Factory interface. The constructor
 * and the static create only store three javax.inject Providers. Each get() then asks every
 * provider for a value and hands the three values to newInstance, which calls the use case
 * constructor. Nothing is cached here, so every get() returns a new use case; whether its
 * dependencies are shared depends on the providers passed in.
 */
package com.torravio.mcdonalds.core.domain.usecase.configuration;

import com.torravio.mcdonalds.core.repository.configuration.datasource.MemoryDataSource;
import com.torravio.mcdonalds.core.ui.firebase.RemoteConfigHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrieveRemoteConfigUseCase_Factory implements Factory<RetrieveRemoteConfigUseCase> {
  private final Provider<RemoteConfigHandler> remoteConfigHandlerProvider;

  private final Provider<CurrentVersionApp> currentVersionAppProvider;

  private final Provider<MemoryDataSource> memoryDataSourceProvider;

  public RetrieveRemoteConfigUseCase_Factory(
      Provider<RemoteConfigHandler> remoteConfigHandlerProvider,
      Provider<CurrentVersionApp> currentVersionAppProvider,
      Provider<MemoryDataSource> memoryDataSourceProvider) {
    this.remoteConfigHandlerProvider = remoteConfigHandlerProvider;
    this.currentVersionAppProvider = currentVersionAppProvider;
    this.memoryDataSourceProvider = memoryDataSourceProvider;
  }

  @Override
  public RetrieveRemoteConfigUseCase get() {
    // Providers are read left to right in constructor-parameter order. A null from any of them is
    // passed on unchecked. A null provider field throws NullPointerException here, not when the
    // factory is built.
    return newInstance(remoteConfigHandlerProvider.get(), currentVersionAppProvider.get(), memoryDataSourceProvider.get());
  }

  public static RetrieveRemoteConfigUseCase_Factory create(
      Provider<RemoteConfigHandler> remoteConfigHandlerProvider,
      Provider<CurrentVersionApp> currentVersionAppProvider,
      Provider<MemoryDataSource> memoryDataSourceProvider) {
    return new RetrieveRemoteConfigUseCase_Factory(remoteConfigHandlerProvider, currentVersionAppProvider, memoryDataSourceProvider);
  }

  public static RetrieveRemoteConfigUseCase newInstance(RemoteConfigHandler remoteConfigHandler,
      CurrentVersionApp currentVersionApp, MemoryDataSource memoryDataSource) {
    return new RetrieveRemoteConfigUseCase(remoteConfigHandler, currentVersionApp, memoryDataSource);
  }
}
