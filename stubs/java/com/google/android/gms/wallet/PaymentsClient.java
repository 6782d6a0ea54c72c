// Stand-in for Google Pay's client (play-services-wallet), which no registry here serves: see Wallet.java.
package com.google.android.gms.wallet;

public class PaymentsClient {
    final int environment;

    PaymentsClient(int environment) {
        this.environment = environment;
    }
}
