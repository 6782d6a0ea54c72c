// Stand-in for the Masterpass wallet SDK's new wallet account screen (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: email, phone number, password and an optional card (typed, or scanned by the card scanner) registered with the wallet service; a registered account goes back to sign-in. See CheckoutManager.java.
package com.sylatix.mp.checkout;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.sylatix.mp.checkout.merchant.R;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

public final class RegisterNewAccountFragment extends Fragment {
    private EditText emailField;
    private EditText phoneField;
    private EditText passwordField;
    private EditText cardField;

    static RegisterNewAccountFragment newInstance() {
        return new RegisterNewAccountFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FormViews form = new FormViews(inflater.getContext());
        emailField = form.field(R.string.wallet_email, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        phoneField = form.field(R.string.wallet_phone, InputType.TYPE_CLASS_PHONE);
        passwordField = form.field(R.string.wallet_password, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        cardField = form.field(R.string.wallet_card_number, InputType.TYPE_CLASS_NUMBER);
        form.button(R.string.wallet_register, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                register();
            }
        });
        return form.root;
    }

    /** The card scanner's result fills the card number. */
    void setScannedCardIntent(Intent data) {
        if (data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT) && cardField != null) {
            CreditCard card = data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);
            cardField.setText(card.cardNumber);
        }
    }

    private void register() {
        if (WalletApiClient.registerAccount(FormViews.text(emailField), FormViews.text(phoneField), passwordField.getText().toString(),
                FormViews.text(cardField))) {
            getParentFragmentManager().popBackStack();
        } else {
            emailField.setError(getString(R.string.wallet_register_refused));
        }
    }
}
