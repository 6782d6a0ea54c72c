/*
 * A Dagger Factory for RecoveryPasswordRepository. Each get() first pulls a
 * RecoveryPasswordRepositoryImp from impProvider, then hands it to
 * RepositoryModule.provideRecoveryPasswordRepository and returns the checked result. The class
 * caches nothing, so whether an instance is reused depends on the provider and the module.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.mcdonalds.core.repository.RecoveryPasswordRepository;
import com.torravio.mcdonalds.core.repository.auth.RecoveryPasswordRepositoryImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideRecoveryPasswordRepositoryFactory implements Factory<RecoveryPasswordRepository> {
  private final RepositoryModule module;

  private final Provider<RecoveryPasswordRepositoryImp> impProvider;

  public RepositoryModule_ProvideRecoveryPasswordRepositoryFactory(RepositoryModule module, Provider<RecoveryPasswordRepositoryImp> impProvider) {
    this.module = module;
    this.impProvider = impProvider;
  }

  @Override
  public RecoveryPasswordRepository get() {
    // The provider is asked before the module runs; a failure inside impProvider.get() propagates,
    // and the module method is never reached.
    return provideRecoveryPasswordRepository(module, impProvider.get());
  }

  public static RepositoryModule_ProvideRecoveryPasswordRepositoryFactory create(RepositoryModule module, Provider<RecoveryPasswordRepositoryImp> impProvider) {
    return new RepositoryModule_ProvideRecoveryPasswordRepositoryFactory(module, impProvider);
  }

  public static RecoveryPasswordRepository provideRecoveryPasswordRepository(RepositoryModule instance, RecoveryPasswordRepositoryImp imp) {
    // A null from the module throws a NullPointerException here instead of passing into injection.
    return Preconditions.checkNotNullFromProvides(instance.provideRecoveryPasswordRepository(imp));
  }
}
