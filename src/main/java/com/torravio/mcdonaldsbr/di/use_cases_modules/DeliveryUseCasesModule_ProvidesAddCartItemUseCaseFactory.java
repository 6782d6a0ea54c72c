/*
 * Supplies AddCartItemUseCase objects by resolving a cart repository and passing it to
 * DeliveryUseCasesModule.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.cart_data.repository.CartEcommerceRepository;
import com.norvevex.mcdonalds.cart_usecases.AddCartItemUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesAddCartItemUseCaseFactory implements Factory<AddCartItemUseCase> {
  private final DeliveryUseCasesModule module;

  /**
   * Source of the cart repository, queried once per get call.
   */
  private final Provider<CartEcommerceRepository> cartRepositoryProvider;

  public DeliveryUseCasesModule_ProvidesAddCartItemUseCaseFactory(DeliveryUseCasesModule module, Provider<CartEcommerceRepository> cartRepositoryProvider) {
    this.module = module;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  /**
   * Delegates to the static method so the null check lives in one place.
   */
  @Override
  public AddCartItemUseCase get() {
    return providesAddCartItemUseCase(module, cartRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps existing providers; it resolves nothing itself.
   */
  public static DeliveryUseCasesModule_ProvidesAddCartItemUseCaseFactory create(DeliveryUseCasesModule module, Provider<CartEcommerceRepository> cartRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesAddCartItemUseCaseFactory(module, cartRepositoryProvider);
  }

  /**
   * Fails with a NullPointerException when the module returns null.
   */
  public static AddCartItemUseCase providesAddCartItemUseCase(DeliveryUseCasesModule instance, CartEcommerceRepository cartRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesAddCartItemUseCase(cartRepository));
  }
}
