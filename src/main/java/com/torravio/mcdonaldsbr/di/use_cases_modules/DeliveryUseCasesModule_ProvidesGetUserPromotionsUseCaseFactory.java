/*
 * Supplies GetUserPromotionsUseCase to Dagger using two inputs, a CartPromotionsRepository and a
 * ConfigurationRepository, each behind its own Provider. On get(), both repositories are resolved
 * and passed, in that order, to DeliveryUseCasesModule.providesGetUserPromotionsUseCase. The
 * returned object is checked against null before it leaves the factory.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.cart_data.repository.CartPromotionsRepository;
import com.norvevex.mcdonalds.cart_usecases.promotions.GetUserPromotionsUseCase;
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesGetUserPromotionsUseCaseFactory implements Factory<GetUserPromotionsUseCase> {
  private final DeliveryUseCasesModule module;

  private final Provider<CartPromotionsRepository> cartPromotionsRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Only stores references; no provider is called until get().
   */
  public DeliveryUseCasesModule_ProvidesGetUserPromotionsUseCaseFactory(DeliveryUseCasesModule module, Provider<CartPromotionsRepository> cartPromotionsRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.cartPromotionsRepositoryProvider = cartPromotionsRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public GetUserPromotionsUseCase get() {
    // Java evaluates arguments left to right, so the cart promotions provider is called before the
    // configuration provider; if the first throws, the second is never asked.
    return providesGetUserPromotionsUseCase(module, cartPromotionsRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvidesGetUserPromotionsUseCaseFactory create(DeliveryUseCasesModule module, Provider<CartPromotionsRepository> cartPromotionsRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesGetUserPromotionsUseCaseFactory(module, cartPromotionsRepositoryProvider, configurationRepositoryProvider);
  }

  /**
   * The argument order here must match the module method's parameter order; a null return becomes
   * NullPointerException.
   */
  public static GetUserPromotionsUseCase providesGetUserPromotionsUseCase(DeliveryUseCasesModule instance, CartPromotionsRepository cartPromotionsRepository, ConfigurationRepository configurationRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesGetUserPromotionsUseCase(cartPromotionsRepository, configurationRepository));
  }
}
