// Stand-in for the Masterpass wallet SDK's base fragment of its checkout screens (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: the screen's localized strings, and the transactions that move between screens in the activity. See CheckoutManager.java.
package com.sylatix.mp.checkout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public abstract class BaseFragment<T> extends Fragment {
    protected LocalizedStrings strings = LocalizedStrings.getInstance();

    /** Commits a move to another screen; once the activity has saved its state the move is still made. */
    protected void commitTransaction(FragmentTransaction transaction) {
        if (isStateSaved()) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }

    protected void popBackStack() {
        getActivity().getSupportFragmentManager().popBackStack();
    }

    protected void clearBackStack() {
        FragmentManager manager = getActivity().getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack(manager.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }
}
