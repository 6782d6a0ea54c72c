// Stand-in for the Masterpass wallet SDK's PIN checkout screen (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: the selected card (argument checkout_card_id) is paid with the wallet PIN through the wallet service, which declines it unless a test approved payments; a paid checkout goes to the merchant and closes the checkout; three wrong PINs lock the account; the listener hears of the password, a PIN reset, a cancel, a sign-out and a refresh. See CheckoutManager.java.
package com.sylatix.mp.checkout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.sylatix.mp.checkout.merchant.R;

public final class CheckoutWithPinFragment extends Fragment {
    private static final int ATTEMPTS = 3;
    private Listener listener;
    private EditText pinField;
    private int wrongPins;

    public interface Listener {
        void onRefresh();

        void onPasswordFlowRequested();

        void onAccountLocked();

        void onResetPin();

        void onSignOut();

        void onPinCancel();

        void onRestoreActionBar();
    }

    /** The caller sets the arguments (the card, the registration, the public key) after this; the password screen keeps the fingerprint option. */
    static CheckoutWithPinFragment newInstance(boolean fpOptionAvailable, Listener listener) {
        CheckoutWithPinFragment fragment = new CheckoutWithPinFragment();
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FormViews form = new FormViews(inflater.getContext());
        pinField = form.pinField();
        form.button(R.string.wallet_pin_pay, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pay();
            }
        });
        form.button(R.string.wallet_use_password, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                leave();
                listener.onPasswordFlowRequested();
            }
        });
        form.button(R.string.wallet_forgot_pin, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                leave();
                listener.onResetPin();
            }
        });
        form.button(R.string.wallet_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                leave();
                listener.onPinCancel();
            }
        });
        return form.root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        listener.onRestoreActionBar();
    }

    private void leave() {
        getParentFragmentManager().popBackStack();
    }

    private void pay() {
        String pin = FormViews.text(pinField);
        if (!FormViews.isPin(pin)) {
            pinField.setError(getString(R.string.wallet_pin_invalid));
            return;
        }
        new WalletApiClient().checkoutWithPassword(pin, getArguments().getString("checkout_card_id"), new NewServiceCallback() {
            @Override
            public void onResponse(Object response) {
                WalletApiClient.CheckoutResult paid = (WalletApiClient.CheckoutResult) response;
                Bundle result = new Bundle();
                result.putString("TransactionId", paid.transactionId);
                result.putString("CheckoutResourceUrl", paid.resourceUrl);
                MasterpassSdk.getInstance().callback.onCheckoutComplete(result);
                getActivity().finish();
            }

            @Override
            public void onErrorResponse(Object errorResponse) {
                ErrorResponse.Error error = ((ErrorResponse) errorResponse).errors.get(0);
                if ("INVALID_CREDENTIALS".equals(error.reasonCode) && ++wrongPins >= ATTEMPTS) {
                    leave();
                    listener.onAccountLocked();
                } else if ("NOT_SIGNED_IN".equals(error.reasonCode)) {
                    leave();
                    listener.onSignOut();
                } else {
                    pinField.setError(error.message);
                    listener.onRefresh();
                }
            }

            @Override
            public void onFail(MasterpassError error) {
                pinField.setError(error.message());
            }
        });
    }
}
