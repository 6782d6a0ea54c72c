// Stand-in for the Masterpass wallet SDK's next-field watcher (com.sylatix.mp.checkout), which no file of the project and no registry here has:
// once a field holds its full length, the focus moves to the next field (and the keyboard hides when that is asked for: before a
// spinner, or after the last field).
package com.sylatix.mp.checkout;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public final class MaxLengthWatcher implements TextWatcher {
    private final View next;
    private final int maxLength;
    private final boolean hideKeyboard;

    private MaxLengthWatcher(View next, int maxLength, boolean hideKeyboard) {
        this.next = next;
        this.maxLength = maxLength;
        this.hideKeyboard = hideKeyboard;
    }

    public static TextWatcher create(View next, int maxLength, boolean hideKeyboard) {
        return new MaxLengthWatcher(next, maxLength, hideKeyboard);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() >= maxLength) {
            next.requestFocus();
            if (hideKeyboard) {
                KeyboardUtils.hideKeyboard(next);
            }
        }
    }
}
