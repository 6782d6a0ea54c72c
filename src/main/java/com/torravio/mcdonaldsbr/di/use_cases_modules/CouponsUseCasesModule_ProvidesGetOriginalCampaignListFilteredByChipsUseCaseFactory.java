/*
 * Hands out GetOriginalCampaignListFilteredByChipsUseCase objects built by CouponsUseCasesModule
 * from a CouponsRepository. The module and the repository provider are fixed at construction. Each
 * get resolves the repository and routes it through the static provides method, which checks the
 * result for null.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.promotions_data.aop.CouponsRepository;
import com.norvevex.mcdonalds.promotions_usecases.coupons.GetOriginalCampaignListFilteredByChipsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponsUseCasesModule_ProvidesGetOriginalCampaignListFilteredByChipsUseCaseFactory implements Factory<GetOriginalCampaignListFilteredByChipsUseCase> {
  private final CouponsUseCasesModule module;

  /**
   * Queried once per get call and never at construction, so the repository need not exist until
   * the first request.
   */
  private final Provider<CouponsRepository> couponsRepositoryProvider;

  public CouponsUseCasesModule_ProvidesGetOriginalCampaignListFilteredByChipsUseCaseFactory(CouponsUseCasesModule module, Provider<CouponsRepository> couponsRepositoryProvider) {
    this.module = module;
    this.couponsRepositoryProvider = couponsRepositoryProvider;
  }

  @Override
  public GetOriginalCampaignListFilteredByChipsUseCase get() {
    return providesGetOriginalCampaignListFilteredByChipsUseCase(module, couponsRepositoryProvider.get());
  }

  public static CouponsUseCasesModule_ProvidesGetOriginalCampaignListFilteredByChipsUseCaseFactory create(CouponsUseCasesModule module, Provider<CouponsRepository> couponsRepositoryProvider) {
    return new CouponsUseCasesModule_ProvidesGetOriginalCampaignListFilteredByChipsUseCaseFactory(module, couponsRepositoryProvider);
  }

  public static GetOriginalCampaignListFilteredByChipsUseCase providesGetOriginalCampaignListFilteredByChipsUseCase(CouponsUseCasesModule instance, CouponsRepository couponsRepository) {
    // A null from the module method becomes a NullPointerException here instead of surfacing later
    // at the point of use.
    return Preconditions.checkNotNullFromProvides(instance.providesGetOriginalCampaignListFilteredByChipsUseCase(couponsRepository));
  }
}
