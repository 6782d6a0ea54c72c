/*
 * Produces GetSaveCampaignUseCase from a single CouponsRepository through
 * CouponsUseCasesModule.provideGetSaveCampaignUseCase. get() resolves the repository and calls the
 * module on each invocation, and the static method turns a null result into an exception.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.promotions_data.aop.CouponsRepository;
import com.norvevex.mcdonalds.promotions_usecases.coupons.GetSaveCampaignUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponsUseCasesModule_ProvideGetSaveCampaignUseCaseFactory implements Factory<GetSaveCampaignUseCase> {
  private final CouponsUseCasesModule module;

  private final Provider<CouponsRepository> couponsRepositoryProvider;

  public CouponsUseCasesModule_ProvideGetSaveCampaignUseCaseFactory(CouponsUseCasesModule module, Provider<CouponsRepository> couponsRepositoryProvider) {
    this.module = module;
    this.couponsRepositoryProvider = couponsRepositoryProvider;
  }

  @Override
  public GetSaveCampaignUseCase get() {
    // Nothing is stored between calls; each get() yields whatever the module builds from the
    // repository returned right now.
    return provideGetSaveCampaignUseCase(module, couponsRepositoryProvider.get());
  }

  public static CouponsUseCasesModule_ProvideGetSaveCampaignUseCaseFactory create(CouponsUseCasesModule module, Provider<CouponsRepository> couponsRepositoryProvider) {
    return new CouponsUseCasesModule_ProvideGetSaveCampaignUseCaseFactory(module, couponsRepositoryProvider);
  }

  public static GetSaveCampaignUseCase provideGetSaveCampaignUseCase(CouponsUseCasesModule instance, CouponsRepository couponsRepository) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetSaveCampaignUseCase(couponsRepository));
  }
}
