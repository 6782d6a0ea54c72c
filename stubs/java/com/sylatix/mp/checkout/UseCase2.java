// Stand-in for the Masterpass wallet SDK's use case base (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: a request to the wallet service that ApiClient.execute runs with its values, and that answers its callback once. See CheckoutManager.java.
package com.sylatix.mp.checkout;

public abstract class UseCase2 {
    RequestValues requestValues;
    Callback callback;

    abstract void execute(RequestValues requestValues);

    /** What a use case answers: its ResponseValue, or the service's ErrorResponse, or a MasterpassError. */
    public interface Callback {
        void onResult(Object result);
    }

    /** Hands the wallet service's answer on to the callback. */
    final NewServiceCallback answer() {
        return new NewServiceCallback() {
            @Override
            public void onResponse(Object response) {
                callback.onResult(response);
            }

            @Override
            public void onErrorResponse(Object errorResponse) {
                callback.onResult(errorResponse);
            }

            @Override
            public void onFail(MasterpassError error) {
                callback.onResult(error);
            }
        };
    }
}
