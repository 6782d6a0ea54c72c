/*
 * Binds RateAppRepository for Dagger: get() resolves a RateAppRepositoryImp from its provider and
 * lets the module's provideRateAppRepository turn it into the interface type, with a null result
 * rejected.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonalds.domain.repository.RateAppRepository;
import com.torravio.mcdonalds.repository.auth.RateAppRepositoryImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideRateAppRepositoryFactory implements Factory<RateAppRepository> {
  private final RepositoryModule module;
  /**
   * Typed to the concrete RateAppRepositoryImp while get() returns the RateAppRepository
   * interface, so code asking for the interface sees only that type.
   */
  private final Provider<RateAppRepositoryImp> rateAppRepositoryProvider;

  public RepositoryModule_ProvideRateAppRepositoryFactory(RepositoryModule module,
      Provider<RateAppRepositoryImp> rateAppRepositoryProvider) {
    this.module = module;
    this.rateAppRepositoryProvider = rateAppRepositoryProvider;
  }

  @Override
  public RateAppRepository get() {
    // The implementation is fetched from its provider on every call; whether it is shared depends
    // on that provider, not on this factory.
    return provideRateAppRepository(module, rateAppRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideRateAppRepositoryFactory create(RepositoryModule module,
      Provider<RateAppRepositoryImp> rateAppRepositoryProvider) {
    return new RepositoryModule_ProvideRateAppRepositoryFactory(module, rateAppRepositoryProvider);
  }

  public static RateAppRepository provideRateAppRepository(RepositoryModule instance,
      RateAppRepositoryImp rateAppRepositoryImp) {
    return Preconditions.checkNotNull(instance.provideRateAppRepository(rateAppRepositoryImp), "Cannot return null from a non-@Nullable @Provides method");
  }
}
