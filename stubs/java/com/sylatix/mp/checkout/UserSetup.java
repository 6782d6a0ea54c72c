// Stand-in for the Masterpass wallet SDK's user details (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: a type only (the merchant's details of its user). See CheckoutManager.java.
package com.sylatix.mp.checkout;

public final class UserSetup {
}
