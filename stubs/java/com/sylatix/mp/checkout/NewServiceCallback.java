// Stand-in for the Masterpass wallet SDK's answer callback of its network client (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: what a request's answer is handed to: the answer, the service's error answer, or a failure. See CheckoutManager.java.
package com.sylatix.mp.checkout;

public interface NewServiceCallback {
    void onResponse(Object response);

    void onErrorResponse(Object errorResponse);

    void onFail(MasterpassError error);
}
