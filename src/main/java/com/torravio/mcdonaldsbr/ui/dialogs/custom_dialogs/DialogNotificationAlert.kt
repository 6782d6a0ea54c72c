/*
 * Builds a non-cancelable dialog that asks the user to turn on notifications. One link opens
 * notification settings through the use case. The other, a blue underlined link, dismisses the
 * dialog and calls onSkipListener. The caller must show the returned dialog.
 */
package com.torravio.mcdonaldsbr.ui.dialogs.custom_dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.AlertDialogNotificationsBinding
import com.torravio.usecases.system.OpenNotificationSettingsUseCase
import com.norvevex.mcdonalds.core_ui.handlers.spannable.ColorSpan
import com.norvevex.mcdonalds.core_ui.handlers.spannable.FontSpan
import com.norvevex.mcdonalds.core_ui.handlers.spannable.Underline
import com.norvevex.mcdonalds.core_ui.handlers.spannable.mergeSpans

fun createNotificationAlert(
    context: Context,
    openNotificationSettings: OpenNotificationSettingsUseCase,
    onSkipListener: () -> Unit
): Dialog {

    val alertDialogNotificationsBinding = AlertDialogNotificationsBinding.inflate(
        LayoutInflater.from(context)
    )

    val dialog = AlertDialog.Builder(context)
        .setView(alertDialogNotificationsBinding.root)
        .setCancelable(false)
        .create()

    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    alertDialogNotificationsBinding.tvNotificationSettings.setOnClickListener {
        // Does not dismiss, so the dialog is still open when the user returns from settings.
        openNotificationSettings()
    }

    alertDialogNotificationsBinding.tvSkip.text = context.getString(R.string.alert_show_no_more)
        .mergeSpans(
            ColorSpan(ContextCompat.getColor(context, R.color.blue)),
            FontSpan(
                ResourcesCompat.getFont(context, R.font.speedee_regular) ?: Typeface.DEFAULT
            ),
            Underline()
        ).build()

    alertDialogNotificationsBinding.tvSkip.setOnClickListener {
        // Dismisses before the callback runs, so the callback never sees the dialog still open.
        dialog.dismiss()
        onSkipListener()
    }

    return dialog
}
