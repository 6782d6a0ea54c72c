// Stand-in for the Masterpass wallet SDK's expiry formatter (com.sylatix.mp.checkout), which no file of the project and no registry here has:
// keeps the expiry field as MM/YY: digits only, at most four, with the slash after the month once the year is begun.
package com.sylatix.mp.checkout;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class ExpiryFormatWatcher implements TextWatcher {
    private final EditText field;
    private boolean formatting;

    public ExpiryFormatWatcher(EditText field) {
        this.field = field;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        String digits = s.toString().replaceAll("\\D", "");
        if (digits.length() > 4) {
            digits = digits.substring(0, 4);
        }
        String formatted = digits.length() > 2 ? digits.substring(0, 2) + "/" + digits.substring(2) : digits;
        if (!formatted.equals(s.toString())) {
            formatting = true;
            s.replace(0, s.length(), formatted);
            formatting = false;
            field.setSelection(field.getText().length());
        }
    }
}
