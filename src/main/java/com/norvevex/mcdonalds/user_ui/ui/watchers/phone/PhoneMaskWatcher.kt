/*
 * Reformats phone input in place as the user types, by rewriting the whole text after each change.
 * afterTextChanged calls addPhoneMask, which strips everything but digits and lays the digits into
 * the # slots of the chosen pattern. The text is then cleared and the formatted string is
 * appended.
 */
package com.norvevex.mcdonalds.user_ui.ui.watchers.phone

import android.text.Editable
import com.norvevex.mcdonalds.user_ui.composables.watchers.CustomPhoneMask

class PhoneMaskWatcher(
    private val mask: String?,
    private val secondMask: String? = null
) : CustomPhoneMask {
    private var isDeleting = false
    private var isRunning = false
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        if (!editable.isNullOrEmpty()) {
            if (isRunning || isDeleting) {
                return
            }
            // Setting the flag before clear and append stops the text changes made here from
            // formatting the text again while this call is still running.
            isRunning = true
            val rawValue = addPhoneMask(editable)
            editable.clear()
            editable.append(rawValue)
            isRunning = false
        }
    }

    override fun addPhoneMask(s: CharSequence): String {
        if (mask != null) {
            // Dropping non-digits first removes the separators from the earlier pass, so input
            // that is already formatted is not formatted twice.
            val editableNumber = s.toString().replace("[^\\d]".toRegex(), "")
            var mask = mask
            // Switch to the second mask when there are more digits than the first mask has slots
            if(secondMask != null){
                val charCount = mask.count { it == '#' }
                if (editableNumber.length > charCount) {
                    mask = secondMask
                }
            }
            var maskedNumber = ""
            var i = 0

            for (mChar in mask.toCharArray()) {
                // The loop stops at the first slot with no digit left, so trailing separators are
                // not added; digits 1198 with the ten-digit Brazilian pattern give "(11) 98".
                if (i >= editableNumber.length) {
                    break
                }
                var character = mChar
                if (character == '#') {
                    character = editableNumber[i]
                    i++
                }
                maskedNumber += character
            }
            return maskedNumber.uppercase()
        }
        // With no pattern, the text comes back as typed.
        return s.toString()
    }
}
