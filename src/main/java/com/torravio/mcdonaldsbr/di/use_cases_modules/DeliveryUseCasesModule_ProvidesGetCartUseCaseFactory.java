/*
 * Supplies a GetCartUseCase that the module makes from a CartEcommerceRepository. The repository
 * is resolved from the provider inside get() and passed through the static providesGetCartUseCase.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.cart_data.repository.CartEcommerceRepository;
import com.norvevex.mcdonalds.cart_usecases.GetCartUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesGetCartUseCaseFactory implements Factory<GetCartUseCase> {
  private final DeliveryUseCasesModule module;

  /**
   * Read only in get(). Holding the provider instead of a repository delays resolution until a use
   * case is requested.
   */
  private final Provider<CartEcommerceRepository> cartRepositoryProvider;

  public DeliveryUseCasesModule_ProvidesGetCartUseCaseFactory(DeliveryUseCasesModule module, Provider<CartEcommerceRepository> cartRepositoryProvider) {
    this.module = module;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public GetCartUseCase get() {
    // Each call re-resolves the repository and runs the module method again.
    return providesGetCartUseCase(module, cartRepositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvidesGetCartUseCaseFactory create(DeliveryUseCasesModule module, Provider<CartEcommerceRepository> cartRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesGetCartUseCaseFactory(module, cartRepositoryProvider);
  }

  public static GetCartUseCase providesGetCartUseCase(DeliveryUseCasesModule instance, CartEcommerceRepository cartRepository) {
    // Throws NullPointerException rather than return a null use case.
    return Preconditions.checkNotNullFromProvides(instance.providesGetCartUseCase(cartRepository));
  }
}
