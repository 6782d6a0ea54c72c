/*
 * Supplies an AuthDataRepository by taking an AuthDataRepositoryImp from its provider and handing
 * it to RepositoryModule.provideAuthDataRepository. No instance is kept, so every get() resolves
 * the provider and calls the module again.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.mcdonalds.core.repository.AuthDataRepository;
import com.torravio.mcdonalds.core.repository.auth.AuthDataRepositoryImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAuthDataRepositoryFactory implements Factory<AuthDataRepository> {
  private final RepositoryModule module;

  /**
   * Despite its name, this provider yields the AuthDataRepositoryImp that the module turns into
   * the AuthDataRepository.
   */
  private final Provider<AuthDataRepositoryImp> authDataNetworkDataSourceProvider;

  public RepositoryModule_ProvideAuthDataRepositoryFactory(
      RepositoryModule module,
      Provider<AuthDataRepositoryImp> authDataNetworkDataSourceProvider) {
    this.module = module;
    this.authDataNetworkDataSourceProvider = authDataNetworkDataSourceProvider;
  }

  @Override
  public AuthDataRepository get() {
    // The provider is resolved here on each call, never in the constructor.
    return provideAuthDataRepository(module, authDataNetworkDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideAuthDataRepositoryFactory create(
      RepositoryModule module,
      Provider<AuthDataRepositoryImp> authDataNetworkDataSourceProvider) {
    return new RepositoryModule_ProvideAuthDataRepositoryFactory(module, authDataNetworkDataSourceProvider);
  }

  public static AuthDataRepository provideAuthDataRepository(
      RepositoryModule instance, AuthDataRepositoryImp authDataNetworkDataSource) {
    // The module's return value is checked for null, and a null causes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthDataRepository(authDataNetworkDataSource));
  }
}
