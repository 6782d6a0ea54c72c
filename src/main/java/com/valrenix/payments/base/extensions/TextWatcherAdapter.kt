/*
 * Gives every TextWatcher callback an empty body, so subclasses override only the callbacks they
 * need.
 */
package com.valrenix.payments.base.extensions

import android.text.Editable
import android.text.TextWatcher

abstract class TextWatcherAdapter : TextWatcher {
    override fun afterTextChanged(text: Editable) {}
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
}
