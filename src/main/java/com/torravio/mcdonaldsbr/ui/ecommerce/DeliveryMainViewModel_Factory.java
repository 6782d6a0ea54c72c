/*
 * Builds a DeliveryMainViewModel for Dagger from eight dependency providers. The constructor and
 * create store the providers. Each get call pulls one value from every provider and hands them to
 * newInstance, which calls the view model constructor. newInstance also lets a caller build the
 * view model directly from ready-made dependencies.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce;

import com.torravio.mcdonaldsbr.providers.StringsProvider;
import com.torravio.usecases.delivery.GetDeliveryStateUseCase;
import com.torravio.usecases.delivery.GetEcommerceConfigurationUseCase;
import com.torravio.usecases.delivery.SetDeliveryTypeUseCase;
import com.torravio.usecases.delivery.cache.ClearCacheUseCase;
import com.torravio.usecases.delivery.cart.GetCartUseCase;
import com.torravio.usecases.delivery.restaurants.GetAndSaveStateByRestaurantCodeUseCase;
import com.torravio.usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DeliveryMainViewModel_Factory implements Factory<DeliveryMainViewModel> {
  // Providers are kept rather than their values, so each value is fetched only when get runs.
  private final Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigProvider;

  private final Provider<GetDeliveryStateUseCase> getDeliveryStateProvider;

  private final Provider<SetDeliveryTypeUseCase> setDeliveryTypeProvider;

  private final Provider<GetCartUseCase> getCartUseCaseProvider;

  private final Provider<ClearCacheUseCase> clearCacheProvider;

  private final Provider<RetrieveUserUseCase> getUserProvider;

  private final Provider<GetAndSaveStateByRestaurantCodeUseCase> getAndSaveStateByRestaurantCodeProvider;

  private final Provider<StringsProvider> getStringProvider;

  // Argument order here mirrors newInstance and the view model constructor; each position has its
  // own type.
  public DeliveryMainViewModel_Factory(
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigProvider,
      Provider<GetDeliveryStateUseCase> getDeliveryStateProvider,
      Provider<SetDeliveryTypeUseCase> setDeliveryTypeProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<ClearCacheUseCase> clearCacheProvider, Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetAndSaveStateByRestaurantCodeUseCase> getAndSaveStateByRestaurantCodeProvider,
      Provider<StringsProvider> getStringProvider) {
    this.getEcommerceConfigProvider = getEcommerceConfigProvider;
    this.getDeliveryStateProvider = getDeliveryStateProvider;
    this.setDeliveryTypeProvider = setDeliveryTypeProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.clearCacheProvider = clearCacheProvider;
    this.getUserProvider = getUserProvider;
    this.getAndSaveStateByRestaurantCodeProvider = getAndSaveStateByRestaurantCodeProvider;
    this.getStringProvider = getStringProvider;
  }

  // Every provider is queried on each call, so each call makes a new view model. Whether
  // dependencies are shared between those view models depends on how each provider scopes its
  // value.
  @Override
  public DeliveryMainViewModel get() {
    return newInstance(getEcommerceConfigProvider.get(), getDeliveryStateProvider.get(), setDeliveryTypeProvider.get(), getCartUseCaseProvider.get(), clearCacheProvider.get(), getUserProvider.get(), getAndSaveStateByRestaurantCodeProvider.get(), getStringProvider.get());
  }

  // Static entry point that does exactly what the constructor does; it stores the providers
  // without calling them.
  public static DeliveryMainViewModel_Factory create(
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigProvider,
      Provider<GetDeliveryStateUseCase> getDeliveryStateProvider,
      Provider<SetDeliveryTypeUseCase> setDeliveryTypeProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<ClearCacheUseCase> clearCacheProvider, Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetAndSaveStateByRestaurantCodeUseCase> getAndSaveStateByRestaurantCodeProvider,
      Provider<StringsProvider> getStringProvider) {
    return new DeliveryMainViewModel_Factory(getEcommerceConfigProvider, getDeliveryStateProvider, setDeliveryTypeProvider, getCartUseCaseProvider, clearCacheProvider, getUserProvider, getAndSaveStateByRestaurantCodeProvider, getStringProvider);
  }

  // Skips the providers entirely: the eight arguments go straight to the view model constructor in
  // the same order.
  public static DeliveryMainViewModel newInstance(
      GetEcommerceConfigurationUseCase getEcommerceConfig,
      GetDeliveryStateUseCase getDeliveryState, SetDeliveryTypeUseCase setDeliveryType,
      GetCartUseCase getCartUseCase, ClearCacheUseCase clearCache, RetrieveUserUseCase getUser,
      GetAndSaveStateByRestaurantCodeUseCase getAndSaveStateByRestaurantCode,
      StringsProvider getString) {
    return new DeliveryMainViewModel(getEcommerceConfig, getDeliveryState, setDeliveryType, getCartUseCase, clearCache, getUser, getAndSaveStateByRestaurantCode, getString);
  }
}
