// Stand-in for the Masterpass wallet SDK's checkout extras (com.sylatix.mp.checkout), which no file of the project and no
// registry here has: the token checkout sends none. See CheckoutManager.java.
package com.sylatix.mp.checkout;

public final class CheckoutExtras {
}
