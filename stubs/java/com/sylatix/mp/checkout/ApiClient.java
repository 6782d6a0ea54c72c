// Stand-in for the Masterpass wallet SDK's network client (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: plain, there is no wallet service: each request is answered at once with the service's empty documents (a wallets configuration with no eligible wallets and no features, no card schema, no certificate). See CheckoutManager.java.
package com.sylatix.mp.checkout;

public final class ApiClient {
    public final HttpClient client = new HttpClient();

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
