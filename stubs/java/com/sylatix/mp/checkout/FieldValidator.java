// Stand-in for the Masterpass wallet SDK's field validator (com.sylatix.mp.checkout), which no file of the project and no registry here has:
// a text field's rules, each with its error: the trimmed text passes when every rule passes; the first failing rule's error is shown
// on the field when errors are asked for, and a passing field's error is cleared. See FormValidator.java.
package com.sylatix.mp.checkout;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Map;

public final class FieldValidator {
    private final TextInputLayout layout;
    private final Map<ValidatorKey, String> validations;

    public FieldValidator(TextInputLayout layout, Map<ValidatorKey, String> validations) {
        this.layout = layout;
        this.validations = validations;
    }

    public boolean validate(boolean showErrors) {
        EditText field = layout.getEditText();
        String text = field == null || field.getText() == null ? "" : field.getText().toString().trim();
        for (Map.Entry<ValidatorKey, String> validation : validations.entrySet()) {
            if (!validation.getKey().isValid(text)) {
                if (showErrors) {
                    layout.setError(validation.getValue());
                }
                return false;
            }
        }
        layout.setError(null);
        return true;
    }
}
