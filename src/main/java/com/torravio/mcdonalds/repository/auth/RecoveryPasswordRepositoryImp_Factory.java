/*
 * Builds RecoveryPasswordRepositoryImp objects for dependency injection around one
 * RecoveryPasswordNetworkDataSource. The factory stores that source's Provider and resolves it
 * inside get(), so every call produces a new repository. create() builds such a factory from a
 * Provider, and newInstance() bypasses Providers entirely.
 */
package com.torravio.mcdonalds.repository.auth;

import com.torravio.mcdonalds.repository.auth.datasource.RecoveryPasswordNetworkDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecoveryPasswordRepositoryImp_Factory
    implements Factory<RecoveryPasswordRepositoryImp> {
  /**
   * Final and set once in the constructor, so a factory keeps the same Provider for its whole
   * life; a different source needs a new factory from create().
   */
  private final Provider<RecoveryPasswordNetworkDataSource>
      recoveryPasswordNetworkDataSourceProvider;

  public RecoveryPasswordRepositoryImp_Factory(
      Provider<RecoveryPasswordNetworkDataSource> recoveryPasswordNetworkDataSourceProvider) {
    this.recoveryPasswordNetworkDataSourceProvider = recoveryPasswordNetworkDataSourceProvider;
  }

  @Override
  public RecoveryPasswordRepositoryImp get() {
    return new RecoveryPasswordRepositoryImp(recoveryPasswordNetworkDataSourceProvider.get());
  }

  public static RecoveryPasswordRepositoryImp_Factory create(
      Provider<RecoveryPasswordNetworkDataSource> recoveryPasswordNetworkDataSourceProvider) {
    return new RecoveryPasswordRepositoryImp_Factory(recoveryPasswordNetworkDataSourceProvider);
  }

  /** Proxies {@link RecoveryPasswordRepositoryImp#RecoveryPasswordRepositoryImp}. */
  public static RecoveryPasswordRepositoryImp newInstance(
      RecoveryPasswordNetworkDataSource recoveryPasswordNetworkDataSource) {
    return new RecoveryPasswordRepositoryImp(recoveryPasswordNetworkDataSource);
  }
}
