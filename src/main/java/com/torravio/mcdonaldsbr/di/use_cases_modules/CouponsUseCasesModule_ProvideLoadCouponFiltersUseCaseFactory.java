/*
 * Supplies LoadCouponFiltersUseCase by resolving a CouponsRepository and handing it to
 * CouponsUseCasesModule.provideLoadCouponFiltersUseCase. The repository is fetched inside get(),
 * so creating the factory does no repository work, and every get() repeats the lookup and the
 * module call.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.promotions_data.aop.CouponsRepository;
import com.norvevex.mcdonalds.promotions_usecases.coupons.LoadCouponFiltersUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponsUseCasesModule_ProvideLoadCouponFiltersUseCaseFactory implements Factory<LoadCouponFiltersUseCase> {
  private final CouponsUseCasesModule module;

  private final Provider<CouponsRepository> couponsRepositoryProvider;

  public CouponsUseCasesModule_ProvideLoadCouponFiltersUseCaseFactory(CouponsUseCasesModule module, Provider<CouponsRepository> couponsRepositoryProvider) {
    this.module = module;
    this.couponsRepositoryProvider = couponsRepositoryProvider;
  }

  @Override
  public LoadCouponFiltersUseCase get() {
    // Delegates to the static method so get() and direct callers share the same null check.
    return provideLoadCouponFiltersUseCase(module, couponsRepositoryProvider.get());
  }

  public static CouponsUseCasesModule_ProvideLoadCouponFiltersUseCaseFactory create(CouponsUseCasesModule module, Provider<CouponsRepository> couponsRepositoryProvider) {
    return new CouponsUseCasesModule_ProvideLoadCouponFiltersUseCaseFactory(module, couponsRepositoryProvider);
  }

  public static LoadCouponFiltersUseCase provideLoadCouponFiltersUseCase(CouponsUseCasesModule instance, CouponsRepository couponsRepository) {
    // NullPointerException on a null module result; otherwise the use case is returned as built.
    return Preconditions.checkNotNullFromProvides(instance.provideLoadCouponFiltersUseCase(couponsRepository));
  }
}
