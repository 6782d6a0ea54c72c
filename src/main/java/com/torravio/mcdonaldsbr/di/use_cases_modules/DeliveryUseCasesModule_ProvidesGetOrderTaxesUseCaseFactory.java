/*
 * Supplies GetOrderTaxesUseCase values to Dagger by taking a DeliveryRepository from its provider
 * and handing it to the module's providesGetOrderTaxesUseCase method.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.torravio.data.delivery.DeliveryRepository;
import com.torravio.usecases.delivery.taxes.GetOrderTaxesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesGetOrderTaxesUseCaseFactory implements Factory<GetOrderTaxesUseCase> {
  private final DeliveryUseCasesModule module;

  private final Provider<DeliveryRepository> deliveryRepositoryProvider;

  public DeliveryUseCasesModule_ProvidesGetOrderTaxesUseCaseFactory(DeliveryUseCasesModule module,
      Provider<DeliveryRepository> deliveryRepositoryProvider) {
    this.module = module;
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
  }

  @Override
  public GetOrderTaxesUseCase get() {
    // Nothing is cached here: each call fetches a repository from the provider and asks the module
    // for a use case again.
    return providesGetOrderTaxesUseCase(module, deliveryRepositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvidesGetOrderTaxesUseCaseFactory create(
      DeliveryUseCasesModule module, Provider<DeliveryRepository> deliveryRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesGetOrderTaxesUseCaseFactory(module, deliveryRepositoryProvider);
  }

  public static GetOrderTaxesUseCase providesGetOrderTaxesUseCase(DeliveryUseCasesModule instance,
      DeliveryRepository deliveryRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of this method never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesGetOrderTaxesUseCase(deliveryRepository));
  }
}
