package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.mcdonalds.core.repository.auth.UserRepositoryImp;
import com.torravio.mcdonalds.core.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final RepositoryModule module;

  private final Provider<UserRepositoryImp> userRepositoryImpProvider;

  public RepositoryModule_ProvideUserRepositoryFactory(RepositoryModule module, Provider<UserRepositoryImp> userRepositoryImpProvider) {
    this.module = module;
    this.userRepositoryImpProvider = userRepositoryImpProvider;
  }

  @Override
  public UserRepository get() {
    return provideUserRepository(module, userRepositoryImpProvider.get());
  }

  public static RepositoryModule_ProvideUserRepositoryFactory create(RepositoryModule module, Provider<UserRepositoryImp> userRepositoryImpProvider) {
    return new RepositoryModule_ProvideUserRepositoryFactory(module, userRepositoryImpProvider);
  }

  public static UserRepository provideUserRepository(RepositoryModule instance, UserRepositoryImp userRepositoryImp) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(userRepositoryImp));
  }
}
