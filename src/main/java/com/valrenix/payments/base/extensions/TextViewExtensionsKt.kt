/*
 * Adds a debounced text listener to a TextView. Each edit cancels the pending countdown and starts
 * a new one, so the callback runs once, with the current text, DEBOUNCE_TIME milliseconds after
 * the last edit.
 */
package com.valrenix.payments.base.extensions

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

private const val DEBOUNCE_TIME = 1000L

internal inline fun TextView.afterTextChangedDelayed(crossinline afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        var timer: CountDownTimer? = null

        override fun afterTextChanged(editable: Editable?) {
            timer?.cancel()
            // The tick interval equals the duration, so onTick has no work and only onFinish
            // matters.
            timer = object : CountDownTimer(DEBOUNCE_TIME, DEBOUNCE_TIME) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() = afterTextChanged.invoke(editable.toString())
            }.start()
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
    })
}
