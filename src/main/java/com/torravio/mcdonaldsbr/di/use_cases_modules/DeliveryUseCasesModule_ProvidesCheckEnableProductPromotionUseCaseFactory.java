/*
 * Supplies CheckEnableProductPromotionUseCase objects from a promotions ecommerce repository and a
 * configuration repository, passed in that order to DeliveryUseCasesModule. The get method
 * resolves both from their providers at call time. The static provide method makes the same module
 * call for callers that already hold both repositories. A null result from the module is rejected.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.promotions_data.repository.PromotionsEcommerceRepository;
import com.norvevex.mcdonalds.promotions_usecases.ecommerce.CheckEnableProductPromotionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesCheckEnableProductPromotionUseCaseFactory implements Factory<CheckEnableProductPromotionUseCase> {
  private final DeliveryUseCasesModule module;

  private final Provider<PromotionsEcommerceRepository> promotionsRepositoryProvider;

  /**
   * An extra dependency compared with the employee promotion factory, which takes only the
   * promotions repository.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public DeliveryUseCasesModule_ProvidesCheckEnableProductPromotionUseCaseFactory(DeliveryUseCasesModule module, Provider<PromotionsEcommerceRepository> promotionsRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.promotionsRepositoryProvider = promotionsRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  /**
   * The promotions provider is called first and the configuration provider second; nothing is
   * cached.
   */
  @Override
  public CheckEnableProductPromotionUseCase get() {
    return providesCheckEnableProductPromotionUseCase(module, promotionsRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvidesCheckEnableProductPromotionUseCaseFactory create(DeliveryUseCasesModule module, Provider<PromotionsEcommerceRepository> promotionsRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesCheckEnableProductPromotionUseCaseFactory(module, promotionsRepositoryProvider, configurationRepositoryProvider);
  }

  /**
   * Throws a NullPointerException when the module returns null.
   */
  public static CheckEnableProductPromotionUseCase providesCheckEnableProductPromotionUseCase(DeliveryUseCasesModule instance, PromotionsEcommerceRepository promotionsRepository, ConfigurationRepository configurationRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesCheckEnableProductPromotionUseCase(promotionsRepository, configurationRepository));
  }
}
