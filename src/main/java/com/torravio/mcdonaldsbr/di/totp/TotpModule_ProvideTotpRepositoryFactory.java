/*
 * Supplies a TotpRepository to Dagger. Each get() takes a TotpDataSource from its provider and
 * hands it to TotpModule.provideTotpRepository. A null from the module is turned into an exception
 * by checkNotNullFromProvides, so callers never receive a null repository from this factory.
 */
package com.torravio.mcdonaldsbr.di.totp;

import com.torravio.data.totp.datasource.TotpDataSource;
import com.torravio.data.totp.repository.TotpRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TotpModule_ProvideTotpRepositoryFactory implements Factory<TotpRepository> {
  private final TotpModule module;

  private final Provider<TotpDataSource> totpDataSourceProvider;

  public TotpModule_ProvideTotpRepositoryFactory(TotpModule module,
      Provider<TotpDataSource> totpDataSourceProvider) {
    this.module = module;
    this.totpDataSourceProvider = totpDataSourceProvider;
  }

  @Override
  public TotpRepository get() {
    // The data source is requested on every get(), so repeated calls may see distinct instances
    // unless its provider is scoped.
    return provideTotpRepository(module, totpDataSourceProvider.get());
  }

  public static TotpModule_ProvideTotpRepositoryFactory create(TotpModule module,
      Provider<TotpDataSource> totpDataSourceProvider) {
    return new TotpModule_ProvideTotpRepositoryFactory(module, totpDataSourceProvider);
  }

  public static TotpRepository provideTotpRepository(TotpModule instance,
      TotpDataSource totpDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideTotpRepository(totpDataSource));
  }
}
