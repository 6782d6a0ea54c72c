/*
 * Creates a DisableDiscountUseCase from three dependencies: a promotions repository, a
 * configuration repository and a cart repository. The factory keeps only providers, so nothing is
 * resolved until get() fetches each dependency and forwards it through the static
 * providesDisableAppliedDiscountUseCase to the module. Callers that already hold the three
 * repositories can use that static method directly. It turns a null module result into a
 * NullPointerException.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.cart_data.repository.CartEcommerceRepository;
import com.norvevex.mcdonalds.cart_usecases.promotions.DisableDiscountUseCase;
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.promotions_data.repository.PromotionsEcommerceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesDisableAppliedDiscountUseCaseFactory implements Factory<DisableDiscountUseCase> {
  private final DeliveryUseCasesModule module;

  private final Provider<PromotionsEcommerceRepository> promotionsRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<CartEcommerceRepository> cartRepositoryProvider;

  /**
   * Only stores references; none of the providers is invoked here.
   */
  public DeliveryUseCasesModule_ProvidesDisableAppliedDiscountUseCaseFactory(DeliveryUseCasesModule module, Provider<PromotionsEcommerceRepository> promotionsRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<CartEcommerceRepository> cartRepositoryProvider) {
    this.module = module;
    this.promotionsRepositoryProvider = promotionsRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public DisableDiscountUseCase get() {
    // Arguments are evaluated left to right: promotions, then configuration, then cart. An
    // exception from one provider stops the later ones and skips the module call.
    return providesDisableAppliedDiscountUseCase(module, promotionsRepositoryProvider.get(), configurationRepositoryProvider.get(), cartRepositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvidesDisableAppliedDiscountUseCaseFactory create(DeliveryUseCasesModule module, Provider<PromotionsEcommerceRepository> promotionsRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<CartEcommerceRepository> cartRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesDisableAppliedDiscountUseCaseFactory(module, promotionsRepositoryProvider, configurationRepositoryProvider, cartRepositoryProvider);
  }

  public static DisableDiscountUseCase providesDisableAppliedDiscountUseCase(DeliveryUseCasesModule instance, PromotionsEcommerceRepository promotionsRepository, ConfigurationRepository configurationRepository, CartEcommerceRepository cartRepository) {
    // Passes the repositories to the module method in promotions, configuration, cart order. A
    // null result is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesDisableAppliedDiscountUseCase(promotionsRepository, configurationRepository, cartRepository));
  }
}
