/*
 * Supplies a RetrieveTotpServerDateUseCase to Dagger by delegating to TotpUseCasesModule. Each
 * call to get pulls a TotpRepository from its provider and passes it to the static
 * provideRetrieveTotpDateUseCase. That method calls the module and throws if the module returns
 * null. The constructor and create only store the module and the provider, so no repository is
 * requested until get runs.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.torravio.data.totp.repository.TotpRepository;
import com.torravio.usecases.totp.RetrieveTotpServerDateUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TotpUseCasesModule_ProvideRetrieveTotpDateUseCaseFactory implements Factory<RetrieveTotpServerDateUseCase> {
  private final TotpUseCasesModule module;

  private final Provider<TotpRepository> totpRepositoryProvider;

  public TotpUseCasesModule_ProvideRetrieveTotpDateUseCaseFactory(TotpUseCasesModule module,
      Provider<TotpRepository> totpRepositoryProvider) {
    this.module = module;
    this.totpRepositoryProvider = totpRepositoryProvider;
  }

  @Override
  public RetrieveTotpServerDateUseCase get() {
    return provideRetrieveTotpDateUseCase(module, totpRepositoryProvider.get());
  }

  public static TotpUseCasesModule_ProvideRetrieveTotpDateUseCaseFactory create(
      TotpUseCasesModule module, Provider<TotpRepository> totpRepositoryProvider) {
    return new TotpUseCasesModule_ProvideRetrieveTotpDateUseCaseFactory(module, totpRepositoryProvider);
  }

  public static RetrieveTotpServerDateUseCase provideRetrieveTotpDateUseCase(
      TotpUseCasesModule instance, TotpRepository totpRepository) {
    // checkNotNullFromProvides returns the value unchanged when it is non-null, so a valid use
    // case passes straight through.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrieveTotpDateUseCase(totpRepository));
  }
}
