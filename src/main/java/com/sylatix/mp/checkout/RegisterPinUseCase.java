/*
 * Registers a PIN through the wallet API client and forwards the outcome to the use case callback.
 * On success it records in the remembered wallet store that a PIN is registered, then wraps the
 * result. Transport failures and server error responses go to the callback unchanged, and nothing
 * is written to the store.
 */
package com.sylatix.mp.checkout;

import android.util.Log;

final class RegisterPinUseCase extends UseCase2 {

  final RememberedWalletStore sessionStore;

  private WalletApiClient service;

  RegisterPinUseCase(WalletApiClient service, RememberedWalletStore sessionStore) {
    this.service = service;
    this.sessionStore = sessionStore;
  }

  @Override
  final void execute(RequestValues requestValues) {
    RegisterPinUseCaseRequestValues values = (RegisterPinUseCaseRequestValues) requestValues;
    service.registerPin(values.pinRequest, new NewServiceCallback() {
      @Override
      public void onResponse(Object result) {
        RegisterPinResult response = (RegisterPinResult) result;
        Log.e("RegisterPin Success", response.message);
        // The store is updated before the callback runs, so code reacting to the result already
        // reads the PIN as registered.
        sessionStore.setPinRegistered(true);
        callback.onResult(new RegisterPinUseCaseResponseValue(response));
      }

      @Override
      public void onFail(MasterpassError error) {
        Log.e("RegisterPin Failure", error.message());
        callback.onResult(error);
      }

      @Override
      public void onErrorResponse(Object result) {
        ErrorResponse errorResponse = (ErrorResponse) result;
        // Only the first error message is logged, and only when the errors list is not empty.
        if (!errorResponse.errors.isEmpty()) {
          Log.e("RegisterPin Failure", errorResponse.errors.get(0).message);
        }
        callback.onResult(errorResponse);
      }
    });
  }

  /**
   * Wraps the server result so it can be delivered as a ResponseValue.
   */
  public static final class RegisterPinUseCaseResponseValue implements ResponseValue {
    private final RegisterPinResult value;

    RegisterPinUseCaseResponseValue(RegisterPinResult value) {
      this.value = value;
    }

    public final RegisterPinResult getValue() {
      return value;
    }
  }

  /**
   * Carries the PIN request; execute casts its input to this type, so any other RequestValues
   * throws ClassCastException.
   */
  public static final class RegisterPinUseCaseRequestValues implements RequestValues {

    final RegisterPinRequest pinRequest;

    RegisterPinUseCaseRequestValues(RegisterPinRequest pinRequest) {
      this.pinRequest = pinRequest;
    }
  }
}
