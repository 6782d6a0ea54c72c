/*
 * Supplies a StickersRespository by passing a StickersRepositoryImp from its provider to
 * RepositoryModule.provideStickersRepository. create stores the module and provider once, and each
 * get fetches the implementation and delegates. The static method lets callers that already hold
 * an implementation skip the provider.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.mcdonalds.core.repository.StickersRespository;
import com.torravio.mcdonalds.core.repository.stickers.StickersRepositoryImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideStickersRepositoryFactory implements Factory<StickersRespository> {
  private final RepositoryModule module;

  private final Provider<StickersRepositoryImp> stickersRepositoryProvider;

  public RepositoryModule_ProvideStickersRepositoryFactory(RepositoryModule module,
      Provider<StickersRepositoryImp> stickersRepositoryProvider) {
    this.module = module;
    this.stickersRepositoryProvider = stickersRepositoryProvider;
  }

  @Override
  public StickersRespository get() {
    // The implementation is fetched on every call, so any sharing comes from the provider's scope.
    return provideStickersRepository(module, stickersRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideStickersRepositoryFactory create(RepositoryModule module,
      Provider<StickersRepositoryImp> stickersRepositoryProvider) {
    return new RepositoryModule_ProvideStickersRepositoryFactory(module, stickersRepositoryProvider);
  }

  public static StickersRespository provideStickersRepository(RepositoryModule instance,
      StickersRepositoryImp stickersRepository) {
    // A null repository from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideStickersRepository(stickersRepository));
  }
}
