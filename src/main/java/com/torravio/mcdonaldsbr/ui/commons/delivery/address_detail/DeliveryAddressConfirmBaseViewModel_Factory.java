/*
 * Builds DeliveryAddressConfirmBaseViewModel instances for Dagger from seven providers. create and
 * the constructor only store the providers. Each get() resolves all seven in argument order and
 * hands them to newInstance, which calls the view model's constructor positionally. Every get()
 * returns a new object and nothing is cached, so any reuse has to come from the caller.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.alert.SendGoLoginAnalyticsUseCase;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetSelectedRestaurantUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.SaveAddressInRoomUseCase;
import com.norvevex.mcdonalds.user_usecases.favorite_addresses.SendFavoriteAddressUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The seven provider types are a subset of the eighteen in AddressDetailBaseViewModel_Factory and
 * keep the same relative order; the eleven left out include SavedStateHandle and the address
 * lookup use cases.
 */
public final class DeliveryAddressConfirmBaseViewModel_Factory implements Factory<DeliveryAddressConfirmBaseViewModel> {
  private final Provider<SaveAddressInRoomUseCase> saveAddressInRoomProvider;

  private final Provider<SendFavoriteAddressUseCase> sendFavoriteAddressProvider;

  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider;

  private final Provider<SendGoLoginAnalyticsUseCase> sendGoLoginAnalyticsProvider;

  /**
   * The providers are stored without null checks, so a null provider shows up as a
   * NullPointerException only when get() calls it.
   */
  public DeliveryAddressConfirmBaseViewModel_Factory(
      Provider<SaveAddressInRoomUseCase> saveAddressInRoomProvider,
      Provider<SendFavoriteAddressUseCase> sendFavoriteAddressProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<StringsProvider> stringsProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider,
      Provider<SendGoLoginAnalyticsUseCase> sendGoLoginAnalyticsProvider) {
    this.saveAddressInRoomProvider = saveAddressInRoomProvider;
    this.sendFavoriteAddressProvider = sendFavoriteAddressProvider;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
    this.stringsProvider = stringsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getSelectedRestaurantProvider = getSelectedRestaurantProvider;
    this.sendGoLoginAnalyticsProvider = sendGoLoginAnalyticsProvider;
  }

  /**
   * Resolution runs left to right. For example, if analyticsManagerProvider, the fifth, throws,
   * the first four have already been resolved, the last two are never asked, and no view model is
   * returned.
   */
  @Override
  public DeliveryAddressConfirmBaseViewModel get() {
    return newInstance(saveAddressInRoomProvider.get(), sendFavoriteAddressProvider.get(), preferencesHandlerProvider.get(), stringsProvider.get(), analyticsManagerProvider.get(), getSelectedRestaurantProvider.get(), sendGoLoginAnalyticsProvider.get());
  }

  public static DeliveryAddressConfirmBaseViewModel_Factory create(
      Provider<SaveAddressInRoomUseCase> saveAddressInRoomProvider,
      Provider<SendFavoriteAddressUseCase> sendFavoriteAddressProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<StringsProvider> stringsProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider,
      Provider<SendGoLoginAnalyticsUseCase> sendGoLoginAnalyticsProvider) {
    return new DeliveryAddressConfirmBaseViewModel_Factory(saveAddressInRoomProvider, sendFavoriteAddressProvider, preferencesHandlerProvider, stringsProvider, analyticsManagerProvider, getSelectedRestaurantProvider, sendGoLoginAnalyticsProvider);
  }

  /**
   * All seven parameter types differ, so an argument in the wrong slot fails to compile. A new
   * dependency has to be added here, in the constructor call below, in create, in the constructor
   * and in get(), all in one order.
   */
  public static DeliveryAddressConfirmBaseViewModel newInstance(
      SaveAddressInRoomUseCase saveAddressInRoom,
      SendFavoriteAddressUseCase sendFavoriteAddress, PreferencesHandler preferencesHandler,
      StringsProvider stringsProvider, AnalyticsManager analyticsManager,
      GetSelectedRestaurantUseCase getSelectedRestaurant,
      SendGoLoginAnalyticsUseCase sendGoLoginAnalytics) {
    // Arguments, nulls included, pass straight to the constructor, so its requirements also bind
    // callers of newInstance.
    return new DeliveryAddressConfirmBaseViewModel(saveAddressInRoom, sendFavoriteAddress, preferencesHandler, stringsProvider, analyticsManager, getSelectedRestaurant, sendGoLoginAnalytics);
  }
}
