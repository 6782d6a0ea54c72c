/*
 * Shows an informational text built from two string resources in different text styles, plus a
 * close button wired in setUpView.
 */
package com.valrenix.payments.features.payment.ui.screens

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView
import com.valrenix.payments.R
import com.valrenix.payments.base.extensions.appendSpace

class NuPayScreen(private val context: Context) {

    private val view: View = View.inflate(context, R.layout.screen_nupay, null)
    private val textViewInfo: TextView = view.findViewById(R.id.textView_nupay_info)

    fun getView() = view

    fun setUpView(onClose: () -> Unit) {
        view.findViewById<View>(R.id.imageView_close).setOnClickListener {
            onClose.invoke()
        }

        // Each span starts at the length recorded before its append. For example, if part one has
        // 10 characters, the bold style covers 0 to 10, and the regular style covers from 10 to
        // the end, including whatever appendSpace adds.
        val spannableString = SpannableStringBuilder()
        val style1 = TextAppearanceSpan(context, R.style.TextSmall_NuPay_Bold)
        var initialValue = spannableString.length
        spannableString.append(context.getString(R.string.payment_nupay_info_1))
        // With INCLUSIVE_EXCLUSIVE, text inserted at the span's start takes the style, while text
        // appended at its end does not, so part two does not inherit the bold style.
        spannableString.setSpan(style1, initialValue, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val style2 = TextAppearanceSpan(context, R.style.TextSmall_NuPay)
        initialValue = spannableString.length
        spannableString.appendSpace(context.getString(R.string.payment_nupay_info_2))
        spannableString.setSpan(style2, initialValue, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        textViewInfo.text = spannableString
    }
}
