/*
 * Builds GetSelectedPromotionUseCase instances for Dagger from a DeliveryUseCasesModule and a
 * Provider of CartPromotionsRepository. get() resolves the repository and forwards it to the
 * module's providesGetSelectedPromotionUseCase, and the static helper rejects a null result.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.cart_data.repository.CartPromotionsRepository;
import com.norvevex.mcdonalds.cart_usecases.promotions.GetSelectedPromotionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesGetSelectedPromotionUseCaseFactory implements Factory<GetSelectedPromotionUseCase> {
  private final DeliveryUseCasesModule module;

  private final Provider<CartPromotionsRepository> cartPromotionsRepositoryProvider;

  public DeliveryUseCasesModule_ProvidesGetSelectedPromotionUseCaseFactory(DeliveryUseCasesModule module, Provider<CartPromotionsRepository> cartPromotionsRepositoryProvider) {
    this.module = module;
    this.cartPromotionsRepositoryProvider = cartPromotionsRepositoryProvider;
  }

  @Override
  public GetSelectedPromotionUseCase get() {
    // No instance is cached here, so every get() calls the provider and the module method again;
    // whether the same object comes back is up to those two.
    return providesGetSelectedPromotionUseCase(module, cartPromotionsRepositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvidesGetSelectedPromotionUseCaseFactory create(DeliveryUseCasesModule module, Provider<CartPromotionsRepository> cartPromotionsRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesGetSelectedPromotionUseCaseFactory(module, cartPromotionsRepositoryProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module returns null, so callers
   * of get() never see null.
   */
  public static GetSelectedPromotionUseCase providesGetSelectedPromotionUseCase(DeliveryUseCasesModule instance, CartPromotionsRepository cartPromotionsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesGetSelectedPromotionUseCase(cartPromotionsRepository));
  }
}
