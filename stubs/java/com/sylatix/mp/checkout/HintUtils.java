// Stand-in for the Masterpass wallet SDK's hint helper (com.sylatix.mp.checkout), which no file of the project and no registry here has:
// sets a text view's hint. See SpanUtils.java.
package com.sylatix.mp.checkout;

import android.widget.TextView;

public final class HintUtils {
    private HintUtils() {
    }

    public static void setHint(TextView view, String hint) {
        SpanUtils.setHint(view, hint);
    }
}
