// Stand-in for the Masterpass wallet SDK's checkout error dialog (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: a message with an OK button; its listener is told when it is dismissed. See CheckoutManager.java.
package com.sylatix.mp.checkout;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public final class CheckoutErrorDialogFragment extends DialogFragment {
    private DialogListener listener;

    public static CheckoutErrorDialogFragment newInstance(String message, DialogListener listener) {
        CheckoutErrorDialogFragment fragment = new CheckoutErrorDialogFragment();
        Bundle args = new Bundle();
        args.putString("message", message);
        fragment.setArguments(args);
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(requireArguments().getString("message"))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDialogDismiss();
        }
    }
}
