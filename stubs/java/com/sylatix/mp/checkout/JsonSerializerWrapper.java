// Stand-in for the Masterpass wallet SDK's serializing service client (com.sylatix.mp.checkout), which no file of the project
// and no registry here has: the screens' client of the wallet service (WalletApiClient, in memory, which takes requests as
// objects). See CheckoutManager.java.
package com.sylatix.mp.checkout;

public final class JsonSerializerWrapper extends WalletApiClient {
    public JsonSerializerWrapper(JsonSerializer serializer) {
    }
}
