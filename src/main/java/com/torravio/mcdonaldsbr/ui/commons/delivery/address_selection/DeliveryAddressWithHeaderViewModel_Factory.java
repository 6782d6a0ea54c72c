/*
 * Builds DeliveryAddressWithHeaderViewModel for Dagger from fourteen dependencies, each held as a
 * provider. Creation takes two steps. First, the constructor or create() stores one provider per
 * dependency. Then each get() resolves all fourteen providers and passes the values to
 * newInstance(), which calls the view model constructor. The fourteen parameters appear in the
 * same order in the constructor, create(), get() and newInstance(), and that shared order is the
 * only thing that ties each provider to the right constructor argument.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_selection;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase;
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase;
import com.norvevex.mcdonalds.core_data.preferences.DeliveryPreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.PermissionsRequester;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.location_usecases.address.FetchPlaceUseCase;
import com.norvevex.mcdonalds.location_usecases.address.FindPredictionDirectionsUseCase;
import com.norvevex.mcdonalds.location_usecases.address.GetAddressByLocationUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.SaveAddressInRoomUseCase;
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase;
import com.norvevex.mcdonalds.user_usecases.ecommerce.SetDeliveryTypeUseCase;
import com.norvevex.mcdonalds.user_usecases.favorite_addresses.DeleteFavoriteAddressUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryAddressWithHeaderViewModel_Factory implements Factory<DeliveryAddressWithHeaderViewModel> {
  /**
   * Every field is final and assigned once in the constructor. A provider is stored rather than
   * its value, so nothing is resolved until get().
   */
  private final Provider<GetAddressByLocationUseCase> getAddressByLocationProvider;

  private final Provider<PermissionsRequester> permissionsRequesterProvider;

  /**
   * This field, getCountryConfigurationProvider and getUserProvider have names that differ from
   * their types: GetEcommerceStateUseCase, RetrieveCountryConfigurationUseCase and
   * RetrieveUserUseCase. When matching them to view model arguments, go by position and type, not
   * by name.
   */
  private final Provider<GetEcommerceStateUseCase> getDeliveryStateProvider;

  private final Provider<SetDeliveryTypeUseCase> setDeliveryTypeProvider;

  private final Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider;

  private final Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider;

  private final Provider<DeliveryPreferencesHandler> deliveryPreferencesHandlerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<FindPredictionDirectionsUseCase> findPredictionDirectionsProvider;

  private final Provider<RetrieveUserUseCase> getUserProvider;

  private final Provider<DeleteFavoriteAddressUseCase> deleteFavoriteAddressProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<FetchPlaceUseCase> fetchPlaceProvider;

  private final Provider<SaveAddressInRoomUseCase> saveAddressInRoomProvider;

  /**
   * Stores the providers without calling them, so building this factory creates no dependencies.
   * No null check is made, so a null provider only fails when get() uses it.
   */
  public DeliveryAddressWithHeaderViewModel_Factory(
      Provider<GetAddressByLocationUseCase> getAddressByLocationProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<SetDeliveryTypeUseCase> setDeliveryTypeProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider,
      Provider<DeliveryPreferencesHandler> deliveryPreferencesHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FindPredictionDirectionsUseCase> findPredictionDirectionsProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<DeleteFavoriteAddressUseCase> deleteFavoriteAddressProvider,
      Provider<StringsProvider> stringsProvider, Provider<FetchPlaceUseCase> fetchPlaceProvider,
      Provider<SaveAddressInRoomUseCase> saveAddressInRoomProvider) {
    this.getAddressByLocationProvider = getAddressByLocationProvider;
    this.permissionsRequesterProvider = permissionsRequesterProvider;
    this.getDeliveryStateProvider = getDeliveryStateProvider;
    this.setDeliveryTypeProvider = setDeliveryTypeProvider;
    this.getEcommerceConfigurationProvider = getEcommerceConfigurationProvider;
    this.getCountryConfigurationProvider = getCountryConfigurationProvider;
    this.deliveryPreferencesHandlerProvider = deliveryPreferencesHandlerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.findPredictionDirectionsProvider = findPredictionDirectionsProvider;
    this.getUserProvider = getUserProvider;
    this.deleteFavoriteAddressProvider = deleteFavoriteAddressProvider;
    this.stringsProvider = stringsProvider;
    this.fetchPlaceProvider = fetchPlaceProvider;
    this.saveAddressInRoomProvider = saveAddressInRoomProvider;
  }

  /**
   * Dagger's Factory contract: this get() is what runs whenever a
   * DeliveryAddressWithHeaderViewModel is requested through this binding.
   */
  @Override
  public DeliveryAddressWithHeaderViewModel get() {
    // Queries the fourteen providers left to right in parameter order, since Java evaluates
    // arguments that way. If any provider throws, the ones after it are skipped and no view model
    // is built. Every call yields a new view model, because newInstance always uses new.
    return newInstance(getAddressByLocationProvider.get(), permissionsRequesterProvider.get(), getDeliveryStateProvider.get(), setDeliveryTypeProvider.get(), getEcommerceConfigurationProvider.get(), getCountryConfigurationProvider.get(), deliveryPreferencesHandlerProvider.get(), analyticsManagerProvider.get(), findPredictionDirectionsProvider.get(), getUserProvider.get(), deleteFavoriteAddressProvider.get(), stringsProvider.get(), fetchPlaceProvider.get(), saveAddressInRoomProvider.get());
  }

  /**
   * Static alternative to the constructor. Unlike the key factory's create(), each call here
   * returns a new factory object.
   */
  public static DeliveryAddressWithHeaderViewModel_Factory create(
      Provider<GetAddressByLocationUseCase> getAddressByLocationProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<SetDeliveryTypeUseCase> setDeliveryTypeProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider,
      Provider<DeliveryPreferencesHandler> deliveryPreferencesHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FindPredictionDirectionsUseCase> findPredictionDirectionsProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<DeleteFavoriteAddressUseCase> deleteFavoriteAddressProvider,
      Provider<StringsProvider> stringsProvider, Provider<FetchPlaceUseCase> fetchPlaceProvider,
      Provider<SaveAddressInRoomUseCase> saveAddressInRoomProvider) {
    return new DeliveryAddressWithHeaderViewModel_Factory(getAddressByLocationProvider, permissionsRequesterProvider, getDeliveryStateProvider, setDeliveryTypeProvider, getEcommerceConfigurationProvider, getCountryConfigurationProvider, deliveryPreferencesHandlerProvider, analyticsManagerProvider, findPredictionDirectionsProvider, getUserProvider, deleteFavoriteAddressProvider, stringsProvider, fetchPlaceProvider, saveAddressInRoomProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller holding instances can build the view
   * model without providers.
   */
  public static DeliveryAddressWithHeaderViewModel newInstance(
      GetAddressByLocationUseCase getAddressByLocation,
      PermissionsRequester permissionsRequester, GetEcommerceStateUseCase getDeliveryState,
      SetDeliveryTypeUseCase setDeliveryType,
      GetEcommerceConfigurationUseCase getEcommerceConfiguration,
      RetrieveCountryConfigurationUseCase getCountryConfiguration,
      DeliveryPreferencesHandler deliveryPreferencesHandler, AnalyticsManager analyticsManager,
      FindPredictionDirectionsUseCase findPredictionDirections, RetrieveUserUseCase getUser,
      DeleteFavoriteAddressUseCase deleteFavoriteAddress, StringsProvider stringsProvider,
      FetchPlaceUseCase fetchPlace, SaveAddressInRoomUseCase saveAddressInRoom) {
    // Arguments are positional. Adding a dependency means inserting it at the same position in the
    // fields, the constructor, create(), get() and this call.
    return new DeliveryAddressWithHeaderViewModel(getAddressByLocation, permissionsRequester, getDeliveryState, setDeliveryType, getEcommerceConfiguration, getCountryConfiguration, deliveryPreferencesHandler, analyticsManager, findPredictionDirections, getUser, deleteFavoriteAddress, stringsProvider, fetchPlace, saveAddressInRoom);
  }
}
