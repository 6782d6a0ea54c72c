/*
 * Formats a Brazilian document field as the user types. Each edit is first forwarded to the three
 * optional callbacks, and then the whole text is rewritten with the CPF mask, or with the RNE mask
 * when the first character is a letter. isDeleting, set in beforeTextChanged, skips masking during
 * single-character deletions. isRunning blocks the re-entry caused by rewriting the Editable.
 */
package com.torravio.mcdonaldsbr.ui.watchers

import android.text.Editable
import com.norvevex.mcdonalds.user_ui.composables.watchers.CustomMask

class CpfMaskWatcher(
    private val beforeDocumentChanged: (CharSequence?, Int, Int, Int) -> Unit = { _, _, _, _ -> },
    private val onDocumentChanged: (CharSequence?, Int, Int, Int) -> Unit = { _, _, _, _ -> },
    private val afterDocumentChanged: (Editable?) -> Unit = { _ -> }
) : CustomMask {

    // True while afterTextChanged rewrites the text, because clear and append fire this watcher
    // again.
    private var isRunning = false
    private var isDeleting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // a single removed character means the user is deleting, so no mask is reapplied
        isDeleting = count == 1 && count > after
        beforeDocumentChanged.invoke(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        onDocumentChanged.invoke(s, start, before, count)
    }

    override fun afterTextChanged(editable: Editable?) {
        afterDocumentChanged.invoke(editable)

        // The callbacks still run for every change, including the ones the mask skips.
        if (editable.isNullOrEmpty() || isRunning || isDeleting) return
        isRunning = true

        val editableInput = addMask(editable)
        editable.clear()
        editable.append(editableInput)

        isRunning = false
    }

    override fun addMask(s: CharSequence, documentType: String?): String {
        var finalString = ""
        // Only the first character picks the mask, so input that starts with a digit always gets
        // the CPF mask.
        val mask = if (s[0].isLetter()) RNE_MASK else CPF_MASK

        val initialMask = mask == CPF_MASK
        val document = when {
            initialMask && s.isNotBlank() -> s.replace("[^\\d]".toRegex(), "")
            else -> s.toString().blockKeyboardIntoRne()
        }

        var maskIndex = 0
        // Literal mask characters are appended before checking for more input, so '1234' gives
        // '123.4' and '123' gives '123.' with a trailing separator.
        for (m in mask.toCharArray()) {
            if (m != '#' && document.isNotEmpty()) {
                finalString += m
                continue
            }
            try {
                finalString += document[maskIndex]
            } catch (e: Exception) {
                break
            }
            maskIndex++
        }
        // Uppercasing turns a lowercase RNE letter capital, e.g. 'a123456b' becomes 'A123456-B'.
        return finalString.uppercase()
    }

    private fun String.blockKeyboardIntoRne(): String {
        // once the RNE reaches full length its last character is kept apart from the digit-only body
        val hasCheckDigit = if (contains("-")) length >= 9 else length == 8
        return this[0] + toString().substring(
            startIndex = 1,
            endIndex = if (hasCheckDigit) length - 1 else length
        ).replace("[^\\d]".toRegex(), "") +
            if (length > 9) {
                when {
                    // Past nine characters, a trailing digit is dropped and the character before
                    // it is kept, e.g. 'A123456-B1' yields 'A123456B'.
                    this.last().isDigit() -> this[this.length - 2].toString()
                    else -> this.last().toString()
                }
            } else when {
                // A digit in the check position is removed, e.g. 'A123456B' stays 'A123456B'
                // (masked to 'A123456-B'), but 'A1234567' becomes 'A123456'.
                hasCheckDigit -> this.last().toString().replace("[0-9]".toRegex(), "")
                else -> ""
            }
    }

    companion object {
        private const val RNE_MASK = "#######-#"
        private const val CPF_MASK = "###.###.###-##"
        private const val CNPJ_MASK = "##.###.###/####-##"
    }

}
