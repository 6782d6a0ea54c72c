/*
 * Supplies a GetEcommerceStateUseCase by taking a DeliveryRepository from its provider and handing
 * it to the module's providesDeliveryUseCasesModule method. The static create and
 * providesDeliveryUseCasesModule helpers build the factory or run the provision directly.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.torravio.data.delivery.DeliveryRepository;
import com.torravio.usecases.delivery.GetEcommerceStateUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesDeliveryUseCasesModuleFactory implements Factory<GetEcommerceStateUseCase> {
  private final DeliveryUseCasesModule module;

  private final Provider<DeliveryRepository> deliveryRepositoryProvider;

  public DeliveryUseCasesModule_ProvidesDeliveryUseCasesModuleFactory(
      DeliveryUseCasesModule module,
      Provider<DeliveryRepository> deliveryRepositoryProvider) {
    this.module = module;
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
  }

  @Override
  public GetEcommerceStateUseCase get() {
    // Each call pulls the repository from its provider again, so any sharing of the repository
    // comes from that provider's scoping.
    return providesDeliveryUseCasesModule(module, deliveryRepositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvidesDeliveryUseCasesModuleFactory create(
      DeliveryUseCasesModule module, Provider<DeliveryRepository> deliveryRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesDeliveryUseCasesModuleFactory(module, deliveryRepositoryProvider);
  }

  public static GetEcommerceStateUseCase providesDeliveryUseCasesModule(
      DeliveryUseCasesModule instance, DeliveryRepository deliveryRepository) {
    // A null return from the module method is turned into a NullPointerException here instead of
    // being handed to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesDeliveryUseCasesModule(deliveryRepository));
  }
}
