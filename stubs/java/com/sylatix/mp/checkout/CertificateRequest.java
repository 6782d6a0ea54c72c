// Stand-in for the Masterpass wallet SDK's certificate request (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: a type only. See CheckoutManager.java.
package com.sylatix.mp.checkout;

public final class CertificateRequest {
}
