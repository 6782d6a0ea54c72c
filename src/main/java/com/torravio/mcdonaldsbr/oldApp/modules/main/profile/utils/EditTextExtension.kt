/*
 * Registers input masks on text fields as text watchers and returns each watcher; the EditText
 * form builds one through MaskBuilder, and the TextInputLayout form takes a ready one.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.profile.utils

import android.text.TextWatcher
import android.widget.EditText

import com.google.android.material.textfield.TextInputLayout

fun EditText.addMask(
    masks: Array<String>,
    textChangeListener: MaskBuilder.ITextChangeListener
): TextWatcher {

    // Only the first two patterns are used, and an empty array makes first() throw.
    val mascara = if (masks.size > 1) {
        MaskBuilder.build(
            masks.first(),
            masks[1],
            this,
            textChangeListener
        )
    } else {
        MaskBuilder.build(
            masks.first(),
            this,
            textChangeListener
        )
    }
    addTextChangedListener(mascara)
    return mascara
}

fun TextInputLayout.addMask(
    textChangeListener: TextWatcher
): TextWatcher {
    // A layout with no edit text registers nothing but still returns the watcher.
    editText?.addTextChangedListener(textChangeListener)
    return textChangeListener
}
