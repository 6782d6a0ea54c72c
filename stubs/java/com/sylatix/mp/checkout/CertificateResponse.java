// Stand-in for the Masterpass wallet SDK's certificate answer (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: a type only: the stand-in service sends no certificate. See CheckoutManager.java.
package com.sylatix.mp.checkout;

public final class CertificateResponse {
}
