/*
 * Builds a single-button alert dialog from a custom layout that shows the message and an
 * upper-cased button label. Tapping the button runs the optional listener and then dismisses the
 * dialog.
 */
package com.torravio.mcdonaldsbr.ui.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.widget.TextView

import com.torravio.mcdonaldsbr.R

import java.util.Locale

class DialogOneOption(
  private val activity: Activity,
  private val message: String,
  private val okText: String,
  private val dialogOkListener: (() -> Unit)?
) {

  fun onCreateDialog(): Dialog {

    val builder = AlertDialog.Builder(activity)
    val inflater = activity.layoutInflater
    val dialogView = inflater.inflate(R.layout.alert_dialog_error_message, null)

    dialogView.findViewById<TextView>(R.id.dialogMessage)!!.text = message
    dialogView.findViewById<TextView>(R.id.dialogAcceptButton)!!.text = okText.uppercase(Locale.getDefault())

    builder.setView(dialogView)

    val alertDialog = builder.create()

    // The click handler is attached after create() because it must capture the built dialog in
    // order to dismiss it.
    dialogView.findViewById<TextView>(R.id.dialogAcceptButton)!!.setOnClickListener {
      dialogOkListener?.invoke()
      alertDialog.dismiss()
    }
    return alertDialog
  }
}
