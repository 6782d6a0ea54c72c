/*
 * A Dagger Factory for TotpRepository that turns a TotpRepositoryImp from its provider into the
 * bound interface through RepositoryModule.provideTotpRepository. Every get() repeats the provider
 * lookup and the module call, and the result is null-checked before it is returned.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.mcdonalds.core.repository.TotpRepository;
import com.torravio.mcdonalds.core.repository.auth.TotpRepositoryImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideTotpRepositoryFactory implements Factory<TotpRepository> {
  private final RepositoryModule module;

  /**
   * Resolved lazily: the implementation is only requested when get() runs.
   */
  private final Provider<TotpRepositoryImp> totpRepositoryImpProvider;

  public RepositoryModule_ProvideTotpRepositoryFactory(RepositoryModule module, Provider<TotpRepositoryImp> totpRepositoryImpProvider) {
    this.module = module;
    this.totpRepositoryImpProvider = totpRepositoryImpProvider;
  }

  @Override
  public TotpRepository get() {
    return provideTotpRepository(module, totpRepositoryImpProvider.get());
  }

  public static RepositoryModule_ProvideTotpRepositoryFactory create(RepositoryModule module, Provider<TotpRepositoryImp> totpRepositoryImpProvider) {
    return new RepositoryModule_ProvideTotpRepositoryFactory(module, totpRepositoryImpProvider);
  }

  public static TotpRepository provideTotpRepository(RepositoryModule instance, TotpRepositoryImp totpRepositoryImp) {
    // Static, so the module call can be made without a factory instance; a null return throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTotpRepository(totpRepositoryImp));
  }
}
