/*
 * Supplies a SetCouponCodeInPromotionActivatedUseCase by resolving a PromotionsEcommerceRepository
 * and passing it to the module's providesSetCouponCodeInPromotionActiveUseCase method.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.promotions_data.repository.PromotionsEcommerceRepository;
import com.norvevex.mcdonalds.promotions_usecases.ecommerce.SetCouponCodeInPromotionActivatedUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesSetCouponCodeInPromotionActiveUseCaseFactory implements Factory<SetCouponCodeInPromotionActivatedUseCase> {
  private final DeliveryUseCasesModule module;

  /**
   * Resolved lazily: only get asks it for a repository, so constructing the factory touches no
   * repository.
   */
  private final Provider<PromotionsEcommerceRepository> promotionsRepositoryProvider;

  public DeliveryUseCasesModule_ProvidesSetCouponCodeInPromotionActiveUseCaseFactory(
      DeliveryUseCasesModule module,
      Provider<PromotionsEcommerceRepository> promotionsRepositoryProvider) {
    this.module = module;
    this.promotionsRepositoryProvider = promotionsRepositoryProvider;
  }

  @Override
  public SetCouponCodeInPromotionActivatedUseCase get() {
    return providesSetCouponCodeInPromotionActiveUseCase(module, promotionsRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the module and provider without resolving anything, doing the
   * same work as the public constructor.
   */
  public static DeliveryUseCasesModule_ProvidesSetCouponCodeInPromotionActiveUseCaseFactory create(
      DeliveryUseCasesModule module,
      Provider<PromotionsEcommerceRepository> promotionsRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesSetCouponCodeInPromotionActiveUseCaseFactory(module, promotionsRepositoryProvider);
  }

  /**
   * Static form for a caller that already holds a repository and so bypasses the provider; a null
   * result from the module is turned into a NullPointerException rather than returned.
   */
  public static SetCouponCodeInPromotionActivatedUseCase providesSetCouponCodeInPromotionActiveUseCase(
      DeliveryUseCasesModule instance, PromotionsEcommerceRepository promotionsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesSetCouponCodeInPromotionActiveUseCase(promotionsRepository));
  }
}
