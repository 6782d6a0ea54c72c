/*
 * Supplies ClearDiscountsInCacheUseCase objects by passing a promotions ecommerce repository to
 * DeliveryUseCasesModule. The repository comes either from a provider through get or directly
 * through the static method.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.promotions_data.repository.PromotionsEcommerceRepository;
import com.norvevex.mcdonalds.promotions_usecases.ecommerce.ClearDiscountsInCacheUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesClearDiscountsInCacheUseCaseFactory implements Factory<ClearDiscountsInCacheUseCase> {
  private final DeliveryUseCasesModule module;

  /**
   * The single dependency, resolved once per get call.
   */
  private final Provider<PromotionsEcommerceRepository> promotionsRepositoryProvider;

  public DeliveryUseCasesModule_ProvidesClearDiscountsInCacheUseCaseFactory(DeliveryUseCasesModule module, Provider<PromotionsEcommerceRepository> promotionsRepositoryProvider) {
    this.module = module;
    this.promotionsRepositoryProvider = promotionsRepositoryProvider;
  }

  /**
   * No instance is cached; each call asks the module again.
   */
  @Override
  public ClearDiscountsInCacheUseCase get() {
    return providesClearDiscountsInCacheUseCase(module, promotionsRepositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvidesClearDiscountsInCacheUseCaseFactory create(DeliveryUseCasesModule module, Provider<PromotionsEcommerceRepository> promotionsRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesClearDiscountsInCacheUseCaseFactory(module, promotionsRepositoryProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null.
   */
  public static ClearDiscountsInCacheUseCase providesClearDiscountsInCacheUseCase(DeliveryUseCasesModule instance, PromotionsEcommerceRepository promotionsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesClearDiscountsInCacheUseCase(promotionsRepository));
  }
}
