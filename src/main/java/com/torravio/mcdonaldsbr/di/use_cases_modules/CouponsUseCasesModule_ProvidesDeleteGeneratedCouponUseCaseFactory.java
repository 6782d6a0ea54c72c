/*
 * Supplies DeleteGeneratedCouponUseCase instances on demand, built from an AuthRepository and a
 * CouponsRepository that come from injected providers.
 * CouponsUseCasesModule.providesDeleteGeneratedCouponUseCase does the building. The constructor
 * and create only store the module and the two providers. Each get resolves both repositories and
 * passes them through the static helper, which rejects a null result.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.promotions_data.aop.CouponsRepository;
import com.norvevex.mcdonalds.promotions_usecases.coupons.DeleteGeneratedCouponUseCase;
import com.norvevex.mcdonalds.user_data.auth.repository.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponsUseCasesModule_ProvidesDeleteGeneratedCouponUseCaseFactory implements Factory<DeleteGeneratedCouponUseCase> {
  private final CouponsUseCasesModule module;

  /**
   * Yields the AuthRepository that is passed as the first argument to the module method.
   */
  private final Provider<AuthRepository> databaseRepositoryProvider;

  private final Provider<CouponsRepository> couponsRepositoryProvider;

  public CouponsUseCasesModule_ProvidesDeleteGeneratedCouponUseCaseFactory(CouponsUseCasesModule module, Provider<AuthRepository> databaseRepositoryProvider, Provider<CouponsRepository> couponsRepositoryProvider) {
    this.module = module;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.couponsRepositoryProvider = couponsRepositoryProvider;
  }

  @Override
  public DeleteGeneratedCouponUseCase get() {
    // Both providers are queried on every call, AuthRepository first, so nothing is cached here;
    // any reuse depends on the providers and the module method.
    return providesDeleteGeneratedCouponUseCase(module, databaseRepositoryProvider.get(), couponsRepositoryProvider.get());
  }

  public static CouponsUseCasesModule_ProvidesDeleteGeneratedCouponUseCaseFactory create(CouponsUseCasesModule module, Provider<AuthRepository> databaseRepositoryProvider, Provider<CouponsRepository> couponsRepositoryProvider) {
    return new CouponsUseCasesModule_ProvidesDeleteGeneratedCouponUseCaseFactory(module, databaseRepositoryProvider, couponsRepositoryProvider);
  }

  public static DeleteGeneratedCouponUseCase providesDeleteGeneratedCouponUseCase(CouponsUseCasesModule instance, AuthRepository databaseRepository, CouponsRepository couponsRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.providesDeleteGeneratedCouponUseCase(databaseRepository, couponsRepository));
  }
}
