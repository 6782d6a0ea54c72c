/*
 * Creates RemoveCartItemUseCase objects for Dagger by passing a CartEcommerceRepository, resolved
 * from its Provider, to DeliveryUseCasesModule.providesRemoveCartItemUseCase.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.cart_data.repository.CartEcommerceRepository;
import com.norvevex.mcdonalds.cart_usecases.RemoveCartItemUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesRemoveCartItemUseCaseFactory implements Factory<RemoveCartItemUseCase> {
  private final DeliveryUseCasesModule module;

  private final Provider<CartEcommerceRepository> cartRepositoryProvider;

  /**
   * Stores both references without null checks; a missing module or provider fails later, in
   * get().
   */
  public DeliveryUseCasesModule_ProvidesRemoveCartItemUseCaseFactory(DeliveryUseCasesModule module, Provider<CartEcommerceRepository> cartRepositoryProvider) {
    this.module = module;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public RemoveCartItemUseCase get() {
    // Every call repeats the provider lookup and the module call, since the factory keeps no
    // instance of its own.
    return providesRemoveCartItemUseCase(module, cartRepositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvidesRemoveCartItemUseCaseFactory create(DeliveryUseCasesModule module, Provider<CartEcommerceRepository> cartRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesRemoveCartItemUseCaseFactory(module, cartRepositoryProvider);
  }

  /**
   * A null from the module method is never returned: checkNotNullFromProvides throws
   * NullPointerException instead.
   */
  public static RemoveCartItemUseCase providesRemoveCartItemUseCase(DeliveryUseCasesModule instance, CartEcommerceRepository cartRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesRemoveCartItemUseCase(cartRepository));
  }
}
