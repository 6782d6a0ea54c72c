/*
 * Formats Brazilian document numbers while the user types. Every TextWatcher callback is forwarded
 * to the optional lambdas first, then afterTextChanged replaces the content with addMask's result.
 * getMask picks a CPF, CNPJ or RNE-style mask from the text or an explicit type, and the
 * String.addMask extension applies it.
 */
package com.norvevex.mcdonalds.user_ui.composables.watchers.document

import android.text.Editable
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.user_ui.composables.watchers.CustomMask
import java.util.Locale

class BRMaskWatcher(
    private val beforeDocumentChanged: (s: CharSequence?, start: Int, count: Int, after: Int) -> Unit = { _, _, _, _ -> },
    private val onDocumentChanged: (s: CharSequence?, start: Int, before: Int, count: Int) -> Unit = { _, _, _, _ -> },
    private val afterDocumentChanged: (s: Editable?) -> Unit = {}
) : CustomMask {

    private var isDeleting = false
    private var isRunning = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Only a single-character deletion skips reformatting; without this, erasing a separator
        // would have the mask put it straight back.
        isDeleting = count == 1 && count > after
        beforeDocumentChanged(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        onDocumentChanged(s, start, before, count)
    }

    override fun afterTextChanged(s: Editable?) {
        afterDocumentChanged(s)
        if (s.isNullOrEmpty()) return
        if (isRunning || isDeleting) return
        // clear and append re-enter this watcher, so the flag stops the rewrite from recursing.
        isRunning = true
        val ph = addMask(s)
        s.clear()
        s.append(ph)
        isRunning = false
    }

    override fun addMask(s: CharSequence, documentType: String?): String {
        val mask = getMask(s.toString(), documentType)
        // CPF, and non-blank CNPJ, input is reduced to digits; every other mask goes through
        // blockKeyboardIntoRne instead.
        val maskedValueString = if (mask == CPF_MASK || (mask == CNPJ_MASK && s.isNotBlank())) {
            s.toString().replace("[^\\d]".toRegex(), "")
        } else {
            blockKeyboardIntoRne(s.toString())
        }
        return maskedValueString.addMask(mask).uppercase(Locale.ROOT)
    }

    // Keeps the first character, only digits in the middle and a non-digit last character
    private fun blockKeyboardIntoRne(s: String): String {
        // For example, "A123456B" is eight characters without a hyphen, so noSpace is true: the
        // middle gives "123456", the last "B" is kept, and the mask yields "A123456-B".
        var maskedValue = ""
        if (s.isEmpty()) return s
        maskedValue += s.get(0)
        val noSpace = if (s.contains("-")) {
            s.length >= 9
        } else {
            s.length == 8
        }
        maskedValue += s.subSequence(1, if (noSpace) s.length - 1 else s.length).replace("[^\\d]".toRegex(), "")
        maskedValue += when {
            // Past nine characters, a trailing digit is dropped and the character before it
            // becomes the last one.
            s.length > 9 -> if (s.last().isDigit()) s.get(s.length - 2) else s.last()
            noSpace -> s.last().toString().replace("[0-9]".toRegex(), "")
            else -> ""
        }
        return maskedValue
    }

    companion object {
        private const val CPF_MASK = "###.###.###-##"
        private const val CNPJ_MASK = "##.###.###/####-##"
        private const val RNE_MASK = "A######-A"

        fun getMask(s: String, documentType: String? = null): String {
            return if (documentType.isNullOrEmpty()) {
                // Without a type, a leading letter selects RNE and a slash selects CNPJ;
                // everything else, including empty text, falls back to CPF.
                if (s.isNotEmpty() && s.first().isLetter()) RNE_MASK
                else if (s.contains("/")) CNPJ_MASK
                else CPF_MASK
            } else when(documentType) {
                "CPF" -> CPF_MASK
                "CNPJ" -> CNPJ_MASK
                else -> emptyString()
            }
        }
    }

}
