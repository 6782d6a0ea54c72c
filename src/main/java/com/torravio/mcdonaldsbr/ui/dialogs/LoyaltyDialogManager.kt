package com.torravio.mcdonaldsbr.ui.dialogs

import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider
import com.torravio.mcdonaldsbr.ui.loyalty.signup.LoyaltySignUpDialog
import com.torravio.mcdonaldsbr.ui.loyalty.signup.OpenSignUpLoyaltyFrom
import javax.inject.Inject

/**
 * Shows the loyalty dialogs over the current activity.
 */
class LoyaltyDialogManager @Inject constructor(
    private val currentActivityProvider: CurrentActivityProvider
) {

    /**
     * Opens the loyalty sign-up. onSuccess runs once the user has signed up, onDismiss when the
     * dialog closes without it, and onDestination after either, when the dialog is gone. Nothing is
     * shown when no activity is current or the sign-up is already on screen. A trailing lambda is
     * onDestination, as the coupon detail's retry takes it.
     */
    fun showLoyaltySignUpAlert(
        showCloseIcon: Boolean = true,
        showModal: Boolean = true,
        from: OpenSignUpLoyaltyFrom = OpenSignUpLoyaltyFrom.OTHER,
        onDismiss: () -> Unit = {},
        onSuccess: () -> Unit = {},
        onDestination: () -> Unit = {}
    ) {
        val fragmentManager = currentActivityProvider.activity?.supportFragmentManager ?: return
        if (fragmentManager.findFragmentByTag(LOYALTY_SIGN_UP_TAG) != null) return
        LoyaltySignUpDialog.newInstance(showCloseIcon, showModal, from, onSuccess, onDismiss, onDestination)
            .show(fragmentManager, LOYALTY_SIGN_UP_TAG)
    }

    private companion object {
        const val LOYALTY_SIGN_UP_TAG = "LoyaltySignUpDialog"
    }
}
