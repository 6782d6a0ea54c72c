/*
 * Builds RecoverFiltersInCacheUseCase from the CouponsRepository that its provider yields, via
 * CouponsUseCasesModule.provideRecoverFiltersInCacheUseCase. Each get() resolves the provider and
 * calls the module anew; this factory holds no use case, so any reuse of an instance comes from
 * how the repository or this binding is scoped elsewhere.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.promotions_data.aop.CouponsRepository;
import com.norvevex.mcdonalds.promotions_usecases.coupons.RecoverFiltersInCacheUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponsUseCasesModule_ProvideRecoverFiltersInCacheUseCaseFactory implements Factory<RecoverFiltersInCacheUseCase> {
  private final CouponsUseCasesModule module;

  private final Provider<CouponsRepository> couponsRepositoryProvider;

  public CouponsUseCasesModule_ProvideRecoverFiltersInCacheUseCaseFactory(CouponsUseCasesModule module, Provider<CouponsRepository> couponsRepositoryProvider) {
    this.module = module;
    this.couponsRepositoryProvider = couponsRepositoryProvider;
  }

  @Override
  public RecoverFiltersInCacheUseCase get() {
    // The repository is requested here per call rather than captured in the constructor.
    return provideRecoverFiltersInCacheUseCase(module, couponsRepositoryProvider.get());
  }

  public static CouponsUseCasesModule_ProvideRecoverFiltersInCacheUseCaseFactory create(CouponsUseCasesModule module, Provider<CouponsRepository> couponsRepositoryProvider) {
    return new CouponsUseCasesModule_ProvideRecoverFiltersInCacheUseCaseFactory(module, couponsRepositoryProvider);
  }

  public static RecoverFiltersInCacheUseCase provideRecoverFiltersInCacheUseCase(CouponsUseCasesModule instance, CouponsRepository couponsRepository) {
    // Rejects a null use case from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRecoverFiltersInCacheUseCase(couponsRepository));
  }
}
