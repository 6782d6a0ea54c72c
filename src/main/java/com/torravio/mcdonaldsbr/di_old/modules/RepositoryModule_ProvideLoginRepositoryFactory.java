/*
 * Exposes a LoginRepositoryImp as the LoginRepository binding. get() obtains the implementation
 * from its provider and passes it through RepositoryModule.provideLoginRepository, and that
 * method's return value becomes the injected object. create() and the constructor only store the
 * module and provider, so nothing is resolved until get() runs.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.mcdonalds.core.repository.LoginRepository;
import com.torravio.mcdonalds.core.repository.auth.LoginRepositoryImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideLoginRepositoryFactory
    implements Factory<LoginRepository> {
  private final RepositoryModule module;

  private final Provider<LoginRepositoryImp> loginRepositoryImpProvider;

  public RepositoryModule_ProvideLoginRepositoryFactory(
      RepositoryModule module, Provider<LoginRepositoryImp> loginRepositoryImpProvider) {
    this.module = module;
    this.loginRepositoryImpProvider = loginRepositoryImpProvider;
  }

  @Override
  public LoginRepository get() {
    return provideLoginRepository(module, loginRepositoryImpProvider.get());
  }

  public static RepositoryModule_ProvideLoginRepositoryFactory create(
      RepositoryModule module, Provider<LoginRepositoryImp> loginRepositoryImpProvider) {
    return new RepositoryModule_ProvideLoginRepositoryFactory(module, loginRepositoryImpProvider);
  }

  public static LoginRepository provideLoginRepository(
      RepositoryModule instance, LoginRepositoryImp loginRepositoryImp) {
    // A null from provideLoginRepository raises a NullPointerException here, so consumers of
    // LoginRepository never receive null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideLoginRepository(loginRepositoryImp));
  }
}
