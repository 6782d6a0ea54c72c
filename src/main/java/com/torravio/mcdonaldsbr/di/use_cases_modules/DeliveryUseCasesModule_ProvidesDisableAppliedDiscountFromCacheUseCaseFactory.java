/*
 * Supplies a GetDiscountFromCacheUseCase by passing a PromotionsEcommerceRepository to the module
 * method providesDisableAppliedDiscountFromCacheUseCase. The factory and the module method carry
 * the DisableAppliedDiscountFromCache name, while the type they yield is
 * GetDiscountFromCacheUseCase. get() resolves the repository on each call and delegates to the
 * static method, which adds the null check.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.promotions_data.repository.PromotionsEcommerceRepository;
import com.norvevex.mcdonalds.promotions_usecases.ecommerce.GetDiscountFromCacheUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesDisableAppliedDiscountFromCacheUseCaseFactory implements Factory<GetDiscountFromCacheUseCase> {
  private final DeliveryUseCasesModule module;

  private final Provider<PromotionsEcommerceRepository> promotionsRepositoryProvider;

  public DeliveryUseCasesModule_ProvidesDisableAppliedDiscountFromCacheUseCaseFactory(DeliveryUseCasesModule module, Provider<PromotionsEcommerceRepository> promotionsRepositoryProvider) {
    this.module = module;
    this.promotionsRepositoryProvider = promotionsRepositoryProvider;
  }

  @Override
  public GetDiscountFromCacheUseCase get() {
    // Each call asks the provider for the repository again and runs the module method anew.
    return providesDisableAppliedDiscountFromCacheUseCase(module, promotionsRepositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvidesDisableAppliedDiscountFromCacheUseCaseFactory create(DeliveryUseCasesModule module, Provider<PromotionsEcommerceRepository> promotionsRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesDisableAppliedDiscountFromCacheUseCaseFactory(module, promotionsRepositoryProvider);
  }

  public static GetDiscountFromCacheUseCase providesDisableAppliedDiscountFromCacheUseCase(DeliveryUseCasesModule instance, PromotionsEcommerceRepository promotionsRepository) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesDisableAppliedDiscountFromCacheUseCase(promotionsRepository));
  }
}
