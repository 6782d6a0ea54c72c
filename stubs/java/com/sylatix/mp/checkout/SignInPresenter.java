// Stand-in for the Masterpass wallet SDK's sign-in presenter (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: it sends the sign-in screen's account and password through SignInUseCase and moves on to the passcode step, or shows the service's error. See CheckoutManager.java.
package com.sylatix.mp.checkout;

public final class SignInPresenter {
    private final SignInView<SignIn> view;
    private final SignInUseCase useCase;
    private final SignInRequestFactory requestFactory;
    private final ApiClient apiClient;
    private final CheckoutSession session;

    public SignInPresenter(SignInView<SignIn> view, SignInUseCase useCase, SignInRequestFactory requestFactory, ApiClient apiClient,
            CheckoutSession session) {
        this.view = view;
        this.useCase = useCase;
        this.requestFactory = requestFactory;
        this.apiClient = apiClient;
        this.session = session;
    }

    void submit() {
        SignIn signIn = view.getViewModel();
        view.showProgress();
        // SignInUseCase reads the credentials from its signIn field when the answer comes.
        useCase.signIn = signIn;
        SignInUseCase.SignInUseCaseRequestValues values = new SignInUseCase.SignInUseCaseRequestValues(
                requestFactory.create(signIn), requestFactory.getSignInUrl(signIn.walletId));
        apiClient.execute(useCase, values, new UseCase2.Callback() {
            @Override
            public void onResult(Object result) {
                view.hideProgress();
                if (result instanceof SignInUseCase.SignInUseCaseResponseValue) {
                    SignInResponse response = ((SignInUseCase.SignInUseCaseResponseValue) result).getValue();
                    if (response.errorMessage != null) {
                        view.showError(response.errorMessage);
                    } else if (response.errorResponse != null) {
                        view.showError(response.errorResponse.errors.get(0).message);
                    } else if (response.otp != null) {
                        view.navigateToOtp(response);
                    } else {
                        view.navigateToCheckoutWithToken(response);
                    }
                } else if (result instanceof ErrorResponse) {
                    view.showError(((ErrorResponse) result).errors.get(0).message);
                } else if (result instanceof MasterpassError) {
                    view.showError(((MasterpassError) result).message());
                }
            }
        });
    }

    void navigateToForgotPassword() {
        view.navigateToForgotPassword(new WalletRequest.WalletDirectory().withWalletId(view.getViewModel().walletId).forgotPasswordUrl);
    }

    void navigateToRegister() {
        view.navigateToRegister();
    }

    void navigateUpdatedLegalDocs(String title, String link) {
        view.navigateUpdatedLegalDocs(title, link);
    }

    void declineUpdatedLegalDocDialog() {
        // Declining the updated documents leaves the session inactive.
        session.setSessionActive(false);
        view.declineUpdatedLegalDocDialog();
    }

    /** Another account is wanted: the remembered one is forgotten and sign-in starts afresh. */
    void editWallet(String walletId) {
        view.clearUserRecognization(walletId);
    }
}
