// Stand-in for the Masterpass wallet SDK's use case response value (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: what a use case answers when the service took the request. See CheckoutManager.java.
package com.sylatix.mp.checkout;

public interface ResponseValue {
}
