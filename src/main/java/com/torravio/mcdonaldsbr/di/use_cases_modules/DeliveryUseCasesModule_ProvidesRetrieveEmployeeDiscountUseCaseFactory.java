/*
 * Supplies RetrieveEmployeeDiscountUseCase to Dagger by resolving a PromotionsEcommerceRepository
 * from its Provider and passing it to
 * DeliveryUseCasesModule.providesRetrieveEmployeeDiscountUseCase, with a null check on what comes
 * back.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.promotions_data.repository.PromotionsEcommerceRepository;
import com.norvevex.mcdonalds.promotions_usecases.ecommerce.RetrieveEmployeeDiscountUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesRetrieveEmployeeDiscountUseCaseFactory implements Factory<RetrieveEmployeeDiscountUseCase> {
  private final DeliveryUseCasesModule module;

  /**
   * Kept as a Provider and not a resolved repository, so resolution is deferred to get() and
   * repeated on every call.
   */
  private final Provider<PromotionsEcommerceRepository> promotionsRepositoryProvider;

  /**
   * Stores references only; nulls are not rejected here and would fail on the first get().
   */
  public DeliveryUseCasesModule_ProvidesRetrieveEmployeeDiscountUseCaseFactory(DeliveryUseCasesModule module, Provider<PromotionsEcommerceRepository> promotionsRepositoryProvider) {
    this.module = module;
    this.promotionsRepositoryProvider = promotionsRepositoryProvider;
  }

  @Override
  public RetrieveEmployeeDiscountUseCase get() {
    return providesRetrieveEmployeeDiscountUseCase(module, promotionsRepositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvidesRetrieveEmployeeDiscountUseCaseFactory create(DeliveryUseCasesModule module, Provider<PromotionsEcommerceRepository> promotionsRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesRetrieveEmployeeDiscountUseCaseFactory(module, promotionsRepositoryProvider);
  }

  /**
   * Usable without a factory instance; the module's return value goes through
   * checkNotNullFromProvides, which throws NullPointerException for null.
   */
  public static RetrieveEmployeeDiscountUseCase providesRetrieveEmployeeDiscountUseCase(DeliveryUseCasesModule instance, PromotionsEcommerceRepository promotionsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesRetrieveEmployeeDiscountUseCase(promotionsRepository));
  }
}
