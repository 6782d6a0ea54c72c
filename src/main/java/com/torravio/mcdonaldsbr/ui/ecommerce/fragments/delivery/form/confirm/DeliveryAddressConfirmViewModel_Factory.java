/*
 * Creates DeliveryAddressConfirmViewModel for Dagger from a single SavedStateHandle provider. The
 * constructor or create() stores that provider. Each get() asks it for a handle and passes the
 * handle to newInstance, which calls the view model constructor.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.form.confirm;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryAddressConfirmViewModel_Factory implements Factory<DeliveryAddressConfirmViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public DeliveryAddressConfirmViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DeliveryAddressConfirmViewModel get() {
    // The handle is fetched at get() time rather than at construction, so each view model receives
    // whatever handle the provider returns at that moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static DeliveryAddressConfirmViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DeliveryAddressConfirmViewModel_Factory(savedStateHandleProvider);
  }

  public static DeliveryAddressConfirmViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new DeliveryAddressConfirmViewModel(savedStateHandle);
  }
}
