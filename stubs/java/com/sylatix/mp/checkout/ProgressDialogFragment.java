// Stand-in for the Masterpass wallet SDK's progress dialog (com.sylatix.mp.checkout), which no file of the project and no registry here has:
// one spinning progress indicator over the screen that cannot be cancelled; showing it again on the same screen while it shows keeps
// the one, hiding it closes it.
package com.sylatix.mp.checkout;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public final class ProgressDialogFragment {
    private static Progress shown;

    private ProgressDialogFragment() {
    }

    public static void show(FragmentManager fragmentManager) {
        if (shown != null && shown.getFragmentManager() == fragmentManager) {
            return;
        }
        hide();
        shown = new Progress();
        shown.setCancelable(false);
        fragmentManager.beginTransaction().add(shown, "ProgressDialogFragment").commitAllowingStateLoss();
    }

    public static void showProgress(FragmentManager fragmentManager) {
        show(fragmentManager);
    }

    public static void hide() {
        if (shown != null && shown.getFragmentManager() != null) {
            shown.dismissAllowingStateLoss();
        }
        shown = null;
    }

    public static void hideProgress() {
        hide();
    }

    public static void dismiss() {
        hide();
    }

    /** The dialog fragment that shows the indicator. */
    public static final class Progress extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Dialog dialog = new Dialog(requireContext());
            dialog.setContentView(new ProgressBar(requireContext()));
            return dialog;
        }
    }
}
