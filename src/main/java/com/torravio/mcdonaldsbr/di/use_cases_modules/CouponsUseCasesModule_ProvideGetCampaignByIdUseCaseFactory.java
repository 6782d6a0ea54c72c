/*
 * Supplies GetCampaignByIdUseCase by passing a CouponsRepository and a ConfigurationRepository to
 * CouponsUseCasesModule.provideGetCampaignByIdUseCase. Both repositories are resolved in get(),
 * coupons first and configuration second, and the module is called once per get() with no caching
 * in this factory.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.promotions_data.aop.CouponsRepository;
import com.norvevex.mcdonalds.promotions_usecases.coupons.GetCampaignByIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponsUseCasesModule_ProvideGetCampaignByIdUseCaseFactory implements Factory<GetCampaignByIdUseCase> {
  private final CouponsUseCasesModule module;

  private final Provider<CouponsRepository> couponsRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Providers are only stored, so constructing the factory resolves neither repository.
   */
  public CouponsUseCasesModule_ProvideGetCampaignByIdUseCaseFactory(CouponsUseCasesModule module, Provider<CouponsRepository> couponsRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.couponsRepositoryProvider = couponsRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public GetCampaignByIdUseCase get() {
    // The coupons repository is resolved before the configuration repository, matching the module
    // method's parameter order.
    return provideGetCampaignByIdUseCase(module, couponsRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  public static CouponsUseCasesModule_ProvideGetCampaignByIdUseCaseFactory create(CouponsUseCasesModule module, Provider<CouponsRepository> couponsRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new CouponsUseCasesModule_ProvideGetCampaignByIdUseCaseFactory(module, couponsRepositoryProvider, configurationRepositoryProvider);
  }

  /**
   * Coupons come before configuration here, the reverse of the retrieve-all-coupons factory, which
   * takes configuration first.
   */
  public static GetCampaignByIdUseCase provideGetCampaignByIdUseCase(CouponsUseCasesModule instance, CouponsRepository couponsRepository, ConfigurationRepository configurationRepository) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetCampaignByIdUseCase(couponsRepository, configurationRepository));
  }
}
