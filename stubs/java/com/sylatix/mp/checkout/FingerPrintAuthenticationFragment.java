// Stand-in for the Masterpass wallet SDK's fingerprint dialog (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: the device's fingerprint sensor (FingerprintManager) authenticates with the given crypto object and tells the listener; a device that can't (no sensor, no permission) answers an error at once. See CheckoutManager.java.
package com.sylatix.mp.checkout;

import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.sylatix.mp.checkout.merchant.R;

/**
 * Shows a prompt and starts fingerprint authentication on each onResume with a new
 * CancellationSignal, which onPause cancels. Success, failure, error, or a RuntimeException from
 * the sensor call each dismisses the dialog and then tells the listener. Failure reports
 * onFingerprintResult(false), while errors report onFingerprintError(false). The button dismisses
 * the dialog and calls onUsePassword.
 */
public final class FingerPrintAuthenticationFragment extends DialogFragment {
    private Listener listener;
    private FingerprintManager.CryptoObject cryptoObject;
    private CancellationSignal cancellation;

    public interface Listener {
        void onUsePassword();

        void onFingerprintResult(boolean fingerPrintAuthenticated);

        void onFingerprintSuccess();

        void onFingerprintError(boolean retry);
    }

    static FingerPrintAuthenticationFragment newInstance(Listener listener, FingerprintManager.CryptoObject cryptoObject) {
        FingerPrintAuthenticationFragment fragment = new FingerPrintAuthenticationFragment();
        fragment.listener = listener;
        fragment.cryptoObject = cryptoObject;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FormViews form = new FormViews(inflater.getContext());
        TextView prompt = new TextView(inflater.getContext());
        prompt.setText(R.string.wallet_fingerprint_prompt);
        form.root.addView(prompt);
        form.button(R.string.wallet_use_password, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                listener.onUsePassword();
            }
        });
        return form.root;
    }

    @Override
    public void onResume() {
        super.onResume();
        cancellation = new CancellationSignal();
        FingerprintManager manager = requireContext().getSystemService(FingerprintManager.class);
        try {
            manager.authenticate(cryptoObject, cancellation, 0, new FingerprintManager.AuthenticationCallback() {
                @Override
                public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                    dismiss();
                    listener.onFingerprintSuccess();
                }

                @Override
                public void onAuthenticationFailed() {
                    dismiss();
                    listener.onFingerprintResult(false);
                }

                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    dismiss();
                    listener.onFingerprintError(false);
                }
            }, null);
        } catch (RuntimeException e) {
            // No sensor, or no permission to use it.
            dismiss();
            listener.onFingerprintError(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        cancellation.cancel();
    }
}
