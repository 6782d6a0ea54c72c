/*
 * Supplies CheckEnableEmployeePromotionUseCase objects by resolving a promotions ecommerce
 * repository and passing it to DeliveryUseCasesModule. The instance path resolves the repository
 * in get; the static path takes it directly.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.promotions_data.repository.PromotionsEcommerceRepository;
import com.norvevex.mcdonalds.promotions_usecases.ecommerce.CheckEnableEmployeePromotionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesCheckEnableEmployeePromotionUseCaseFactory implements Factory<CheckEnableEmployeePromotionUseCase> {
  private final DeliveryUseCasesModule module;

  /**
   * The only dependency; unlike the product promotion factory, this one takes no configuration
   * repository.
   */
  private final Provider<PromotionsEcommerceRepository> promotionsRepositoryProvider;

  public DeliveryUseCasesModule_ProvidesCheckEnableEmployeePromotionUseCaseFactory(DeliveryUseCasesModule module, Provider<PromotionsEcommerceRepository> promotionsRepositoryProvider) {
    this.module = module;
    this.promotionsRepositoryProvider = promotionsRepositoryProvider;
  }

  /**
   * Queries the provider on each call, so any reuse of instances depends on the provider, not on
   * this class.
   */
  @Override
  public CheckEnableEmployeePromotionUseCase get() {
    return providesCheckEnableEmployeePromotionUseCase(module, promotionsRepositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvidesCheckEnableEmployeePromotionUseCaseFactory create(DeliveryUseCasesModule module, Provider<PromotionsEcommerceRepository> promotionsRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesCheckEnableEmployeePromotionUseCaseFactory(module, promotionsRepositoryProvider);
  }

  /**
   * Guards against a null module result with a NullPointerException.
   */
  public static CheckEnableEmployeePromotionUseCase providesCheckEnableEmployeePromotionUseCase(DeliveryUseCasesModule instance, PromotionsEcommerceRepository promotionsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesCheckEnableEmployeePromotionUseCase(promotionsRepository));
  }
}
