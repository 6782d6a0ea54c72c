/*
 * Supplies the TotpRepository by resolving a TotpDataSource and passing it to TotpModule's
 * provideTotpRepository. The repository is in turn what the retrieve-date use case factory takes.
 */
package com.norvevex.mcdonalds.promotions_ui.di;

import com.norvevex.mcdonalds.promotions_data.totp.TotpDataSource;
import com.norvevex.mcdonalds.promotions_data.totp.TotpRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TotpModule_ProvideTotpRepositoryFactory implements Factory<TotpRepository> {
  private final TotpModule module;

  private final Provider<TotpDataSource> totpDataSourceProvider;

  public TotpModule_ProvideTotpRepositoryFactory(TotpModule module, Provider<TotpDataSource> totpDataSourceProvider) {
    this.module = module;
    this.totpDataSourceProvider = totpDataSourceProvider;
  }

  @Override
  public TotpRepository get() {
    // Each call resolves the data source, which can pull in the whole network chain beneath it.
    return provideTotpRepository(module, totpDataSourceProvider.get());
  }

  public static TotpModule_ProvideTotpRepositoryFactory create(TotpModule module, Provider<TotpDataSource> totpDataSourceProvider) {
    return new TotpModule_ProvideTotpRepositoryFactory(module, totpDataSourceProvider);
  }

  public static TotpRepository provideTotpRepository(TotpModule instance, TotpDataSource totpDataSource) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTotpRepository(totpDataSource));
  }
}
