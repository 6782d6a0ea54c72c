/*
 * Input helpers for EditText and TextInputLayout: callbacks that forward the current text as a
 * String, a validator that toggles the layout's error state and trailing icon, and a text color
 * setter. Each listener helper adds a new TextWatcher and none is removed here, so calling one
 * twice gives two callbacks per change.
 */
package com.torravio.mcdonalds.ui.extensions

import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import com.google.android.material.textfield.TextInputLayout

fun EditText.onTextChanged(onTextChanged: (text: String) -> Unit) {
  addTextChangedListener(object : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
    }
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      onTextChanged.invoke(s.toString())
    }
  })
}

fun EditText.onAfterTextChanged(onAfterTextChanged: (text: String) -> Unit) {
  addTextChangedListener(object : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
      onAfterTextChanged.invoke(s.toString())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

  })
}

/**
 * Runs validator on the current text; nothing happens when the layout has no EditText.
 */
fun TextInputLayout.validate(
  validator: (String) -> Boolean,
  errorMessage: String = "",
  errorIcon: Int? = null
) {
  this.editText?.let {
    if (validator(it.text.toString())) {
      error = null
      isErrorEnabled = false
      // Clears every compound drawable on the field, not just an error icon.
      it.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    } else {
      error = errorMessage
      isErrorEnabled = true
      // Without errorIcon the drawables stay as they were, so an earlier icon may remain.
      errorIcon?.let { icon ->
        it.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0)
      }
    }
  }
}

/**
 * color is a color resource id, resolved here into a color value.
 */
fun EditText.setColor(color: Int){
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      @Suppress("DEPRECATION")
      setTextColor(resources.getColor(color))
    }else{
      setTextColor(resources.getColor(color, null))
    }
}
