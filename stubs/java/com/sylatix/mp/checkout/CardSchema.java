// Stand-in for the Masterpass wallet SDK's card schema document (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: a type only: the stand-in service has no card schema. See CheckoutManager.java.
package com.sylatix.mp.checkout;

public final class CardSchema {
}
