/*
 * Builds AddressDetailViewModel instances for Dagger from twelve Provider fields, one for each
 * constructor dependency. The constructor or create() captures the providers without resolving
 * them. Each get() then resolves every provider and passes the results to newInstance, which calls
 * the view model constructor. newInstance can also be called directly with objects that are
 * already resolved. The argument order is the same in the constructor, create(), get() and
 * newInstance, and it must match the parameter order of the AddressDetailViewModel constructor.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.address_detail;

import androidx.lifecycle.SavedStateHandle;

import com.torravio.data.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.handlers.preferences.PreferencesHandler;
import com.torravio.mcdonaldsbr.providers.PermissionsRequester;
import com.torravio.mcdonaldsbr.providers.StringsProvider;
import com.torravio.usecases.delivery.GetDeliveryStateUseCase;
import com.torravio.usecases.delivery.address.GetAddressByLocationUseCase;
import com.torravio.usecases.delivery.address.GetAddressByPointUseCase;
import com.torravio.usecases.delivery.address.GetLocationByAddressUseCase;
import com.torravio.usecases.delivery.address.SaveAddressInRoomUseCase;
import com.torravio.usecases.favourites.SendFavoriteAddressUseCase;
import com.torravio.usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The fields hold Providers instead of instances, so every get() asks each provider again. Whether
 * that returns a shared or a fresh dependency depends on the scope of that binding, not on this
 * factory.
 */
public final class AddressDetailViewModel_Factory implements Factory<AddressDetailViewModel> {
  private final Provider<PermissionsRequester> permissionsRequesterProvider;

  private final Provider<GetAddressByLocationUseCase> getAddressByLocationProvider;

  private final Provider<GetAddressByPointUseCase> getAddressByPointProvider;

  private final Provider<GetLocationByAddressUseCase> getLocationByAddressProvider;

  private final Provider<GetDeliveryStateUseCase> getDeliveryStateProvider;

  private final Provider<SaveAddressInRoomUseCase> saveAddressInRoomProvider;

  private final Provider<RetrieveUserUseCase> getUserProvider;

  private final Provider<SendFavoriteAddressUseCase> sendFavoriteAddressProvider;

  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The SavedStateHandle goes through a provider like the other dependencies. The view model
   * therefore gets whatever handle the provider returns at the moment get() runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only stores the twelve providers. Nothing is resolved here, so a provider that fails is not
   * noticed until the first get().
   */
  public AddressDetailViewModel_Factory(
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<GetAddressByLocationUseCase> getAddressByLocationProvider,
      Provider<GetAddressByPointUseCase> getAddressByPointProvider,
      Provider<GetLocationByAddressUseCase> getLocationByAddressProvider,
      Provider<GetDeliveryStateUseCase> getDeliveryStateProvider,
      Provider<SaveAddressInRoomUseCase> saveAddressInRoomProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<SendFavoriteAddressUseCase> sendFavoriteAddressProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.permissionsRequesterProvider = permissionsRequesterProvider;
    this.getAddressByLocationProvider = getAddressByLocationProvider;
    this.getAddressByPointProvider = getAddressByPointProvider;
    this.getLocationByAddressProvider = getLocationByAddressProvider;
    this.getDeliveryStateProvider = getDeliveryStateProvider;
    this.saveAddressInRoomProvider = saveAddressInRoomProvider;
    this.getUserProvider = getUserProvider;
    this.sendFavoriteAddressProvider = sendFavoriteAddressProvider;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
    this.stringsProvider = stringsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AddressDetailViewModel get() {
    // Resolves the providers from left to right in argument order and hands the results straight
    // to newInstance. Every call returns a newly constructed view model. If any provider throws,
    // no view model is built and the exception propagates to the caller.
    return newInstance(permissionsRequesterProvider.get(), getAddressByLocationProvider.get(), getAddressByPointProvider.get(), getLocationByAddressProvider.get(), getDeliveryStateProvider.get(), saveAddressInRoomProvider.get(), getUserProvider.get(), sendFavoriteAddressProvider.get(), preferencesHandlerProvider.get(), stringsProvider.get(), analyticsManagerProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static equivalent of the constructor with no caching or checks. Two calls give two separate
   * factories that share the same providers.
   */
  public static AddressDetailViewModel_Factory create(
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<GetAddressByLocationUseCase> getAddressByLocationProvider,
      Provider<GetAddressByPointUseCase> getAddressByPointProvider,
      Provider<GetLocationByAddressUseCase> getLocationByAddressProvider,
      Provider<GetDeliveryStateUseCase> getDeliveryStateProvider,
      Provider<SaveAddressInRoomUseCase> saveAddressInRoomProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<SendFavoriteAddressUseCase> sendFavoriteAddressProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AddressDetailViewModel_Factory(permissionsRequesterProvider, getAddressByLocationProvider, getAddressByPointProvider, getLocationByAddressProvider, getDeliveryStateProvider, saveAddressInRoomProvider, getUserProvider, sendFavoriteAddressProvider, preferencesHandlerProvider, stringsProvider, analyticsManagerProvider, savedStateHandleProvider);
  }

  /**
   * Passes the given objects unchanged and without null checks to the view model constructor. This
   * path bypasses the providers entirely.
   */
  public static AddressDetailViewModel newInstance(PermissionsRequester permissionsRequester,
      GetAddressByLocationUseCase getAddressByLocation, GetAddressByPointUseCase getAddressByPoint,
      GetLocationByAddressUseCase getLocationByAddress, GetDeliveryStateUseCase getDeliveryState,
      SaveAddressInRoomUseCase saveAddressInRoom, RetrieveUserUseCase getUser,
      SendFavoriteAddressUseCase sendFavoriteAddress, PreferencesHandler preferencesHandler,
      StringsProvider stringsProvider, AnalyticsManager analyticsManager,
      SavedStateHandle savedStateHandle) {
    return new AddressDetailViewModel(permissionsRequester, getAddressByLocation, getAddressByPoint, getLocationByAddress, getDeliveryState, saveAddressInRoom, getUser, sendFavoriteAddress, preferencesHandler, stringsProvider, analyticsManager, savedStateHandle);
  }
}
