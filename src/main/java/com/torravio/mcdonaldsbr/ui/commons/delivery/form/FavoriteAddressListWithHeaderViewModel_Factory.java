/*
 * Creates FavoriteAddressListWithHeaderViewModel instances for Dagger from ten dependencies:
 * address lookup and saving, favourite-address deletion, delivery type and ecommerce state, user
 * and country configuration, permissions, analytics and strings. The constructor or create()
 * stores one Provider per dependency. Each get() call then asks every Provider for a value in a
 * fixed order and passes the values to newInstance(), which calls the view model constructor. The
 * stored Providers are the only state, and they are never reassigned.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.form;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase;
import com.norvevex.mcdonalds.core_ui.providers.PermissionsRequester;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.location_usecases.address.GetAddressByLocationUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.SaveAddressInRoomUseCase;
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase;
import com.norvevex.mcdonalds.user_usecases.ecommerce.SetDeliveryTypeUseCase;
import com.norvevex.mcdonalds.user_usecases.favorite_addresses.DeleteFavoriteAddressUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every dependency type is distinct, so a Provider passed in the wrong slot fails to compile. A
 * new dependency still needs a field, a constructor parameter and a create() parameter, plus an
 * argument in get() and in newInstance().
 */
public final class FavoriteAddressListWithHeaderViewModel_Factory implements Factory<FavoriteAddressListWithHeaderViewModel> {
  private final Provider<SaveAddressInRoomUseCase> saveAddressInRoomProvider;

  private final Provider<GetAddressByLocationUseCase> getAddressByLocationProvider;

  private final Provider<PermissionsRequester> permissionsRequesterProvider;

  /**
   * Supplies the GetEcommerceStateUseCase, which is fourth in every argument list and reaches the
   * view model as getDeliveryState.
   */
  private final Provider<GetEcommerceStateUseCase> getDeliveryStateProvider;

  private final Provider<SetDeliveryTypeUseCase> setDeliveryTypeProvider;

  private final Provider<RetrieveUserUseCase> getUserProvider;

  private final Provider<DeleteFavoriteAddressUseCase> deleteFavoriteAddressProvider;

  private final Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<StringsProvider> stringsProvider;

  /**
   * Stores the Providers without calling them, so no dependency is built until get() runs. Any
   * failure to build one therefore shows up at get(), not here.
   */
  public FavoriteAddressListWithHeaderViewModel_Factory(
      Provider<SaveAddressInRoomUseCase> saveAddressInRoomProvider,
      Provider<GetAddressByLocationUseCase> getAddressByLocationProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<SetDeliveryTypeUseCase> setDeliveryTypeProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<DeleteFavoriteAddressUseCase> deleteFavoriteAddressProvider,
      Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<StringsProvider> stringsProvider) {
    this.saveAddressInRoomProvider = saveAddressInRoomProvider;
    this.getAddressByLocationProvider = getAddressByLocationProvider;
    this.permissionsRequesterProvider = permissionsRequesterProvider;
    this.getDeliveryStateProvider = getDeliveryStateProvider;
    this.setDeliveryTypeProvider = setDeliveryTypeProvider;
    this.getUserProvider = getUserProvider;
    this.deleteFavoriteAddressProvider = deleteFavoriteAddressProvider;
    this.getCountryConfigurationProvider = getCountryConfigurationProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.stringsProvider = stringsProvider;
  }

  /**
   * Each call asks all ten Providers for a value, left to right in Java's argument-evaluation
   * order, and returns a new view model. Whether calls share a dependency instance depends on each
   * Provider's scope in the graph, not on this method.
   */
  @Override
  public FavoriteAddressListWithHeaderViewModel get() {
    return newInstance(saveAddressInRoomProvider.get(), getAddressByLocationProvider.get(), permissionsRequesterProvider.get(), getDeliveryStateProvider.get(), setDeliveryTypeProvider.get(), getUserProvider.get(), deleteFavoriteAddressProvider.get(), getCountryConfigurationProvider.get(), analyticsManagerProvider.get(), stringsProvider.get());
  }

  /**
   * Behaves exactly like the constructor and returns a fresh factory on every call, with no
   * caching.
   */
  public static FavoriteAddressListWithHeaderViewModel_Factory create(
      Provider<SaveAddressInRoomUseCase> saveAddressInRoomProvider,
      Provider<GetAddressByLocationUseCase> getAddressByLocationProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<SetDeliveryTypeUseCase> setDeliveryTypeProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<DeleteFavoriteAddressUseCase> deleteFavoriteAddressProvider,
      Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<StringsProvider> stringsProvider) {
    return new FavoriteAddressListWithHeaderViewModel_Factory(saveAddressInRoomProvider, getAddressByLocationProvider, permissionsRequesterProvider, getDeliveryStateProvider, setDeliveryTypeProvider, getUserProvider, deleteFavoriteAddressProvider, getCountryConfigurationProvider, analyticsManagerProvider, stringsProvider);
  }

  /**
   * Builds the view model directly from resolved instances, which is how get() finishes; callers
   * holding concrete objects can skip Providers this way. Argument order must match the view model
   * constructor.
   */
  public static FavoriteAddressListWithHeaderViewModel newInstance(
      SaveAddressInRoomUseCase saveAddressInRoom, GetAddressByLocationUseCase getAddressByLocation,
      PermissionsRequester permissionsRequester, GetEcommerceStateUseCase getDeliveryState,
      SetDeliveryTypeUseCase setDeliveryType, RetrieveUserUseCase getUser,
      DeleteFavoriteAddressUseCase deleteFavoriteAddress,
      RetrieveCountryConfigurationUseCase getCountryConfiguration,
      AnalyticsManager analyticsManager, StringsProvider stringsProvider) {
    return new FavoriteAddressListWithHeaderViewModel(saveAddressInRoom, getAddressByLocation, permissionsRequester, getDeliveryState, setDeliveryType, getUser, deleteFavoriteAddress, getCountryConfiguration, analyticsManager, stringsProvider);
  }
}
