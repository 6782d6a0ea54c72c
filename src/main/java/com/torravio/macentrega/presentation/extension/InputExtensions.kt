package com.torravio.macentrega.presentation.extension

import android.text.TextWatcher
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.torravio.macentrega.presentation.util.MaskUtil
import com.torravio.macentrega.utils.MaskBuilder
import com.torravio.macentrega.utils.VtexUtils

/**
 * Marks a form field as required: its hint ends with an asterisk (once).
 */
fun addTextFildRequired(textInputLayout: TextInputLayout) {
  val hint = textInputLayout.hint?.toString().orEmpty()
  if (!hint.endsWith("*")) textInputLayout.hint = "$hint*"
}

/**
 * Formats the field as it is typed with the first mask, or with the first two (the shorter and
 * the longer) when more are given. The watcher is attached and returned so it can be removed.
 */
fun addMask(editText: EditText, masks: Array<String>,
    textChangeListener: MaskBuilder.ITextChangeListener?): TextWatcher {
  val watcher = if (masks.size > 1) {
    MaskBuilder.build(masks[0], masks[1], editText, textChangeListener)
  } else {
    MaskBuilder.build(masks[0], editText, textChangeListener)
  }
  editText.addTextChangedListener(watcher)
  return watcher
}

/**
 * Formats the phone field with the masks of the country in vtexUtils (MaskUtil).
 */
fun addPhoneMask(editText: EditText, vtexUtils: VtexUtils,
    textChangeListener: MaskBuilder.ITextChangeListener?): TextWatcher =
  addMask(editText, MaskUtil.getPhoneMask(vtexUtils), textChangeListener)

/**
 * Attaches the watcher to the layout's text field (nothing when it has none) and returns it.
 */
fun TextInputLayout.addMask(textChangeListener: TextWatcher): TextWatcher {
  editText?.addTextChangedListener(textChangeListener)
  return textChangeListener
}
