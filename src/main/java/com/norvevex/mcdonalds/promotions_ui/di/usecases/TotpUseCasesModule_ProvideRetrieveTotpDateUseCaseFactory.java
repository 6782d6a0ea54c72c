/*
 * Supplies RetrieveTotpServerDateUseCase from a TotpRepository via TotpUseCasesModule. It is the
 * last link of the Totp chain, which runs from the endpoint and client through Retrofit, the API
 * service, the data source and the repository.
 */
package com.norvevex.mcdonalds.promotions_ui.di.usecases;

import com.norvevex.mcdonalds.promotions_data.totp.TotpRepository;
import com.norvevex.mcdonalds.promotions_usecases.totp.RetrieveTotpServerDateUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TotpUseCasesModule_ProvideRetrieveTotpDateUseCaseFactory implements Factory<RetrieveTotpServerDateUseCase> {
  private final TotpUseCasesModule module;

  private final Provider<TotpRepository> totpRepositoryProvider;

  public TotpUseCasesModule_ProvideRetrieveTotpDateUseCaseFactory(TotpUseCasesModule module, Provider<TotpRepository> totpRepositoryProvider) {
    this.module = module;
    this.totpRepositoryProvider = totpRepositoryProvider;
  }

  @Override
  public RetrieveTotpServerDateUseCase get() {
    // The repository is resolved on each call, so every get() may reach down the whole Totp chain
    // unless those bindings are scoped.
    return provideRetrieveTotpDateUseCase(module, totpRepositoryProvider.get());
  }

  public static TotpUseCasesModule_ProvideRetrieveTotpDateUseCaseFactory create(TotpUseCasesModule module, Provider<TotpRepository> totpRepositoryProvider) {
    return new TotpUseCasesModule_ProvideRetrieveTotpDateUseCaseFactory(module, totpRepositoryProvider);
  }

  public static RetrieveTotpServerDateUseCase provideRetrieveTotpDateUseCase(TotpUseCasesModule instance, TotpRepository totpRepository) {
    // Rejects a null with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrieveTotpDateUseCase(totpRepository));
  }
}
