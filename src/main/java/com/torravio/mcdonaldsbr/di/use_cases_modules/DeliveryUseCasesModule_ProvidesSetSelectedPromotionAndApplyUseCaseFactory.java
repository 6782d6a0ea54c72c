/*
 * Supplies a SetSelectedPromotionAndApplyUseCase whose only dependency is a
 * CartPromotionsRepository; get fetches the repository from its provider and passes it through the
 * static method to the module's providesSetSelectedPromotionAndApplyUseCase.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.cart_data.repository.CartPromotionsRepository;
import com.norvevex.mcdonalds.cart_usecases.promotions.SetSelectedPromotionAndApplyUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesSetSelectedPromotionAndApplyUseCaseFactory implements Factory<SetSelectedPromotionAndApplyUseCase> {
  private final DeliveryUseCasesModule module;

  /**
   * Source of the CartPromotionsRepository, a type the employee promotion factory in this package
   * also needs; this class never stores the resolved repository.
   */
  private final Provider<CartPromotionsRepository> cartPromotionsRepositoryProvider;

  public DeliveryUseCasesModule_ProvidesSetSelectedPromotionAndApplyUseCaseFactory(
      DeliveryUseCasesModule module,
      Provider<CartPromotionsRepository> cartPromotionsRepositoryProvider) {
    this.module = module;
    this.cartPromotionsRepositoryProvider = cartPromotionsRepositoryProvider;
  }

  @Override
  public SetSelectedPromotionAndApplyUseCase get() {
    return providesSetSelectedPromotionAndApplyUseCase(module, cartPromotionsRepositoryProvider.get());
  }

  /**
   * Builds the factory without resolving the provider, so creating it has no effect on the
   * repository.
   */
  public static DeliveryUseCasesModule_ProvidesSetSelectedPromotionAndApplyUseCaseFactory create(
      DeliveryUseCasesModule module,
      Provider<CartPromotionsRepository> cartPromotionsRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesSetSelectedPromotionAndApplyUseCaseFactory(module, cartPromotionsRepositoryProvider);
  }

  public static SetSelectedPromotionAndApplyUseCase providesSetSelectedPromotionAndApplyUseCase(
      DeliveryUseCasesModule instance, CartPromotionsRepository cartPromotionsRepository) {
    // Rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesSetSelectedPromotionAndApplyUseCase(cartPromotionsRepository));
  }
}
