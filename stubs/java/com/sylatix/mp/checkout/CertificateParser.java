// Stand-in for the Masterpass wallet SDK's certificate parser (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: a PEM or base64 X.509 certificate read with the platform's CertificateFactory. See CheckoutManager.java.
package com.sylatix.mp.checkout;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public final class CertificateParser {
    private CertificateParser() {
    }

    public static X509Certificate parse(String certificate) throws CertificateException {
        String body = certificate.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
        byte[] der;
        try {
            der = Base64.decode(body, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            throw new CertificateException(e);
        }
        return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(der));
    }
}
