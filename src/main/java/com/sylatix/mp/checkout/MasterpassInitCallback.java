package com.sylatix.mp.checkout;

/**
 * Told by {@link MasterpassMerchant#initialize} whether the wallet checkout is ready.
 */
public interface MasterpassInitCallback {

    void onInitSuccess();

    void onInitError(MasterpassError error);
}
