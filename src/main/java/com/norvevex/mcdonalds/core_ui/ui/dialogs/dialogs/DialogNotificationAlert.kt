/*
 * Builds a non-cancelable alert dialog from the inflated notification layout and connects its two
 * text actions to the caller's callbacks. The settings text only invokes onOpenClicked, while the
 * skip text dismisses the dialog first and then calls onSkipListener. The dialog is returned
 * already created but not shown, so the caller still has to call show().
 */
package com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.norvevex.mcdonalds.core_ui.R
import com.norvevex.mcdonalds.core_ui.databinding.AlertDialogNotificationsBinding
import com.norvevex.mcdonalds.core_ui.handlers.spannable.ColorSpan
import com.norvevex.mcdonalds.core_ui.handlers.spannable.FontSpan
import com.norvevex.mcdonalds.core_ui.handlers.spannable.Underline
import com.norvevex.mcdonalds.core_ui.handlers.spannable.mergeSpans

fun createNotificationAlert(
    context: Context,
    onOpenClicked: () -> Unit,
    onSkipListener: () -> Unit
): Dialog {

    val layoutInflater = LayoutInflater.from(context)
    val binding = AlertDialogNotificationsBinding.inflate(layoutInflater)
    val dialog = AlertDialog.Builder(context)
        .setView(binding.root)
        .setCancelable(false)
        .create()

    // This clears the window background so only the layout's own drawing is visible, and the safe
    // call skips this step if no window is available.
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    // This leaves the dialog open, and because back and outside taps can't cancel it, the caller
    // must dismiss it itself.
    binding.tvNotificationSettings.setOnClickListener {
        onOpenClicked()
    }
    // The skip label is styled with the blue color, an underline and the speedee_regular font,
    // falling back to the default typeface when that font can't be loaded.
    binding.tvSkip.text = context
        .getString(R.string.alert_show_no_more)
        .mergeSpans(
            ColorSpan(ContextCompat.getColor(context, R.color.blue)),
            FontSpan(
                ResourcesCompat.getFont(context, R.font.speedee_regular) ?: Typeface.DEFAULT
            ),
            Underline()
        ).build()
    binding.tvSkip.setOnClickListener {
        dialog.dismiss()
        onSkipListener()
    }

    return dialog
}
