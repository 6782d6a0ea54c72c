/*
 * Supplies an UpdateCouponPromotionUseCase, built by the module's
 * providesUpdateEmployeePromotionUseCase, from three dependencies: a
 * PromotionsEcommerceRepository, a CartPromotionsRepository and a ConfigurationRepository. get
 * resolves the three providers in that order and passes them to the static method, which calls the
 * module and refuses a null result.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.cart_data.repository.CartPromotionsRepository;
import com.norvevex.mcdonalds.cart_usecases.promotions.UpdateCouponPromotionUseCase;
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.promotions_data.repository.PromotionsEcommerceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesUpdateEmployeePromotionUseCaseFactory implements Factory<UpdateCouponPromotionUseCase> {
  private final DeliveryUseCasesModule module;

  /**
   * Promotions repository, the same type the coupon-code factory takes.
   */
  private final Provider<PromotionsEcommerceRepository> promotionsRepositoryProvider;

  /**
   * Cart promotions repository, the same type the selected-promotion factory takes.
   */
  private final Provider<CartPromotionsRepository> cartPromotionsRepositoryProvider;

  /**
   * Configuration repository, also one of the eight repositories the repeat-order params factory
   * needs.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public DeliveryUseCasesModule_ProvidesUpdateEmployeePromotionUseCaseFactory(
      DeliveryUseCasesModule module,
      Provider<PromotionsEcommerceRepository> promotionsRepositoryProvider,
      Provider<CartPromotionsRepository> cartPromotionsRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.promotionsRepositoryProvider = promotionsRepositoryProvider;
    this.cartPromotionsRepositoryProvider = cartPromotionsRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public UpdateCouponPromotionUseCase get() {
    // Evaluation runs promotions, then cart promotions, then configuration; a failure in an
    // earlier provider leaves the later ones unqueried. Each call rebuilds the use case through
    // the module.
    return providesUpdateEmployeePromotionUseCase(module, promotionsRepositoryProvider.get(), cartPromotionsRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvidesUpdateEmployeePromotionUseCaseFactory create(
      DeliveryUseCasesModule module,
      Provider<PromotionsEcommerceRepository> promotionsRepositoryProvider,
      Provider<CartPromotionsRepository> cartPromotionsRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesUpdateEmployeePromotionUseCaseFactory(module, promotionsRepositoryProvider, cartPromotionsRepositoryProvider, configurationRepositoryProvider);
  }

  public static UpdateCouponPromotionUseCase providesUpdateEmployeePromotionUseCase(
      DeliveryUseCasesModule instance, PromotionsEcommerceRepository promotionsRepository,
      CartPromotionsRepository cartPromotionsRepository,
      ConfigurationRepository configurationRepository) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesUpdateEmployeePromotionUseCase(promotionsRepository, cartPromotionsRepository, configurationRepository));
  }
}
