/*
 * Supplies GetEmployeePromotionUseCase on request. get() resolves a CartPromotionsRepository and a
 * ConfigurationRepository, then the static provides method hands both to DeliveryUseCasesModule
 * and checks that the module's result is not null.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.cart_data.repository.CartPromotionsRepository;
import com.norvevex.mcdonalds.cart_usecases.promotions.GetEmployeePromotionUseCase;
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which is a Provider, so an instance can be handed to any code that
 * expects Provider<GetEmployeePromotionUseCase>.
 */
public final class DeliveryUseCasesModule_ProvidesGetEmployeePromotionUseCaseFactory implements Factory<GetEmployeePromotionUseCase> {
  private final DeliveryUseCasesModule module;

  private final Provider<CartPromotionsRepository> cartPromotionsRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * The two provider parameters have different types, so swapping them at a call site fails to
   * compile instead of silently wiring the wrong repository.
   */
  public DeliveryUseCasesModule_ProvidesGetEmployeePromotionUseCaseFactory(DeliveryUseCasesModule module, Provider<CartPromotionsRepository> cartPromotionsRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.cartPromotionsRepositoryProvider = cartPromotionsRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public GetEmployeePromotionUseCase get() {
    // Java evaluates arguments left to right, so the cart promotions provider is queried before
    // the configuration provider on each call; nothing is cached between calls.
    return providesGetEmployeePromotionUseCase(module, cartPromotionsRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvidesGetEmployeePromotionUseCaseFactory create(DeliveryUseCasesModule module, Provider<CartPromotionsRepository> cartPromotionsRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesGetEmployeePromotionUseCaseFactory(module, cartPromotionsRepositoryProvider, configurationRepositoryProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if the module method returns
   * null, so callers get either a use case or an exception.
   */
  public static GetEmployeePromotionUseCase providesGetEmployeePromotionUseCase(DeliveryUseCasesModule instance, CartPromotionsRepository cartPromotionsRepository, ConfigurationRepository configurationRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesGetEmployeePromotionUseCase(cartPromotionsRepository, configurationRepository));
  }
}
