/*
 * Builds the main delivery view model from seven dependencies through Dagger's Factory interface.
 * The constructor only stores providers; nothing is resolved until get is called. get asks each
 * provider once and passes the results to newInstance, which calls the view model constructor in
 * the same order. Because get asks the providers anew on each call, every call yields a new view
 * model and, for unscoped providers, new dependencies as well.
 */
package com.torravio.mcdonaldsbr.ui.delivery;

import com.torravio.mcdonaldsbr.providers.StringsProvider;
import com.torravio.usecases.delivery.GetDeliveryStateUseCase;
import com.torravio.usecases.delivery.GetEcommerceConfigurationUseCase;
import com.torravio.usecases.delivery.SetDeliveryTypeUseCase;
import com.torravio.usecases.delivery.cache.ClearCacheUseCase;
import com.torravio.usecases.delivery.cart.GetCartUseCase;
import com.torravio.usecases.delivery.restaurants.GetAndSaveStateByRestaurantCodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryMainViewModel_Factory implements Factory<DeliveryMainViewModel> {
  private final Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigProvider;

  private final Provider<GetDeliveryStateUseCase> getDeliveryStateProvider;

  private final Provider<SetDeliveryTypeUseCase> setDeliveryTypeProvider;

  private final Provider<GetCartUseCase> getCartUseCaseProvider;

  private final Provider<ClearCacheUseCase> clearCacheProvider;

  private final Provider<GetAndSaveStateByRestaurantCodeUseCase> getAndSaveStateByRestaurantCodeProvider;

  private final Provider<StringsProvider> getStringProvider;

  public DeliveryMainViewModel_Factory(
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigProvider,
      Provider<GetDeliveryStateUseCase> getDeliveryStateProvider,
      Provider<SetDeliveryTypeUseCase> setDeliveryTypeProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<ClearCacheUseCase> clearCacheProvider,
      Provider<GetAndSaveStateByRestaurantCodeUseCase> getAndSaveStateByRestaurantCodeProvider,
      Provider<StringsProvider> getStringProvider) {
    // Providers are kept unresolved; resolving them here would tie one set of dependency instances
    // to every view model this factory makes.
    this.getEcommerceConfigProvider = getEcommerceConfigProvider;
    this.getDeliveryStateProvider = getDeliveryStateProvider;
    this.setDeliveryTypeProvider = setDeliveryTypeProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.clearCacheProvider = clearCacheProvider;
    this.getAndSaveStateByRestaurantCodeProvider = getAndSaveStateByRestaurantCodeProvider;
    this.getStringProvider = getStringProvider;
  }

  @Override
  public DeliveryMainViewModel get() {
    // Arguments follow newInstance's parameter order, which is the constructor's order. Adding a
    // dependency means changing the fields, the constructor, create, this call and newInstance
    // together.
    return newInstance(getEcommerceConfigProvider.get(), getDeliveryStateProvider.get(), setDeliveryTypeProvider.get(), getCartUseCaseProvider.get(), clearCacheProvider.get(), getAndSaveStateByRestaurantCodeProvider.get(), getStringProvider.get());
  }

  /**
   * Static entry point that wraps the given providers without calling any of them, so building the
   * factory is cheap and resolution waits until get.
   */
  public static DeliveryMainViewModel_Factory create(
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigProvider,
      Provider<GetDeliveryStateUseCase> getDeliveryStateProvider,
      Provider<SetDeliveryTypeUseCase> setDeliveryTypeProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<ClearCacheUseCase> clearCacheProvider,
      Provider<GetAndSaveStateByRestaurantCodeUseCase> getAndSaveStateByRestaurantCodeProvider,
      Provider<StringsProvider> getStringProvider) {
    return new DeliveryMainViewModel_Factory(getEcommerceConfigProvider, getDeliveryStateProvider, setDeliveryTypeProvider, getCartUseCaseProvider, clearCacheProvider, getAndSaveStateByRestaurantCodeProvider, getStringProvider);
  }

  /**
   * Builds the view model from already resolved values with no provider lookups and no null
   * checks, so any null passes straight to the constructor.
   */
  public static DeliveryMainViewModel newInstance(
      GetEcommerceConfigurationUseCase getEcommerceConfig,
      GetDeliveryStateUseCase getDeliveryState, SetDeliveryTypeUseCase setDeliveryType,
      GetCartUseCase getCartUseCase, ClearCacheUseCase clearCache,
      GetAndSaveStateByRestaurantCodeUseCase getAndSaveStateByRestaurantCode,
      StringsProvider getString) {
    return new DeliveryMainViewModel(getEcommerceConfig, getDeliveryState, setDeliveryType, getCartUseCase, clearCache, getAndSaveStateByRestaurantCode, getString);
  }
}
