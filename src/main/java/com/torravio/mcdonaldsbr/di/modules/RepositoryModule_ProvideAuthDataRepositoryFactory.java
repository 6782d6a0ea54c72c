/*
 * Turns an AuthDataRepositoryImp into the AuthDataRepository type through
 * RepositoryModule.provideAuthDataRepository. get() resolves the implementation on each call and
 * forwards it, together with the module, to the static helper.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonalds.core.repository.AuthDataRepository;
import com.torravio.mcdonalds.core.repository.auth.AuthDataRepositoryImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAuthDataRepositoryFactory implements Factory<AuthDataRepository> {
  private final RepositoryModule module;

  /**
   * Although named for a network data source, this provider yields an AuthDataRepositoryImp, the
   * value the module method takes.
   */
  private final Provider<AuthDataRepositoryImp> authDataNetworkDataSourceProvider;

  public RepositoryModule_ProvideAuthDataRepositoryFactory(RepositoryModule module,
      Provider<AuthDataRepositoryImp> authDataNetworkDataSourceProvider) {
    this.module = module;
    this.authDataNetworkDataSourceProvider = authDataNetworkDataSourceProvider;
  }

  @Override
  public AuthDataRepository get() {
    return provideAuthDataRepository(module, authDataNetworkDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideAuthDataRepositoryFactory create(RepositoryModule module,
      Provider<AuthDataRepositoryImp> authDataNetworkDataSourceProvider) {
    return new RepositoryModule_ProvideAuthDataRepositoryFactory(module, authDataNetworkDataSourceProvider);
  }

  public static AuthDataRepository provideAuthDataRepository(RepositoryModule instance,
      AuthDataRepositoryImp authDataRepositoryImp) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // AuthDataRepository consumers never see null from this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthDataRepository(authDataRepositoryImp));
  }
}
