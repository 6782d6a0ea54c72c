/*
 * Builds an AlertDialog on an activity from a custom layout, with a message and up to three
 * optional buttons, but does not show it; the caller must call show(). The extension on a nullable
 * Activity does the work. The activity-first function turns null labels into empty ones and
 * forwards them. cancelable lets a caller chain the cancel setting onto the result. Each button
 * that gets a label runs its optional listener and then dismisses the dialog.
 */
package com.torravio.macentrega.components.dialog

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import com.torravio.macentrega.R
import com.torravio.macentrega.components.custom.McEntregaWhiteButton
import com.torravio.macentrega.components.custom.McEntregaYellowButton

/**
 * Convenience method to create an AlertDialog with the
 * most common options.
 *
 * @param message  String to display.
 *
 * @return the AlertDialog created.
 *
 */
fun Activity?.createMcDeliveryDialog(
    message: String,
    topWhiteButtonText: String = "",
    onTopButtonClickListener: View.OnClickListener? = null,
    mediumYellowButtonText: String = "",
    onMediumButtonClickListener: View.OnClickListener? = null,
    bottomYellowButtonText: String = "",
    onBottomButtonClickListener: View.OnClickListener? = null
): AlertDialog? {
    // A null or finishing activity gives null instead of a dialog, so callers must handle a null
    // result.
    if (this == null) {
        return null
    }
    if (this.isFinishing) {
        return null
    }

    // Inflated without a parent; the builder below attaches it as the dialog's content.
    val rootView = this
        .layoutInflater
        .inflate(R.layout.view_dialog_mcdelivery_layout, null)

    val dialogBuilder = AlertDialog
        .Builder(this)
        .setView(rootView)

    // The dialog is created before the buttons are wired so that each click lambda can capture it
    // and dismiss it.
    val dialog = dialogBuilder.create()

    rootView.requireViewById<TextView>(
        R.id.dialogMessage
    ).text = message

    // An empty label skips this block, so the button keeps the text and visibility the layout
    // gives it; requireViewById throws if the id is missing from the layout.
    if (topWhiteButtonText.isNotEmpty()) {
        rootView.requireViewById<McEntregaWhiteButton>(R.id.btOption1).text = topWhiteButtonText
        rootView.requireViewById<McEntregaWhiteButton>(R.id.btOption1).visibility = View.VISIBLE
        // The caller's listener runs first and then the dialog closes; with a null listener a
        // click only dismisses.
        rootView.requireViewById<McEntregaWhiteButton>(R.id.btOption1).setOnClickListener { v ->
            onTopButtonClickListener?.onClick(v)
            dialog.dismiss()
        }
    }

    if (mediumYellowButtonText.isNotEmpty()) {
        rootView.requireViewById<McEntregaYellowButton>(R.id.btOption2).text = mediumYellowButtonText
        rootView.requireViewById<McEntregaYellowButton>(R.id.btOption2).visibility = View.VISIBLE
        rootView.requireViewById<McEntregaYellowButton>(R.id.btOption2).setOnClickListener { v ->
            onMediumButtonClickListener?.onClick(v)
            dialog.dismiss()
        }
    }

    if (bottomYellowButtonText.isNotEmpty()) {
        rootView.requireViewById<McEntregaYellowButton>(R.id.btOk).text = bottomYellowButtonText
        rootView.requireViewById<McEntregaYellowButton>(R.id.btOk).visibility = View.VISIBLE
        rootView.requireViewById<McEntregaYellowButton>(R.id.btOk).setOnClickListener { v ->
            onBottomButtonClickListener?.onClick(v)
            dialog.dismiss()
        }
    }

    return dialog
}

/**
 * The same dialog for callers that hand the activity over as the first argument; a null label
 * leaves its button hidden.
 */
@JvmName("createMcDeliveryDialogFor")
fun createMcDeliveryDialog(
    activity: Activity?,
    message: String,
    topWhiteButtonText: String?,
    onTopButtonClickListener: View.OnClickListener?,
    mediumYellowButtonText: String?,
    onMediumButtonClickListener: View.OnClickListener?,
    bottomYellowButtonText: String?,
    onBottomButtonClickListener: View.OnClickListener?
): AlertDialog? = activity.createMcDeliveryDialog(message, topWhiteButtonText.orEmpty(),
    onTopButtonClickListener, mediumYellowButtonText.orEmpty(), onMediumButtonClickListener,
    bottomYellowButtonText.orEmpty(), onBottomButtonClickListener)

/**
 * Sets whether the dialog is cancelable or not.
 */
fun AlertDialog.cancelable(cancelable: Boolean): AlertDialog {
    // Returns the same dialog so the call can be chained onto createMcDeliveryDialog's result.
    setCancelable(cancelable)
    return this
}
