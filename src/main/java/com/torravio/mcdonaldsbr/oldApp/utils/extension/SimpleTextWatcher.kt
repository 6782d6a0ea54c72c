/*
 * A TextWatcher with no-op defaults that forwards each text change as a String to a single
 * overridable onTextChanged.
 */
package com.torravio.mcdonaldsbr.oldApp.utils.extension

import android.text.Editable
import android.text.TextWatcher

interface SimpleTextWatcher : TextWatcher {

    /**
     * A null sequence is passed on as an empty string, so overriders never receive null.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
        onTextChanged((s ?: "").toString())

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun afterTextChanged(s: Editable?) = Unit

    fun onTextChanged(s: String) = Unit
}
