/*
 * Creates an UncheckEnabledChipsUseCase on request by resolving a CouponsRepository and passing it
 * to the module's providesUncheckEnabledChipsUseCase. The class holds only final module and
 * provider references and keeps no mutable state of its own.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.promotions_data.aop.CouponsRepository;
import com.norvevex.mcdonalds.promotions_usecases.coupons.UncheckEnabledChipsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponsUseCasesModule_ProvidesUncheckEnabledChipsUseCaseFactory implements Factory<UncheckEnabledChipsUseCase> {
  private final CouponsUseCasesModule module;

  private final Provider<CouponsRepository> couponsRepositoryProvider;

  public CouponsUseCasesModule_ProvidesUncheckEnabledChipsUseCaseFactory(CouponsUseCasesModule module, Provider<CouponsRepository> couponsRepositoryProvider) {
    this.module = module;
    this.couponsRepositoryProvider = couponsRepositoryProvider;
  }

  @Override
  public UncheckEnabledChipsUseCase get() {
    // Delegates to the static method so that both entry points apply the same non-null check.
    return providesUncheckEnabledChipsUseCase(module, couponsRepositoryProvider.get());
  }

  public static CouponsUseCasesModule_ProvidesUncheckEnabledChipsUseCaseFactory create(CouponsUseCasesModule module, Provider<CouponsRepository> couponsRepositoryProvider) {
    return new CouponsUseCasesModule_ProvidesUncheckEnabledChipsUseCaseFactory(module, couponsRepositoryProvider);
  }

  public static UncheckEnabledChipsUseCase providesUncheckEnabledChipsUseCase(CouponsUseCasesModule instance, CouponsRepository couponsRepository) {
    // instance must be non-null; calling through a null module throws before the check runs.
    return Preconditions.checkNotNullFromProvides(instance.providesUncheckEnabledChipsUseCase(couponsRepository));
  }
}
