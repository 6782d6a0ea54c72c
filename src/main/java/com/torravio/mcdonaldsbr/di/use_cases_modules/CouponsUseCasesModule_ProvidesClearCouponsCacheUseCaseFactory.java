/*
 * Supplies ClearCouponsCacheUseCase by passing a CouponsRepository to
 * CouponsUseCasesModule.providesClearCouponsCacheUseCase, whose provides prefix this factory's
 * name and static method repeat. Each get() resolves the repository and calls the module again,
 * and the static method rejects a null result.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.promotions_data.aop.CouponsRepository;
import com.norvevex.mcdonalds.promotions_usecases.coupons.ClearCouponsCacheUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponsUseCasesModule_ProvidesClearCouponsCacheUseCaseFactory implements Factory<ClearCouponsCacheUseCase> {
  private final CouponsUseCasesModule module;

  private final Provider<CouponsRepository> couponsRepositoryProvider;

  public CouponsUseCasesModule_ProvidesClearCouponsCacheUseCaseFactory(CouponsUseCasesModule module, Provider<CouponsRepository> couponsRepositoryProvider) {
    this.module = module;
    this.couponsRepositoryProvider = couponsRepositoryProvider;
  }

  @Override
  public ClearCouponsCacheUseCase get() {
    // Delegates to the static method so the null check applies on this path as well.
    return providesClearCouponsCacheUseCase(module, couponsRepositoryProvider.get());
  }

  public static CouponsUseCasesModule_ProvidesClearCouponsCacheUseCaseFactory create(CouponsUseCasesModule module, Provider<CouponsRepository> couponsRepositoryProvider) {
    return new CouponsUseCasesModule_ProvidesClearCouponsCacheUseCaseFactory(module, couponsRepositoryProvider);
  }

  public static ClearCouponsCacheUseCase providesClearCouponsCacheUseCase(CouponsUseCasesModule instance, CouponsRepository couponsRepository) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesClearCouponsCacheUseCase(couponsRepository));
  }
}
