/*
 * Creates FavoriteAddressListViewModel instances for Dagger from ten Provider fields, one for each
 * constructor argument. The constructor or create() captures the providers, and get() resolves
 * each one and hands the results to newInstance, which calls the view model constructor. Here the
 * order begins with the save-address use case, unlike the address detail factory. Every argument
 * list in this file must follow this view model's own constructor order.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.form.favorites;

import com.torravio.data.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.providers.PermissionsRequester;
import com.torravio.mcdonaldsbr.providers.StringsProvider;
import com.torravio.usecases.configuration.RetrieveCountryConfigurationUseCase;
import com.torravio.usecases.delivery.GetDeliveryStateUseCase;
import com.torravio.usecases.delivery.SetDeliveryTypeUseCase;
import com.torravio.usecases.delivery.address.GetAddressByLocationUseCase;
import com.torravio.usecases.delivery.address.SaveAddressInRoomUseCase;
import com.torravio.usecases.favourites.DeleteFavoriteAddressUseCase;
import com.torravio.usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The providers are the factory's only state, so one factory can serve any number of get() calls,
 * and each call yields a separate view model.
 */
public final class FavoriteAddressListViewModel_Factory implements Factory<FavoriteAddressListViewModel> {
  private final Provider<SaveAddressInRoomUseCase> saveAddressInRoomProvider;

  private final Provider<GetAddressByLocationUseCase> getAddressByLocationProvider;

  private final Provider<PermissionsRequester> permissionsRequesterProvider;

  private final Provider<GetDeliveryStateUseCase> getDeliveryStateProvider;

  private final Provider<SetDeliveryTypeUseCase> setDeliveryTypeProvider;

  private final Provider<RetrieveUserUseCase> getUserProvider;

  private final Provider<DeleteFavoriteAddressUseCase> deleteFavoriteAddressProvider;

  private final Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<StringsProvider> stringsProvider;

  /**
   * Only assigns the fields. The use cases are not resolved until get() runs, so building the
   * factory never touches them.
   */
  public FavoriteAddressListViewModel_Factory(
      Provider<SaveAddressInRoomUseCase> saveAddressInRoomProvider,
      Provider<GetAddressByLocationUseCase> getAddressByLocationProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<GetDeliveryStateUseCase> getDeliveryStateProvider,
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

  @Override
  public FavoriteAddressListViewModel get() {
    // Resolves all ten providers in field order and builds a new view model each time; nothing is
    // cached between calls. If a provider throws, the exception reaches the caller before any view
    // model is constructed.
    return newInstance(saveAddressInRoomProvider.get(), getAddressByLocationProvider.get(), permissionsRequesterProvider.get(), getDeliveryStateProvider.get(), setDeliveryTypeProvider.get(), getUserProvider.get(), deleteFavoriteAddressProvider.get(), getCountryConfigurationProvider.get(), analyticsManagerProvider.get(), stringsProvider.get());
  }

  /**
   * Has the same effect as the constructor, offered as a static method so callers can obtain a
   * factory without calling new.
   */
  public static FavoriteAddressListViewModel_Factory create(
      Provider<SaveAddressInRoomUseCase> saveAddressInRoomProvider,
      Provider<GetAddressByLocationUseCase> getAddressByLocationProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<GetDeliveryStateUseCase> getDeliveryStateProvider,
      Provider<SetDeliveryTypeUseCase> setDeliveryTypeProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<DeleteFavoriteAddressUseCase> deleteFavoriteAddressProvider,
      Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<StringsProvider> stringsProvider) {
    return new FavoriteAddressListViewModel_Factory(saveAddressInRoomProvider, getAddressByLocationProvider, permissionsRequesterProvider, getDeliveryStateProvider, setDeliveryTypeProvider, getUserProvider, deleteFavoriteAddressProvider, getCountryConfigurationProvider, analyticsManagerProvider, stringsProvider);
  }

  /**
   * Skips the providers and passes the given objects unchanged, in this order, to the view model
   * constructor with no null checks.
   */
  public static FavoriteAddressListViewModel newInstance(
      SaveAddressInRoomUseCase saveAddressInRoomUseCase,
      GetAddressByLocationUseCase getAddressByLocation, PermissionsRequester permissionsRequester,
      GetDeliveryStateUseCase getDeliveryState, SetDeliveryTypeUseCase setDeliveryType,
      RetrieveUserUseCase getUser, DeleteFavoriteAddressUseCase deleteFavoriteAddress,
      RetrieveCountryConfigurationUseCase getCountryConfiguration,
      AnalyticsManager analyticsManager, StringsProvider stringsProvider) {
    return new FavoriteAddressListViewModel(saveAddressInRoomUseCase, getAddressByLocation, permissionsRequester, getDeliveryState, setDeliveryType, getUser, deleteFavoriteAddress, getCountryConfiguration, analyticsManager, stringsProvider);
  }
}
