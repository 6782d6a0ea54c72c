/*
 * Supplies ClearCartUseCase objects by passing a cart ecommerce repository and a promotions
 * ecommerce repository, in that order, to DeliveryUseCasesModule. The get method resolves both
 * through providers, and the static method takes them directly.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.cart_data.repository.CartEcommerceRepository;
import com.norvevex.mcdonalds.cart_usecases.ClearCartUseCase;
import com.norvevex.mcdonalds.promotions_data.repository.PromotionsEcommerceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesClearCartUseCaseFactory implements Factory<ClearCartUseCase> {
  private final DeliveryUseCasesModule module;

  /**
   * The cart repository comes first here, while the cache clearing factory lists the promotions
   * repository first.
   */
  private final Provider<CartEcommerceRepository> cartEcommerceRepositoryProvider;

  private final Provider<PromotionsEcommerceRepository> promotionsEcommerceRepositoryProvider;

  public DeliveryUseCasesModule_ProvidesClearCartUseCaseFactory(DeliveryUseCasesModule module, Provider<CartEcommerceRepository> cartEcommerceRepositoryProvider, Provider<PromotionsEcommerceRepository> promotionsEcommerceRepositoryProvider) {
    this.module = module;
    this.cartEcommerceRepositoryProvider = cartEcommerceRepositoryProvider;
    this.promotionsEcommerceRepositoryProvider = promotionsEcommerceRepositoryProvider;
  }

  /**
   * The cart provider is called before the promotions provider on every call.
   */
  @Override
  public ClearCartUseCase get() {
    return providesClearCartUseCase(module, cartEcommerceRepositoryProvider.get(), promotionsEcommerceRepositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvidesClearCartUseCaseFactory create(DeliveryUseCasesModule module, Provider<CartEcommerceRepository> cartEcommerceRepositoryProvider, Provider<PromotionsEcommerceRepository> promotionsEcommerceRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesClearCartUseCaseFactory(module, cartEcommerceRepositoryProvider, promotionsEcommerceRepositoryProvider);
  }

  /**
   * Rejects a null module result with a NullPointerException.
   */
  public static ClearCartUseCase providesClearCartUseCase(DeliveryUseCasesModule instance, CartEcommerceRepository cartEcommerceRepository, PromotionsEcommerceRepository promotionsEcommerceRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesClearCartUseCase(cartEcommerceRepository, promotionsEcommerceRepository));
  }
}
