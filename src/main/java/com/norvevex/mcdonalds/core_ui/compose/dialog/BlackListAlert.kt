/*
 * Shows a dialog fragment that renders PermanentPhoneBlocking from SupportActions and click
 * callbacks given to newInstance. The actions travel in the arguments bundle, but the callbacks
 * sit in plain fields. When Android re-creates the fragment, only the arguments are restored, so
 * the callbacks fall back to their no-op defaults.
 */
package com.norvevex.mcdonalds.core_ui.compose.dialog

import android.content.DialogInterface
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.norvevex.mcdonalds.core_ui.compose.commons.base.dialog.BaseDialogComposeFragment
import com.norvevex.mcdonalds.core_ui.compose.dialog.composables.PermanentPhoneBlocking
import com.norvevex.mcdonalds.core_ui.compose.dialog.composables.VerificationAction
import com.norvevex.mcdonalds.core_ui.compose.widgets.help.ChatSupportUi
import com.norvevex.mcdonalds.core_ui.compose.widgets.help.SupportActions
import com.norvevex.mcdonalds.core_ui.utils.hasTiramisu33

internal class BlackListAlert : BaseDialogComposeFragment() {
    @Composable
    override fun ScreenContent() {
        val actions = (arguments?.run {
            // On API 33 and later, the typed BundleCompat lookup is used. Older releases use the
            // untyped getParcelable with a safe cast, so a wrong type yields null. If the
            // arguments are missing or the value is null, an empty SupportActions is used.
            if (hasTiramisu33()) BundleCompat.getParcelable(this, ARGS, SupportActions::class.java)
            else getParcelable<Parcelable>(ARGS) as? SupportActions
        } ?: SupportActions())

        PermanentPhoneBlocking(
            actions,
            VerificationAction(
                onFaqs = onFaqs,
                onCustomerSupport = onCustomerSupport,
                onWhatsappSupport = onWhatsappSupport
            )
        )
    }

    private var onFaqs: () -> Unit = {}
    private var onCustomerSupport: () -> Unit = {}
    private var onWhatsappSupport: (ChatSupportUi) -> Unit = {}
    /**
     * This stays null unless newInstance received onDismiss. It runs before the superclass handles
     * the dismiss.
     */
    private var onDismissCallback: (() -> Unit)? = null

    override fun onDismiss(dialog: DialogInterface) {
        onDismissCallback?.invoke()
        super.onDismiss(dialog)
    }

    companion object {
        /**
         * newInstance stores the SupportActions under this key, and ScreenContent reads them back
         * from it.
         */
        const val ARGS = "args"
        fun newInstance(
            supportActions: SupportActions,
            onWhatsappSupport: (ChatSupportUi) -> Unit,
            onFaqs: () -> Unit,
            onCustomerSupport: () -> Unit,
            onDismiss: (() -> Unit)? = null
        ): BlackListAlert =
            BlackListAlert().apply {
                this.onFaqs = onFaqs
                this.onCustomerSupport = onCustomerSupport
                this.onWhatsappSupport = onWhatsappSupport
                this.onDismissCallback = onDismiss
                this.arguments = bundleOf(ARGS to supportActions)
            }
    }
}
