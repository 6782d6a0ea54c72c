/*
 * Builds a SaveAddressInRoomUseCase on demand by handing a RestaurantEcommerceRepository, fetched
 * from its provider at call time, to the module's providesSavePickUpAddressUseCase method.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.restaurants_data.repository.repository.RestaurantEcommerceRepository;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.SaveAddressInRoomUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesSavePickUpAddressUseCaseFactory implements Factory<SaveAddressInRoomUseCase> {
  /**
   * Module instance whose providesSavePickUpAddressUseCase does the construction; it is stored
   * unchecked, so a null module only fails with a NullPointerException once get runs.
   */
  private final DeliveryUseCasesModule module;

  private final Provider<RestaurantEcommerceRepository> restaurantRepositoryProvider;

  public DeliveryUseCasesModule_ProvidesSavePickUpAddressUseCaseFactory(
      DeliveryUseCasesModule module,
      Provider<RestaurantEcommerceRepository> restaurantRepositoryProvider) {
    this.module = module;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
  }

  @Override
  public SaveAddressInRoomUseCase get() {
    // The repository provider is queried on every call and nothing is cached here, so each get
    // yields whatever the module method builds anew.
    return providesSavePickUpAddressUseCase(module, restaurantRepositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvidesSavePickUpAddressUseCaseFactory create(
      DeliveryUseCasesModule module,
      Provider<RestaurantEcommerceRepository> restaurantRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesSavePickUpAddressUseCaseFactory(module, restaurantRepositoryProvider);
  }

  public static SaveAddressInRoomUseCase providesSavePickUpAddressUseCase(
      DeliveryUseCasesModule instance, RestaurantEcommerceRepository restaurantRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null use case.
    return Preconditions.checkNotNullFromProvides(instance.providesSavePickUpAddressUseCase(restaurantRepository));
  }
}
