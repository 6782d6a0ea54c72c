/*
 * Provides an EnableDiscountUseCase that the module builds from a PromotionsEcommerceRepository.
 * get() fetches the repository from its provider on every call and routes it through the static
 * providesEnableDiscountUseCase. Provider-based callers and direct callers therefore share one
 * null check.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.promotions_data.repository.PromotionsEcommerceRepository;
import com.norvevex.mcdonalds.promotions_usecases.ecommerce.EnableDiscountUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesEnableDiscountUseCaseFactory implements Factory<EnableDiscountUseCase> {
  private final DeliveryUseCasesModule module;

  private final Provider<PromotionsEcommerceRepository> promotionsRepositoryProvider;

  public DeliveryUseCasesModule_ProvidesEnableDiscountUseCaseFactory(DeliveryUseCasesModule module, Provider<PromotionsEcommerceRepository> promotionsRepositoryProvider) {
    this.module = module;
    this.promotionsRepositoryProvider = promotionsRepositoryProvider;
  }

  @Override
  public EnableDiscountUseCase get() {
    // The provider is queried on each get(). Whether the same repository comes back depends on how
    // that provider is bound.
    return providesEnableDiscountUseCase(module, promotionsRepositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvidesEnableDiscountUseCaseFactory create(DeliveryUseCasesModule module, Provider<PromotionsEcommerceRepository> promotionsRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesEnableDiscountUseCaseFactory(module, promotionsRepositoryProvider);
  }

  public static EnableDiscountUseCase providesEnableDiscountUseCase(DeliveryUseCasesModule instance, PromotionsEcommerceRepository promotionsRepository) {
    // A null return from the module method throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesEnableDiscountUseCase(promotionsRepository));
  }
}
