/*
 * A frameless intro dialog, inflated from intro_dialog, that can only be closed with its finish
 * button. That button logs a start-click analytics event and then stores false through
 * AppConfigurationManager.setShowCoachMark. Only after that does it dismiss, so the setting is
 * written before the dialog closes.
 */
package com.ralnotra.speechrec.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.ralnotra.speechrec.R
import com.ralnotra.speechrec.manager.AppConfigurationManager
import com.ralnotra.speechrec.utils.Analytics
import com.ralnotra.speechrec.utils.Initializer

class IntroDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppDialog)
        // Back press and outside taps are ignored, so the finish button is the only way out and
        // its logging and setting always run on close.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val rootView = inflater.inflate(R.layout.intro_dialog, container, false)

        val btn = rootView.findViewById<TextView>(R.id.finish)!!
        btn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Initializer.getAnalyticsCallback().logEvent(Analytics.HOME_CLIQUE_COMECAR)
                // Uses the button's own context, so no Activity reference is kept in this
                // fragment.
                AppConfigurationManager.setShowCoachMark(false, btn.context)
                dismiss()
            }
        })

        return rootView
    }
}
