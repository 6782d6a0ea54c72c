// Stand-in for the Masterpass wallet SDK's use case request values (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: what a use case is run with. See CheckoutManager.java.
package com.sylatix.mp.checkout;

public interface RequestValues {
}
