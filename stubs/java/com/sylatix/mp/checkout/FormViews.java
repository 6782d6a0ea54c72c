// Helper of the Masterpass wallet SDK stand-in's small screens (com.sylatix.mp.checkout: registration, PIN creation,
// PIN sign-in and checkout, fingerprint): a vertical form of text fields and buttons built in code. See CheckoutManager.java.
package com.sylatix.mp.checkout;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.sylatix.mp.checkout.merchant.R;

final class FormViews {
    final LinearLayout root;

    FormViews(Context context) {
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
    }

    EditText field(int hint, int inputType) {
        EditText field = new EditText(root.getContext());
        field.setHint(hint);
        field.setInputType(inputType);
        root.addView(field);
        return field;
    }

    EditText pinField() {
        return field(R.string.wallet_pin, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }

    Button button(int text, View.OnClickListener listener) {
        Button button = new Button(root.getContext());
        button.setText(text);
        button.setOnClickListener(listener);
        root.addView(button);
        return button;
    }

    /** A PIN has 4 to 6 digits. */
    static boolean isPin(String pin) {
        return pin.matches("[0-9]{4,6}");
    }

    static String text(EditText field) {
        return field.getText().toString().trim();
    }
}
