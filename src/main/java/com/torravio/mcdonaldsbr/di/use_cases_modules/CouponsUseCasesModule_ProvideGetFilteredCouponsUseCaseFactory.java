/*
 * Gives the graph a GetFilteredCouponsUseCase built by CouponsUseCasesModule from the
 * CouponsRepository that couponsRepositoryProvider returns. get() resolves that provider and calls
 * the module every time, delegating to the static provideGetFilteredCouponsUseCase for the call
 * and the null check.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.promotions_data.aop.CouponsRepository;
import com.norvevex.mcdonalds.promotions_usecases.coupons.GetFilteredCouponsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponsUseCasesModule_ProvideGetFilteredCouponsUseCaseFactory implements Factory<GetFilteredCouponsUseCase> {
  private final CouponsUseCasesModule module;

  private final Provider<CouponsRepository> couponsRepositoryProvider;

  public CouponsUseCasesModule_ProvideGetFilteredCouponsUseCaseFactory(CouponsUseCasesModule module, Provider<CouponsRepository> couponsRepositoryProvider) {
    this.module = module;
    this.couponsRepositoryProvider = couponsRepositoryProvider;
  }

  @Override
  public GetFilteredCouponsUseCase get() {
    // Whether successive use cases share one CouponsRepository depends on how that provider is
    // scoped, not on this factory.
    return provideGetFilteredCouponsUseCase(module, couponsRepositoryProvider.get());
  }

  public static CouponsUseCasesModule_ProvideGetFilteredCouponsUseCaseFactory create(CouponsUseCasesModule module, Provider<CouponsRepository> couponsRepositoryProvider) {
    return new CouponsUseCasesModule_ProvideGetFilteredCouponsUseCaseFactory(module, couponsRepositoryProvider);
  }

  public static GetFilteredCouponsUseCase provideGetFilteredCouponsUseCase(CouponsUseCasesModule instance, CouponsRepository couponsRepository) {
    // A null from the module becomes a NullPointerException instead of an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetFilteredCouponsUseCase(couponsRepository));
  }
}
