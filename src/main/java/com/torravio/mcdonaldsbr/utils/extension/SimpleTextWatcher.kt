/*
 * Adapts TextWatcher so implementers override only the single-String onTextChanged, because the
 * other callbacks do nothing by default.
 */
package com.torravio.mcdonaldsbr.utils.extension

import android.text.Editable
import android.text.TextWatcher

interface SimpleTextWatcher : TextWatcher {
    override fun afterTextChanged(s: Editable?) = Unit
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null sequence is passed on as an empty string.
        val value: String = s?.toString() ?: ""
        onTextChanged(value)
    }

    fun onTextChanged(s: String) = Unit
}
