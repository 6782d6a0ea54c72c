/*
 * Shows a close button and a secure-payment label whose text comes from getYunoTag; setUpView must
 * be called to make the close button work.
 */
package com.valrenix.payments.features.payment.ui.screens

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.valrenix.payments.R
import com.valrenix.payments.base.extensions.getYunoTag

class NequiScreen(val context: Context) {
    val view: View = View.inflate(context, R.layout.nequi_screen, null)
    private val textViewSecure: TextView = view.findViewById(R.id.textView_secure_payment)

    init {
        setUpText()
    }

    fun setUpView(onClose: () -> Unit) {
        view.findViewById<ImageView>(R.id.imageView_close).setOnClickListener {
            onClose.invoke()
        }
    }

    private fun setUpText() {
        // Runs from init, so the label is filled even if setUpView is never called.
        textViewSecure.text = getYunoTag(context)
    }
}
