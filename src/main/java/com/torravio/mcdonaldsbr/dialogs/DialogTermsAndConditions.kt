/*
 * Shows a non-cancelable terms dialog with two actions. Accept opens the terms page, and skip only
 * closes the dialog. The view is inflated without a parent and styled first. It is then wrapped in
 * an AlertDialog, and both click handlers capture that dialog.
 */
package com.torravio.mcdonaldsbr.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.modules.terms.buildTermsConditionsUrl
import com.torravio.mcdonaldsbr.modules.terms.navigateToTermsConditionsView
import java.util.Locale

class DialogTermsAndConditions(private val activity: Activity, private val preferences: Preferences) {

    fun onCreateDialog(): Dialog {
        val inflater = activity.layoutInflater
        // With a null parent, the root element's layout params in the XML are not applied.
        val view = inflater.inflate(R.layout.alert_dialog_terms_and_conditions, null)
        initViews(view)

        val alertDialog =  AlertDialog.Builder(activity)
                .setView(view)
                .setCancelable(false)
                .create()

        view.findViewById<TextView>(R.id.dialogAcceptButton)!!.setOnClickListener {
            // Navigation starts before the dialog is dismissed.
            goToTerms()
            alertDialog.dismiss()
        }

        view.findViewById<TextView>(R.id.dialog_rate_skip_button)!!.setOnClickListener {
            alertDialog.dismiss();
        }

        return alertDialog
    }

    private fun initViews(view: View) {
        // ORing the flag keeps any paint flags the skip button already has.
        val barsUnderlined = view.findViewById<TextView>(R.id.dialog_rate_skip_button)!!
        // Adds underline to the paint flags the view already has.
        barsUnderlined.paintFlags = barsUnderlined.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    private fun goToTerms(){
        // A missing session country becomes an empty string. The language comes from the device's
        // default locale at click time.
        navigateToTermsConditionsView(activity, buildTermsConditionsUrl(preferences.sessionCountry ?: "", Locale.getDefault().language));
    }

}
