// Stand-in for the Masterpass wallet SDK's account field watcher (com.sylatix.mp.checkout), which no file of the project and no registry here has:
// while the account typed is a phone number, the country picker and its dial code show beside it; for an e-mail address they hide.
// Each change enables Continue when the form passes (its errors are not shown while typing).
package com.sylatix.mp.checkout;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

public final class PhoneInputWatcher implements TextWatcher {
    private final Spinner countrySpinner;
    private final EditText countryCodeField;
    private final EditText accountField;
    private final Button continueButton;
    private final FormValidator formValidator;
    private final PhoneNumberValidator phoneNumberValidator;

    public PhoneInputWatcher(Spinner countrySpinner, EditText countryCodeField, EditText accountField, Context context,
            Button continueButton, FormValidator formValidator, PhoneNumberValidator phoneNumberValidator) {
        this.countrySpinner = countrySpinner;
        this.countryCodeField = countryCodeField;
        this.accountField = accountField;
        this.continueButton = continueButton;
        this.formValidator = formValidator;
        this.phoneNumberValidator = phoneNumberValidator;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        int visibility = phoneNumberValidator.isPhoneNumber(accountField.getText().toString().trim()) ? View.VISIBLE : View.GONE;
        countrySpinner.setVisibility(visibility);
        countryCodeField.setVisibility(visibility);
        continueButton.setEnabled(formValidator.validate(false));
    }
}
