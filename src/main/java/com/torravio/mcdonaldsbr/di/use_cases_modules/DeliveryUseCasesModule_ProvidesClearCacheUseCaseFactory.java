/*
 * Supplies ClearEcommerceCacheUseCase objects by passing a promotions ecommerce repository and a
 * cart ecommerce repository to DeliveryUseCasesModule. The promotions repository comes first and
 * the cart repository second. The clear cart factory takes the same two types in the reverse
 * order.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.cart_data.repository.CartEcommerceRepository;
import com.norvevex.mcdonalds.cart_usecases.ClearEcommerceCacheUseCase;
import com.norvevex.mcdonalds.promotions_data.repository.PromotionsEcommerceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesClearCacheUseCaseFactory implements Factory<ClearEcommerceCacheUseCase> {
  private final DeliveryUseCasesModule module;

  /**
   * First argument to the module method.
   */
  private final Provider<PromotionsEcommerceRepository> promotionsEcommerceRepositoryProvider;

  /**
   * Second argument to the module method.
   */
  private final Provider<CartEcommerceRepository> cartEcommerceRepositoryProvider;

  public DeliveryUseCasesModule_ProvidesClearCacheUseCaseFactory(DeliveryUseCasesModule module, Provider<PromotionsEcommerceRepository> promotionsEcommerceRepositoryProvider, Provider<CartEcommerceRepository> cartEcommerceRepositoryProvider) {
    this.module = module;
    this.promotionsEcommerceRepositoryProvider = promotionsEcommerceRepositoryProvider;
    this.cartEcommerceRepositoryProvider = cartEcommerceRepositoryProvider;
  }

  /**
   * The promotions provider is resolved before the cart provider, and the result is not cached.
   */
  @Override
  public ClearEcommerceCacheUseCase get() {
    return providesClearCacheUseCase(module, promotionsEcommerceRepositoryProvider.get(), cartEcommerceRepositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvidesClearCacheUseCaseFactory create(DeliveryUseCasesModule module, Provider<PromotionsEcommerceRepository> promotionsEcommerceRepositoryProvider, Provider<CartEcommerceRepository> cartEcommerceRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesClearCacheUseCaseFactory(module, promotionsEcommerceRepositoryProvider, cartEcommerceRepositoryProvider);
  }

  /**
   * A NullPointerException is thrown if the module method returns null.
   */
  public static ClearEcommerceCacheUseCase providesClearCacheUseCase(DeliveryUseCasesModule instance, PromotionsEcommerceRepository promotionsEcommerceRepository, CartEcommerceRepository cartEcommerceRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesClearCacheUseCase(promotionsEcommerceRepository, cartEcommerceRepository));
  }
}
