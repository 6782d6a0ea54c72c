// Stand-in for the Masterpass wallet SDK's error answer (com.sylatix.mp.checkout), which no file of the project and no
// registry here has: the wallet service's errors, each with its reason code and message. See CheckoutManager.java.
package com.sylatix.mp.checkout;

import java.util.ArrayList;
import java.util.List;

public final class ErrorResponse {
    public final List<Error> errors = new ArrayList<>();

    public ErrorResponse(String reasonCode, String message) {
        errors.add(new Error(reasonCode, message));
    }

    public static final class Error {
        public final String reasonCode;
        public final String message;

        public Error(String reasonCode, String message) {
            this.reasonCode = reasonCode;
            this.message = message;
        }
    }
}
