// Stand-in for the Masterpass wallet SDK's Masterpass button (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: a plain button that starts the checkout when tapped. See CheckoutManager.java.
package com.sylatix.mp.checkout;

import android.content.Context;
import android.widget.Button;

public final class MasterpassButton extends Button {
    public MasterpassButton(Context context, OnClickListener listener) {
        super(context);
        setText("Masterpass");
        setOnClickListener(listener);
    }
}
