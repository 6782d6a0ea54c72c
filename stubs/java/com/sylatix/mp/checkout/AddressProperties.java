// Stand-in for the Masterpass wallet SDK's address properties of the global configuration (com.sylatix.mp.checkout), which no
// file of the project and no registry here has: GlobalConfig keeps them and no code reads their contents. See
// CheckoutManager.java.
package com.sylatix.mp.checkout;

public final class AddressProperties {
}
