/*
 * Builds a GetGeneratedCouponsUseCase each time it is asked, from an AuthRepository and a
 * CouponsRepository obtained through injected providers. The instance keeps only the module and
 * the two providers. get resolves both dependencies per call and passes them to the static
 * providesGetGeneratedCouponsUseCase, which forwards them to the module and refuses a null result.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.promotions_data.aop.CouponsRepository;
import com.norvevex.mcdonalds.promotions_usecases.coupons.GetGeneratedCouponsUseCase;
import com.norvevex.mcdonalds.user_data.auth.repository.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponsUseCasesModule_ProvidesGetGeneratedCouponsUseCaseFactory implements Factory<GetGeneratedCouponsUseCase> {
  private final CouponsUseCasesModule module;

  /**
   * Supplies the AuthRepository used as the first argument of the module method.
   */
  private final Provider<AuthRepository> databaseRepositoryProvider;

  private final Provider<CouponsRepository> couponsRepositoryProvider;

  public CouponsUseCasesModule_ProvidesGetGeneratedCouponsUseCaseFactory(CouponsUseCasesModule module, Provider<AuthRepository> databaseRepositoryProvider, Provider<CouponsRepository> couponsRepositoryProvider) {
    this.module = module;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.couponsRepositoryProvider = couponsRepositoryProvider;
  }

  @Override
  public GetGeneratedCouponsUseCase get() {
    // Java evaluates arguments left to right, so the AuthRepository is resolved before the
    // CouponsRepository; an exception from either provider propagates out of get.
    return providesGetGeneratedCouponsUseCase(module, databaseRepositoryProvider.get(), couponsRepositoryProvider.get());
  }

  public static CouponsUseCasesModule_ProvidesGetGeneratedCouponsUseCaseFactory create(CouponsUseCasesModule module, Provider<AuthRepository> databaseRepositoryProvider, Provider<CouponsRepository> couponsRepositoryProvider) {
    return new CouponsUseCasesModule_ProvidesGetGeneratedCouponsUseCaseFactory(module, databaseRepositoryProvider, couponsRepositoryProvider);
  }

  public static GetGeneratedCouponsUseCase providesGetGeneratedCouponsUseCase(CouponsUseCasesModule instance, AuthRepository databaseRepository, CouponsRepository couponsRepository) {
    // Callers that already hold both repositories can use this static path directly and still get
    // the same non-null guarantee as get.
    return Preconditions.checkNotNullFromProvides(instance.providesGetGeneratedCouponsUseCase(databaseRepository, couponsRepository));
  }
}
