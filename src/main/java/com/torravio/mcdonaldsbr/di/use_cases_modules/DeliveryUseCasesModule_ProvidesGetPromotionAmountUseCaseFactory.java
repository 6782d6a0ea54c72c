/*
 * Supplies GetPromotionAmountUseCase. get() resolves a PromotionsEcommerceRepository, a
 * CartEcommerceRepository and a ConfigurationRepository. It passes them in that order, through the
 * static provides method, to DeliveryUseCasesModule, which must return non-null.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.cart_data.repository.CartEcommerceRepository;
import com.norvevex.mcdonalds.cart_usecases.promotions.GetPromotionAmountUseCase;
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.promotions_data.repository.PromotionsEcommerceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesGetPromotionAmountUseCaseFactory implements Factory<GetPromotionAmountUseCase> {
  private final DeliveryUseCasesModule module;

  /**
   * Yields the promotions repository, the first argument of the module method.
   */
  private final Provider<PromotionsEcommerceRepository> promotionsRepositoryProvider;

  /**
   * Yields CartEcommerceRepository, not the CartPromotionsRepository used by the employee
   * promotion factory.
   */
  private final Provider<CartEcommerceRepository> cartRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * The three provider types are distinct, so argument order mistakes are compile errors.
   */
  public DeliveryUseCasesModule_ProvidesGetPromotionAmountUseCaseFactory(DeliveryUseCasesModule module, Provider<PromotionsEcommerceRepository> promotionsRepositoryProvider, Provider<CartEcommerceRepository> cartRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.promotionsRepositoryProvider = promotionsRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public GetPromotionAmountUseCase get() {
    // Resolves the promotions, cart and configuration repositories left to right on each call and
    // invokes the module again; nothing is cached.
    return providesGetPromotionAmountUseCase(module, promotionsRepositoryProvider.get(), cartRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  /**
   * Always returns a new factory instance over the given providers.
   */
  public static DeliveryUseCasesModule_ProvidesGetPromotionAmountUseCaseFactory create(DeliveryUseCasesModule module, Provider<PromotionsEcommerceRepository> promotionsRepositoryProvider, Provider<CartEcommerceRepository> cartRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesGetPromotionAmountUseCaseFactory(module, promotionsRepositoryProvider, cartRepositoryProvider, configurationRepositoryProvider);
  }

  /**
   * Lets callers that hold the three repositories get the use case directly;
   * checkNotNullFromProvides throws NullPointerException on a null module result.
   */
  public static GetPromotionAmountUseCase providesGetPromotionAmountUseCase(DeliveryUseCasesModule instance, PromotionsEcommerceRepository promotionsRepository, CartEcommerceRepository cartRepository, ConfigurationRepository configurationRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesGetPromotionAmountUseCase(promotionsRepository, cartRepository, configurationRepository));
  }
}
