// Stand-in for the Masterpass wallet SDK's PIN sign-in screen (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: the account of the sign-in signs in with its wallet PIN through the wallet service; then the card selection follows. See CheckoutManager.java.
package com.sylatix.mp.checkout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.sylatix.mp.checkout.merchant.R;

public final class SignInWithPinFragment extends Fragment {
    private EditText pinField;

    static SignInWithPinFragment newIntance(SignIn signIn) {
        SignInWithPinFragment fragment = new SignInWithPinFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("SIGN_IN_KEY", signIn);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FormViews form = new FormViews(inflater.getContext());
        pinField = form.pinField();
        form.button(R.string.wallet_pin_sign_in, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signIn();
            }
        });
        return form.root;
    }

    private void signIn() {
        final SignIn signIn = getArguments().getParcelable("SIGN_IN_KEY");
        new WalletApiClient().signInWithPin(signIn.account, FormViews.text(pinField), new NewServiceCallback() {
            @Override
            public void onResponse(Object response) {
                CheckoutWithTokenViewModel.Builder builder = new CheckoutWithTokenViewModel.Builder();
                builder.walletId = signIn.walletId;
                builder.merchantId = signIn.merchantId;
                builder.paymentCards = ((SignInResponse) response).cards;
                getParentFragmentManager().beginTransaction()
                        .replace(R.id.content, CheckoutWithTokenFragment.newInstance(builder.build()))
                        .commit();
            }

            @Override
            public void onErrorResponse(Object errorResponse) {
                pinField.setError(((ErrorResponse) errorResponse).errors.get(0).message);
            }

            @Override
            public void onFail(MasterpassError error) {
                pinField.setError(error.message());
            }
        });
    }
}
