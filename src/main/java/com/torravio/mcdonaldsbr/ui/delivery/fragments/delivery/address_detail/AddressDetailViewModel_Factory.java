/*
 * Builds AddressDetailViewModel instances from six providers, one for each constructor argument,
 * including a SavedStateHandle alongside the permission and address use cases. create and the
 * constructor only keep the providers. get reads each provider once, in declaration order, and
 * hands the results to newInstance, which calls the view model constructor directly. Each get call
 * therefore yields a new view model.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.delivery.address_detail;

import androidx.lifecycle.SavedStateHandle;

import com.torravio.mcdonaldsbr.providers.PermissionsRequester;
import com.torravio.usecases.delivery.GetDeliveryStateUseCase;
import com.torravio.usecases.delivery.address.GetAddressByLocationUseCase;
import com.torravio.usecases.delivery.address.GetAddressByPointUseCase;
import com.torravio.usecases.delivery.address.SaveAddressInRoomUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressDetailViewModel_Factory implements Factory<AddressDetailViewModel> {
  private final Provider<PermissionsRequester> permissionsRequesterProvider;

  private final Provider<GetAddressByLocationUseCase> getAddressByLocationProvider;

  private final Provider<GetAddressByPointUseCase> getAddressByPointProvider;

  private final Provider<GetDeliveryStateUseCase> getDeliveryStateProvider;

  private final Provider<SaveAddressInRoomUseCase> saveAddressInRoomProvider;

  /**
   * Read on every get like the other providers, so each view model receives whatever handle this
   * provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores the six providers unchecked. A null provider surfaces as a NullPointerException only
   * when get dereferences it.
   */
  public AddressDetailViewModel_Factory(
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<GetAddressByLocationUseCase> getAddressByLocationProvider,
      Provider<GetAddressByPointUseCase> getAddressByPointProvider,
      Provider<GetDeliveryStateUseCase> getDeliveryStateProvider,
      Provider<SaveAddressInRoomUseCase> saveAddressInRoomProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.permissionsRequesterProvider = permissionsRequesterProvider;
    this.getAddressByLocationProvider = getAddressByLocationProvider;
    this.getAddressByPointProvider = getAddressByPointProvider;
    this.getDeliveryStateProvider = getDeliveryStateProvider;
    this.saveAddressInRoomProvider = saveAddressInRoomProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AddressDetailViewModel get() {
    // The arguments are evaluated left to right, so a provider that throws stops the later
    // providers from being read, and no view model is built.
    return newInstance(
        permissionsRequesterProvider.get(),
        getAddressByLocationProvider.get(),
        getAddressByPointProvider.get(),
        getDeliveryStateProvider.get(),
        saveAddressInRoomProvider.get(),
        savedStateHandleProvider.get());
  }

  /**
   * Same as the public constructor with the six providers in the same order.
   */
  public static AddressDetailViewModel_Factory create(
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<GetAddressByLocationUseCase> getAddressByLocationProvider,
      Provider<GetAddressByPointUseCase> getAddressByPointProvider,
      Provider<GetDeliveryStateUseCase> getDeliveryStateProvider,
      Provider<SaveAddressInRoomUseCase> saveAddressInRoomProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AddressDetailViewModel_Factory(
        permissionsRequesterProvider,
        getAddressByLocationProvider,
        getAddressByPointProvider,
        getDeliveryStateProvider,
        saveAddressInRoomProvider,
        savedStateHandleProvider);
  }

  /**
   * Forwards its arguments by position. permissionsRequester comes first here, unlike in
   * DeliveryAddressViewModel_Factory, so this order must follow AddressDetailViewModel's own
   * constructor.
   */
  public static AddressDetailViewModel newInstance(
      PermissionsRequester permissionsRequester,
      GetAddressByLocationUseCase getAddressByLocation,
      GetAddressByPointUseCase getAddressByPoint,
      GetDeliveryStateUseCase getDeliveryState,
      SaveAddressInRoomUseCase saveAddressInRoom,
      SavedStateHandle savedStateHandle) {
    return new AddressDetailViewModel(
        permissionsRequester,
        getAddressByLocation,
        getAddressByPoint,
        getDeliveryState,
        saveAddressInRoom,
        savedStateHandle);
  }
}
