/*
 * Creates a transparent-framed dialog that asks the user to enable notifications. One link opens
 * the system notification settings; the skip text is styled as a blue, underlined span with a
 * fallback font, and tapping it closes the dialog before calling the caller's onSkipListener.
 */
package com.torravio.mcdonaldsbr.dialogs

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.utils.openNotificationSettings
import com.torravio.mcdonaldsbr.utils.span.ColorSpan
import com.torravio.mcdonaldsbr.utils.span.FontSpan
import com.torravio.mcdonaldsbr.utils.span.Underline
import com.torravio.mcdonaldsbr.utils.span.mergeSpans

@SuppressLint("InflateParams")
fun createNotificationAlert(
    context: Context,
    onSkipListener: () -> Unit
): Dialog {
    val layout = LayoutInflater.from(context).inflate(
        R.layout.alert_dialog_notifications,
        null
    )

    val dialog = AlertDialog.Builder(context)
        .setView(layout)
        .create()

    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    layout.findViewById<TextView>(R.id.tvNotificationSettings)!!
        .setOnClickListener { context.openNotificationSettings() }

    layout.findViewById<TextView>(R.id.tvSkip)!!.text =
        mergeSpans(
                context.getString(R.string.alert_show_no_more),
                ColorSpan(context.resources.getColor(R.color.blue_link)),
                FontSpan(
                    ResourcesCompat.getFont(context, R.font.akzidenz_grotesk_regular) ?: Typeface.DEFAULT
                ),
                Underline()
            ).build()

    layout.findViewById<TextView>(R.id.tvSkip)!!
        .setOnClickListener {
            // Dismiss comes first so the dialog is already closing when the caller's callback
            // runs.
            dialog.dismiss()
            onSkipListener()
        }

    return dialog
}
