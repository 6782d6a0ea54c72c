/*
 * Builds a non-cancelable alert that offers to open the system notification settings or to skip.
 * The inflated layout provides two text views. The settings one opens the settings screen; the
 * skip one shows an underlined, link-coloured label, dismisses the dialog and then runs the
 * callback.
 */
package com.torravio.mcdonaldsbr.oldApp.dialogs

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
import com.torravio.mcdonaldsbr.oldApp.utils.openNotificationSettings
import com.torravio.mcdonaldsbr.oldApp.utils.span.ColorSpan
import com.torravio.mcdonaldsbr.oldApp.utils.span.FontSpan
import com.torravio.mcdonaldsbr.oldApp.utils.span.Underline
import com.torravio.mcdonaldsbr.oldApp.utils.span.mergeSpans

fun createNotificationAlert(context: Context, onSkipListener: () -> Unit): Dialog {
    val view = LayoutInflater.from(context).inflate(R.layout.alert_dialog_notifications, null)

    val dialog = AlertDialog.Builder(context)
        .setView(view)
        .setCancelable(false).create()
        .apply {
            // Clears the default window background so that only the inflated layout is drawn.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

    // Tapping settings leaves the dialog open; since the dialog can't be cancelled, only skip
    // closes it.
    view.findViewById<TextView>(R.id.tvNotificationSettings)!!.setOnClickListener {
        context.openNotificationSettings()
    }

    view.findViewById<TextView>(R.id.tvSkip)!!.apply {
        // The three spans are merged onto the string, and build() yields the styled text. The font
        // falls back to Typeface.DEFAULT when the resource can't be loaded.
        text = context.getString(R.string.alert_show_no_more).mergeSpans(
            ColorSpan(context.resources.getColor(R.color.blue_link)),
            FontSpan(ResourcesCompat.getFont(context, R.font.akzidenz_grotesk_regular) ?: Typeface.DEFAULT),
            Underline()
        ).build()
    }.setOnClickListener { dialog.dismiss().also { onSkipListener() } }

    return dialog
}
