/*
 * Creates a GetCartItemUseCase by handing the CartEcommerceRepository from its provider to the
 * module's providesGetCartItemUseCase. The same repository type also feeds the create-cart and
 * get-cart factories, each through its own provider.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.cart_data.repository.CartEcommerceRepository;
import com.norvevex.mcdonalds.cart_usecases.GetCartItemUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesGetCartItemUseCaseFactory implements Factory<GetCartItemUseCase> {
  private final DeliveryUseCasesModule module;

  private final Provider<CartEcommerceRepository> cartRepositoryProvider;

  public DeliveryUseCasesModule_ProvidesGetCartItemUseCaseFactory(DeliveryUseCasesModule module, Provider<CartEcommerceRepository> cartRepositoryProvider) {
    this.module = module;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public GetCartItemUseCase get() {
    // Fetches the cart repository on each call, so the module method runs again every time get()
    // is called.
    return providesGetCartItemUseCase(module, cartRepositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvidesGetCartItemUseCaseFactory create(DeliveryUseCasesModule module, Provider<CartEcommerceRepository> cartRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesGetCartItemUseCaseFactory(module, cartRepositoryProvider);
  }

  public static GetCartItemUseCase providesGetCartItemUseCase(DeliveryUseCasesModule instance, CartEcommerceRepository cartRepository) {
    // A null result from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesGetCartItemUseCase(cartRepository));
  }
}
