// Stand-in for the Masterpass wallet SDK's request factory of the passcode step (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: it asks the wallet service for a new one-time passcode of a waiting sign-in, by email or by phone. See CheckoutManager.java.
package com.sylatix.mp.checkout;

public final class ApiRequestFactory extends UseCase2 {
    private final WalletApiClient service;

    public ApiRequestFactory(WalletApiClient service) {
        this.service = service;
    }

    @Override
    void execute(com.sylatix.mp.checkout.RequestValues requestValues) {
        RequestValues values = (RequestValues) requestValues;
        service.sendOtp(values.otpReference, values.recipientType, answer());
    }

    public static final class RequestValues implements com.sylatix.mp.checkout.RequestValues {
        final String otpReference;
        final String recipientType;

        public RequestValues(String otpReference, String recipientType) {
            this.otpReference = otpReference;
            this.recipientType = recipientType;
        }
    }
}
