/*
 * Supplies CheckCouponDiscountCodeIsValidUseCase objects by passing a cart promotions repository
 * and a configuration repository to DeliveryUseCasesModule. The dependencies come from Providers
 * when get is used, or straight from the caller through the static provide method. Either way, the
 * module's result is checked for null before it is returned.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.cart_data.repository.CartPromotionsRepository;
import com.norvevex.mcdonalds.cart_usecases.promotions.CheckCouponDiscountCodeIsValidUseCase;
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesCheckCouponDiscountCodeIsValidUseCaseFactory implements Factory<CheckCouponDiscountCodeIsValidUseCase> {
  private final DeliveryUseCasesModule module;

  /**
   * Holds a CartPromotionsRepository, which is a different type from the
   * PromotionsEcommerceRepository used by the promotion check factories.
   */
  private final Provider<CartPromotionsRepository> cartPromotionsRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public DeliveryUseCasesModule_ProvidesCheckCouponDiscountCodeIsValidUseCaseFactory(DeliveryUseCasesModule module, Provider<CartPromotionsRepository> cartPromotionsRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.cartPromotionsRepositoryProvider = cartPromotionsRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  /**
   * Resolves the cart promotions repository first, then the configuration repository, then calls
   * the module.
   */
  @Override
  public CheckCouponDiscountCodeIsValidUseCase get() {
    return providesCheckCouponDiscountCodeIsValidUseCase(module, cartPromotionsRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvidesCheckCouponDiscountCodeIsValidUseCaseFactory create(DeliveryUseCasesModule module, Provider<CartPromotionsRepository> cartPromotionsRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesCheckCouponDiscountCodeIsValidUseCaseFactory(module, cartPromotionsRepositoryProvider, configurationRepositoryProvider);
  }

  /**
   * A NullPointerException is thrown if the module returns null.
   */
  public static CheckCouponDiscountCodeIsValidUseCase providesCheckCouponDiscountCodeIsValidUseCase(DeliveryUseCasesModule instance, CartPromotionsRepository cartPromotionsRepository, ConfigurationRepository configurationRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesCheckCouponDiscountCodeIsValidUseCase(cartPromotionsRepository, configurationRepository));
  }
}
