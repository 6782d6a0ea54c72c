/*
 * Supplies GetPromotionCategoryUseCase by resolving a DeliveryRepository from its provider and
 * passing it to DeliveryUseCasesModule.providesGetPromotionCategoryUseCase. The module object is
 * held because that method is called on an instance. get() and the static helper share one path,
 * so both apply the same null check on the result.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.torravio.data.delivery.DeliveryRepository;
import com.torravio.usecases.delivery.products.GetPromotionCategoryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesGetPromotionCategoryUseCaseFactory implements Factory<GetPromotionCategoryUseCase> {
  private final DeliveryUseCasesModule module;

  private final Provider<DeliveryRepository> deliveryRepositoryProvider;

  public DeliveryUseCasesModule_ProvidesGetPromotionCategoryUseCaseFactory(
      DeliveryUseCasesModule module,
      Provider<DeliveryRepository> deliveryRepositoryProvider) {
    this.module = module;
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
  }

  @Override
  public GetPromotionCategoryUseCase get() {
    return providesGetPromotionCategoryUseCase(module, deliveryRepositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvidesGetPromotionCategoryUseCaseFactory create(
      DeliveryUseCasesModule module,
      Provider<DeliveryRepository> deliveryRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesGetPromotionCategoryUseCaseFactory(module, deliveryRepositoryProvider);
  }

  public static GetPromotionCategoryUseCase providesGetPromotionCategoryUseCase(
      DeliveryUseCasesModule instance, DeliveryRepository deliveryRepository) {
    // checkNotNullFromProvides makes a null return from the module method throw a
    // NullPointerException instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.providesGetPromotionCategoryUseCase(deliveryRepository));
  }
}
