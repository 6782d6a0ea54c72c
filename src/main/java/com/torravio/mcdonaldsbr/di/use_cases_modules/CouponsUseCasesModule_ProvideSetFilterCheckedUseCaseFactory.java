/*
 * Binds SetCheckedFilterUseCase, built by CouponsUseCasesModule.provideSetFilterCheckedUseCase
 * from one CouponsRepository; the method and factory names order the words differently from the
 * type, and injection goes by the type. get() resolves the repository and calls the module on each
 * invocation.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.promotions_data.aop.CouponsRepository;
import com.norvevex.mcdonalds.promotions_usecases.coupons.SetCheckedFilterUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponsUseCasesModule_ProvideSetFilterCheckedUseCaseFactory implements Factory<SetCheckedFilterUseCase> {
  private final CouponsUseCasesModule module;

  private final Provider<CouponsRepository> couponsRepositoryProvider;

  public CouponsUseCasesModule_ProvideSetFilterCheckedUseCaseFactory(CouponsUseCasesModule module, Provider<CouponsRepository> couponsRepositoryProvider) {
    this.module = module;
    this.couponsRepositoryProvider = couponsRepositoryProvider;
  }

  @Override
  public SetCheckedFilterUseCase get() {
    // No caching here: a new call to the module on every get().
    return provideSetFilterCheckedUseCase(module, couponsRepositoryProvider.get());
  }

  public static CouponsUseCasesModule_ProvideSetFilterCheckedUseCaseFactory create(CouponsUseCasesModule module, Provider<CouponsRepository> couponsRepositoryProvider) {
    return new CouponsUseCasesModule_ProvideSetFilterCheckedUseCaseFactory(module, couponsRepositoryProvider);
  }

  public static SetCheckedFilterUseCase provideSetFilterCheckedUseCase(CouponsUseCasesModule instance, CouponsRepository couponsRepository) {
    // A null from the module is reported as NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSetFilterCheckedUseCase(couponsRepository));
  }
}
