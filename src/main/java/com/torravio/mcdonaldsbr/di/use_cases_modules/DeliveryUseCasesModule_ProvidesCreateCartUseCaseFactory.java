/*
 * Builds a CreateCartUseCase on demand by taking a CartEcommerceRepository from its provider and
 * handing it to the module's providesCreateCartUseCase. get() and the static entry points all end
 * in one static method, so the null check applies to every path.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.cart_data.repository.CartEcommerceRepository;
import com.norvevex.mcdonalds.cart_usecases.CreateCartUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesCreateCartUseCaseFactory implements Factory<CreateCartUseCase> {
  private final DeliveryUseCasesModule module;

  /**
   * Read only inside get(). Holding the provider rather than a repository delays resolution until
   * a use case is requested.
   */
  private final Provider<CartEcommerceRepository> cartRepositoryProvider;

  public DeliveryUseCasesModule_ProvidesCreateCartUseCaseFactory(DeliveryUseCasesModule module, Provider<CartEcommerceRepository> cartRepositoryProvider) {
    this.module = module;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public CreateCartUseCase get() {
    // The repository is resolved at call time, not at construction, so each get() asks the
    // provider again and runs the module method once more.
    return providesCreateCartUseCase(module, cartRepositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvidesCreateCartUseCaseFactory create(DeliveryUseCasesModule module, Provider<CartEcommerceRepository> cartRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesCreateCartUseCaseFactory(module, cartRepositoryProvider);
  }

  public static CreateCartUseCase providesCreateCartUseCase(DeliveryUseCasesModule instance, CartEcommerceRepository cartRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null use case.
    return Preconditions.checkNotNullFromProvides(instance.providesCreateCartUseCase(cartRepository));
  }
}
