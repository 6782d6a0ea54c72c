// Stand-in for the Masterpass wallet SDK's network client (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: it runs the wallet screens' use cases (their wallet service is the in-memory WalletApiClient); plain, there is no
// remote wallet service: each request is answered at once with the service's empty documents (a wallets configuration with no eligible wallets and no features, no card schema, no certificate). See CheckoutManager.java.
package com.sylatix.mp.checkout;

public final class ApiClient {
    public final HttpClient client = new HttpClient();

    /** The session core's client. */
    public static ApiClient getInstance() {
        return CheckoutManager.getInstance().apiClient;
    }

    /** Runs a use case of the wallet screens with its request values; it answers the callback itself. */
    public void execute(UseCase2 useCase, RequestValues values, UseCase2.Callback callback) {
        useCase.requestValues = values;
        useCase.callback = callback;
        useCase.execute(values);
    }

    public static String getBaseUrl(String environment) {
        return "https://masterpass.invalid";
    }

    public static String getWalletBaseUrl(String environment) {
        return "https://masterpass.invalid";
    }

    public static final class HttpClient {
        public void fetch(Class<?> responseType, NewHttpRequest request, boolean cached, NewServiceCallback callback) {
            callback.onResponse(responseType == WalletsConfig.class ? new WalletsConfig() : null);
        }

        public void send(Class<?> requestType, Class<?> responseType, NewHttpRequest request, NewServiceCallback callback) {
            callback.onResponse(new CertificateResponse());
        }
    }
}
