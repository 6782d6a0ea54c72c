// Stand-in for the Masterpass wallet SDK's PIN creation screen (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: after a passcode sign-in (a PIN reset among them) the user chooses a PIN, which RegisterPinUseCase registers with the wallet service; then the card selection follows. See CheckoutManager.java.
package com.sylatix.mp.checkout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.sylatix.mp.checkout.merchant.R;

/**
 * Lets the user choose a PIN and registers it with the wallet service for the session's wallet,
 * after checking it with FormViews.isPin. A result that arrives after the fragment is detached is
 * dropped. On success, the sign-in data passed under "register_pin_sign_in" fills a
 * CheckoutWithTokenFragment that replaces R.id.content. An error shows its message, the first one
 * for ErrorResponse, on the PIN field.
 */
public final class CreatePinFragment extends Fragment {
    private EditText pinField;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FormViews form = new FormViews(inflater.getContext());
        pinField = form.pinField();
        form.button(R.string.wallet_pin_create, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                registerPin();
            }
        });
        return form.root;
    }

    private void registerPin() {
        String pin = FormViews.text(pinField);
        if (!FormViews.isPin(pin)) {
            pinField.setError(getString(R.string.wallet_pin_invalid));
            return;
        }
        CheckoutSession session = CheckoutManager.getSession();
        RegisterPinUseCase useCase = new RegisterPinUseCase(new JsonSerializerWrapper(new JsonSerializer()), session.getRememberedWalletStore());
        ApiClient.getInstance().execute(useCase, new RegisterPinUseCase.RegisterPinUseCaseRequestValues(
                new RegisterPinRequest(session.getCheckoutInfo().walletId, pin)), new UseCase2.Callback() {
            @Override
            public void onResult(Object result) {
                if (!isAdded()) {
                    return;
                }
                if (result instanceof RegisterPinUseCase.RegisterPinUseCaseResponseValue) {
                    showCardSelection();
                } else if (result instanceof ErrorResponse) {
                    pinField.setError(((ErrorResponse) result).errors.get(0).message);
                } else if (result instanceof MasterpassError) {
                    pinField.setError(((MasterpassError) result).message());
                }
            }
        });
    }

    private void showCardSelection() {
        SigninCreatePinViewModel signIn = getArguments().getParcelable("register_pin_sign_in");
        CheckoutWithTokenViewModel.Builder builder = new CheckoutWithTokenViewModel.Builder();
        builder.walletId = CheckoutManager.getSession().getCheckoutInfo().walletId;
        builder.walletUserId = signIn.walletUserId;
        builder.paymentCards = signIn.paymentCards;
        builder.merchantName = signIn.merchantName;
        builder.merchantId = signIn.merchantId;
        builder.cartId = signIn.cartId;
        builder.checkoutId = signIn.checkoutId;
        builder.currency = signIn.currency;
        builder.amount = signIn.amount;
        builder.srcDigitalCardId = signIn.srcDigitalCardId;
        getParentFragmentManager().beginTransaction()
                .replace(R.id.content, CheckoutWithTokenFragment.newInstance(builder.build()))
                .commit();
    }
}
