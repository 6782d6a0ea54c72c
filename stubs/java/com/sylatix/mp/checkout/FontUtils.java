// Stand-in for the Masterpass wallet SDK's typeface helper (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: sets a typeface on a text field, or on every text view of a view tree. See CheckoutManager.java.
package com.sylatix.mp.checkout;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class FontUtils {
    private FontUtils() {
    }

    public static void apply(ViewGroup group, Typeface typeface) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTypeface(typeface);
            } else if (child instanceof ViewGroup) {
                apply((ViewGroup) child, typeface);
            }
        }
    }

    public static void applyTypeface(TextView view, Typeface typeface) {
        view.setTypeface(typeface);
    }

    public static void setTypeface(TextView view, Typeface typeface) {
        applyTypeface(view, typeface);
    }
}
