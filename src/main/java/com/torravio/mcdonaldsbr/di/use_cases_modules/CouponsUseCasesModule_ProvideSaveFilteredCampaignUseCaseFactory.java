/*
 * Supplies SaveFilteredCampaignsUseCase, the plural type, from the module method
 * provideSaveFilteredCampaignUseCase, whose name is singular; injection goes by the return type.
 * get() resolves the CouponsRepository and calls the module every time, and the static method
 * rejects a null.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.promotions_data.aop.CouponsRepository;
import com.norvevex.mcdonalds.promotions_usecases.coupons.SaveFilteredCampaignsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponsUseCasesModule_ProvideSaveFilteredCampaignUseCaseFactory implements Factory<SaveFilteredCampaignsUseCase> {
  private final CouponsUseCasesModule module;

  private final Provider<CouponsRepository> couponsRepositoryProvider;

  public CouponsUseCasesModule_ProvideSaveFilteredCampaignUseCaseFactory(CouponsUseCasesModule module, Provider<CouponsRepository> couponsRepositoryProvider) {
    this.module = module;
    this.couponsRepositoryProvider = couponsRepositoryProvider;
  }

  @Override
  public SaveFilteredCampaignsUseCase get() {
    // The repository is fetched here, per call, not when the factory is created.
    return provideSaveFilteredCampaignUseCase(module, couponsRepositoryProvider.get());
  }

  public static CouponsUseCasesModule_ProvideSaveFilteredCampaignUseCaseFactory create(CouponsUseCasesModule module, Provider<CouponsRepository> couponsRepositoryProvider) {
    return new CouponsUseCasesModule_ProvideSaveFilteredCampaignUseCaseFactory(module, couponsRepositoryProvider);
  }

  public static SaveFilteredCampaignsUseCase provideSaveFilteredCampaignUseCase(CouponsUseCasesModule instance, CouponsRepository couponsRepository) {
    // Throws NullPointerException if the module returns null; otherwise returns the use case
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideSaveFilteredCampaignUseCase(couponsRepository));
  }
}
