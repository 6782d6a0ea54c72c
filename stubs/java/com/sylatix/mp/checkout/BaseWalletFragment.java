// Stand-in for the Masterpass wallet SDK's base fragment of its wallet screens (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: the moves between the wallet's screens and the locked-account dialog. See CheckoutManager.java.
package com.sylatix.mp.checkout;

import androidx.fragment.app.FragmentTransaction;

import com.sylatix.mp.checkout.merchant.R;

public abstract class BaseWalletFragment<T> extends BaseFragment<T> {
    protected void performTransaction(FragmentTransaction transaction) {
        commitTransaction(transaction);
    }

    /** Leaves this screen for the one under it. */
    protected void popFragment() {
        popBackStack();
    }

    /** Leaves every screen on the back stack. */
    protected void popAllFragments() {
        clearBackStack();
    }

    /** Tells that the wallet account is locked; its button closes the checkout. */
    protected void showAccountLockDialog() {
        DialogBuilder.Builder builder = new DialogBuilder.Builder(getContext(), "mexErrorDialog");
        builder.title = strings.getString(R.string.validation_temporary_account_lockout_title);
        builder.message = strings.getString(R.string.validation_temporary_account_lockout_message);
        builder.listener = new DialogListener() {
            @Override
            public void onDialogDismiss() {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        };
        builder.build().show();
    }
}
