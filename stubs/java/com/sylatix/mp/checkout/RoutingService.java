// Stand-in for the Masterpass wallet SDK's routing service (com.sylatix.mp.checkout), which no file of the project and no
// registry here has: it lists the feature wallets of a locale (GET <base>/routing/v1/featurewallets/<locale>). Plain, in
// memory: with the service's MEX feature on (CheckoutManager.mexEnabled, a test's own call) it lists the service's own
// sign-in wallet (code "101"), else none; any other request fails with 127. See CheckoutManager.java.
package com.sylatix.mp.checkout;

public final class RoutingService {
    public final Client client = new Client();

    public static String getBaseUrl(String environment) {
        return ApiClient.getBaseUrl(environment);
    }

    public static final class Client {
        public void execute(Class<?> responseType, HttpRequest request, boolean cached, NewServiceCallback callback) {
            if (responseType != FeatureWalletsResponse.class || !"GET".equals(request.method)
                    || !request.url.contains("/routing/v1/featurewallets/")) {
                callback.onFail(new MasterpassError(127, "No such routing request"));
                return;
            }
            FeatureWalletsResponse response = new FeatureWalletsResponse();
            if (CheckoutManager.getInstance().mexEnabled) {
                response.wallets.add(new WalletSelectionModel("101", "101", DeviceLocale.getWalletLabel("101"),
                        DeviceLocale.getWalletName("101"), "MEX"));
            }
            callback.onResponse(response);
        }
    }

    /** Hands the routing service's answer to the screen's callback. */
    public static final class ResponseCallback implements NewServiceCallback {
        private final NewServiceCallback target;

        public ResponseCallback(RoutingService service, NewServiceCallback target) {
            this.target = target;
        }

        @Override
        public void onResponse(Object response) {
            target.onResponse(response);
        }

        @Override
        public void onErrorResponse(Object errorResponse) {
            target.onErrorResponse(errorResponse);
        }

        @Override
        public void onFail(MasterpassError error) {
            target.onFail(error);
        }
    }
}
