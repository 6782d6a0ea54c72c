/*
 * Exposes a HomeRepositoryImp as the HomeRepository interface by passing it to RepositoryModule's
 * provideHomeRepository and checking the result for null.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.mcdonalds.core.repository.HomeRepository;
import com.torravio.mcdonalds.core.repository.configuration.HomeRepositoryImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Callers of HomeRepository never see the implementation type; the module's method chooses what is
 * handed out.
 */
public final class RepositoryModule_ProvideHomeRepositoryFactory implements Factory<HomeRepository> {
  private final RepositoryModule module;

  private final Provider<HomeRepositoryImp> homeRepositoryImpProvider;

  public RepositoryModule_ProvideHomeRepositoryFactory(RepositoryModule module, Provider<HomeRepositoryImp> homeRepositoryImpProvider) {
    this.module = module;
    this.homeRepositoryImpProvider = homeRepositoryImpProvider;
  }

  @Override
  public HomeRepository get() {
    // The HomeRepositoryImp is resolved from its provider on each call.
    return provideHomeRepository(module, homeRepositoryImpProvider.get());
  }

  public static RepositoryModule_ProvideHomeRepositoryFactory create(RepositoryModule module, Provider<HomeRepositoryImp> homeRepositoryImpProvider) {
    return new RepositoryModule_ProvideHomeRepositoryFactory(module, homeRepositoryImpProvider);
  }

  public static HomeRepository provideHomeRepository(RepositoryModule instance, HomeRepositoryImp homeRepositoryImp) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeRepository(homeRepositoryImp));
  }
}
