/*
 * Produces a GetNumberOfCouponsFilteredUseCase from a single CouponsRepository. get pulls the
 * repository from its provider and passes it, with the stored module, to the static helper. That
 * helper calls the module's provides method and throws if it yields null.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.promotions_data.aop.CouponsRepository;
import com.norvevex.mcdonalds.promotions_usecases.coupons.GetNumberOfCouponsFilteredUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponsUseCasesModule_ProvidesGetNumberOfCouponsFilteredUseCaseFactory implements Factory<GetNumberOfCouponsFilteredUseCase> {
  private final CouponsUseCasesModule module;

  private final Provider<CouponsRepository> couponsRepositoryProvider;

  public CouponsUseCasesModule_ProvidesGetNumberOfCouponsFilteredUseCaseFactory(CouponsUseCasesModule module, Provider<CouponsRepository> couponsRepositoryProvider) {
    this.module = module;
    this.couponsRepositoryProvider = couponsRepositoryProvider;
  }

  @Override
  public GetNumberOfCouponsFilteredUseCase get() {
    // A fresh provider lookup and module call happen on every get; this class holds no use case
    // instance of its own.
    return providesGetNumberOfCouponsFilteredUseCase(module, couponsRepositoryProvider.get());
  }

  /**
   * Equivalent to the public constructor; the arguments are stored without any validation.
   */
  public static CouponsUseCasesModule_ProvidesGetNumberOfCouponsFilteredUseCaseFactory create(CouponsUseCasesModule module, Provider<CouponsRepository> couponsRepositoryProvider) {
    return new CouponsUseCasesModule_ProvidesGetNumberOfCouponsFilteredUseCaseFactory(module, couponsRepositoryProvider);
  }

  public static GetNumberOfCouponsFilteredUseCase providesGetNumberOfCouponsFilteredUseCase(CouponsUseCasesModule instance, CouponsRepository couponsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesGetNumberOfCouponsFilteredUseCase(couponsRepository));
  }
}
