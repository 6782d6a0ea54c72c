/*
 * Supplies RetrieveAllCouponsUseCase by passing a ConfigurationRepository and a CouponsRepository
 * to CouponsUseCasesModule.provideRetrieveAllCouponsUseCase. get() resolves configuration first
 * and coupons second, then the static method calls the module and rejects a null result. No
 * instance is cached, so each get() repeats both lookups and the module call.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.promotions_data.aop.CouponsRepository;
import com.norvevex.mcdonalds.promotions_usecases.coupons.RetrieveAllCouponsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponsUseCasesModule_ProvideRetrieveAllCouponsUseCaseFactory implements Factory<RetrieveAllCouponsUseCase> {
  private final CouponsUseCasesModule module;

  /**
   * Feeds the module method's first parameter; the order here is configuration then coupons, the
   * reverse of the campaign-by-id factory.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<CouponsRepository> couponsRepositoryProvider;

  public CouponsUseCasesModule_ProvideRetrieveAllCouponsUseCaseFactory(CouponsUseCasesModule module, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<CouponsRepository> couponsRepositoryProvider) {
    // Only stores the providers; neither repository is resolved until get().
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.couponsRepositoryProvider = couponsRepositoryProvider;
  }

  @Override
  public RetrieveAllCouponsUseCase get() {
    // Left-to-right evaluation resolves the configuration repository before the coupons
    // repository.
    return provideRetrieveAllCouponsUseCase(module, configurationRepositoryProvider.get(), couponsRepositoryProvider.get());
  }

  public static CouponsUseCasesModule_ProvideRetrieveAllCouponsUseCaseFactory create(CouponsUseCasesModule module, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<CouponsRepository> couponsRepositoryProvider) {
    return new CouponsUseCasesModule_ProvideRetrieveAllCouponsUseCaseFactory(module, configurationRepositoryProvider, couponsRepositoryProvider);
  }

  public static RetrieveAllCouponsUseCase provideRetrieveAllCouponsUseCase(CouponsUseCasesModule instance, ConfigurationRepository configurationRepository, CouponsRepository couponsRepository) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrieveAllCouponsUseCase(configurationRepository, couponsRepository));
  }
}
