/*
 * Shows a full-width dialog with a title and up to three buttons. newInstance stores the texts and
 * the cancelable flag in the fragment arguments, and keeps the callbacks in fields. initView reads
 * the arguments once the view exists. It hides the cancel and more buttons when they have no text
 * and gives the accept button a default label. Every button ends in dismiss, and onDismiss runs
 * the cancel callback unless accept set flagAccepted first.
 */
package com.torravio.mcdonalds.ui.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.torravio.mcdonalds.R
import com.torravio.mcdonalds.ui.extensions.hide
import com.torravio.mcdonalds.ui.extensions.screenSize

class GenericDialog : DialogFragment() {

    /**
     * Callbacks live only in these fields, not in the arguments, so a dialog the system recreates
     * from its arguments keeps its texts but falls back to these no-op defaults.
     */
    private var onDialogAccept: () -> Unit = {}
    private var onDialogCancel: () -> Unit = {}
    private var onDialogMore: () -> Unit = {}
    /**
     * Set only by the accept button, so onDismiss can tell acceptance apart from every other way
     * of closing.
     */
    private var flagAccepted: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.view_generic_dialog, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Widens the window to the full screen width each time the dialog starts; the height
        // follows the content.
        this.activity?.let { activity ->
            activity.screenSize()?.let { screen ->
                dialog?.window?.setLayout(screen.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }


    override fun onDismiss(dialog: DialogInterface) {
        // Runs for the cancel button, the more button, back or outside taps when cancelable, and
        // programmatic dismissal. So pressing more calls onDialogMore and then onDialogCancel.
        if(!flagAccepted) {
            onDialogCancel()
        }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {

        view?.findViewById<TextView>(R.id.generic_dialog_title)?.text = arguments?.getString(ARG_TITLE_TEXT)

        val cancelText = arguments?.getString(ARG_CANCEL_TEXT)
        val cancelButton = view?.findViewById<Button>(R.id.cancel_button)?.apply {
            text = cancelText
        }
        cancelButton?.hide(cancelText.isNullOrEmpty())

        val acceptText = arguments?.getString(ARG_ACCEPT_TEXT)
        view?.findViewById<Button>(R.id.accept_button)?.apply {
            // A null or empty accept text falls back to the default accept string, so this button
            // is never hidden.
            text = if (acceptText.isNullOrEmpty()) getString(R.string.alert_dialog_button_accept) else acceptText
        }

        val moreText = arguments?.getString(ARG_MORE_TEXT)
        val moreButton = view?.findViewById<Button>(R.id.more_button)?.apply {
            text = moreText
        }
        moreButton?.hide(moreText.isNullOrEmpty())

        arguments?.let {
            // Stays false unless the caller passed cancelable = true, so back and outside taps do
            // not close the dialog by default.
            isCancelable = it.getBoolean(ARG_CANCELABLE)
        }

        view?.findViewById<Button>(R.id.accept_button)?.setOnClickListener {
            // Must be set before dismiss(), because dismiss leads to onDismiss, which checks this
            // flag.
            flagAccepted = true
            onDialogAccept()
            dismiss()
        }
        view?.findViewById<Button>(R.id.cancel_button)?.setOnClickListener {
            dismiss()
        }
        view?.findViewById<Button>(R.id.more_button)?.setOnClickListener {
            onDialogMore()
            dismiss()
        }
    }

    companion object {

        const val ARG_TITLE_TEXT = "ARG_TITLE_TEXT"
        const val ARG_ACCEPT_TEXT = "ARG_ACCEPT_TEXT"
        const val ARG_CANCEL_TEXT = "ARG_CANCEL_TEXT"
        const val ARG_MORE_TEXT = "ARG_MORE_TEXT"
        const val ARG_CANCELABLE = "ARG_CANCELABLE"

        /**
         * A null callback leaves the matching no-op field in place. A null text hides the cancel
         * or more button, and a null cancelable is stored as false.
         */
        fun newInstance(
            title: String?,
            acceptText: String? = null,
            onAccept: (() -> Unit)? = {},
            cancelText: String? = null,
            onCancel: (() -> Unit)? = {},
            moreText: String? = null,
            onMore: (() -> Unit)? = {},
            cancelable: Boolean? = false
        ) =
            GenericDialog().apply {
                onAccept?.let { this.onDialogAccept = it }
                onCancel?.let { this.onDialogCancel = it }
                onMore?.let { this.onDialogMore = it }
                arguments = Bundle().apply {
                    putString(ARG_TITLE_TEXT, title)
                    putString(ARG_ACCEPT_TEXT, acceptText)
                    putString(ARG_CANCEL_TEXT, cancelText)
                    putString(ARG_MORE_TEXT, moreText)
                    putBoolean(ARG_CANCELABLE, cancelable ?: false)
                }
            }
    }
}
