// Stand-in for the Masterpass wallet SDK's sign-in request (com.sylatix.mp.checkout), which no file of the project and no
// registry here has: the credentials of a sign-in (SignInUseCase sends them) and, run as a use case, the passcode sign-in:
// the passcode screen's code goes to the wallet service (WalletApiClient.verifyOtp), which answers the signed-in wallet
// (a SignInResponse), an ErrorResponse for a wrong code or a MasterpassError. See CheckoutManager.java.
package com.sylatix.mp.checkout;

public final class SignInRequest extends UseCase2 {
    private final JsonSerializerWrapper service;
    public String account;
    public String accountType;
    public String countryCode;
    public String password;
    public String walletId;
    public UserProfile userProfile;

    /** The session, the passcode screen's account and the PIN reset flag are not read: the service knows the sign-in by its reference. */
    public SignInRequest(JsonSerializerWrapper service, CheckoutSession session, SignInAccount account, boolean resetPin) {
        this.service = service;
    }

    @Override
    void execute(com.sylatix.mp.checkout.RequestValues requestValues) {
        Params params = (Params) requestValues;
        service.verifyOtp(params.payload, params.otpReference, answer());
    }

    /** The passcode screen's payload and the reference of the passcode that the service sent. */
    public static final class Params implements com.sylatix.mp.checkout.RequestValues {
        public final SignInPayload payload;
        public final String otpReference;

        public Params(SignInPayload payload, String otpReference) {
            this.payload = payload;
            this.otpReference = otpReference;
        }
    }
}
