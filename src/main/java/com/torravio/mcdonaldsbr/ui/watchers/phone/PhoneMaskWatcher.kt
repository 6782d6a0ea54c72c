/*
 * Formats phone input by stripping non-digits and placing them into a '#' mask, and also watches
 * an editable field to rewrite it after typing. beforeTextChanged records whether the edit removes
 * characters, and afterTextChanged then skips formatting for deletions. It also skips its own
 * nested edit, and otherwise replaces the whole text with the masked result.
 */
package com.torravio.mcdonaldsbr.ui.watchers.phone

import android.text.Editable
import com.norvevex.mcdonalds.user_ui.composables.watchers.CustomPhoneMask

class PhoneMaskWatcher(
    private val mask: String?,
    private val secondMask: String? = null
) : CustomPhoneMask {
    /**
     * Set while afterTextChanged clears and appends the text, so the callbacks those edits fire
     * again return early.
     */
    private var isRunning = false
    private var isDeleting = false

    override fun addPhoneMask(s: CharSequence): String {
        return mask?.let {
            val value = s.toString().replace("[^\\d]".toRegex(), "")
            var selectedMask: String = it

            // Switch to the longer mask once the digits exceed the first mask's slots
            secondMask?.let {
                // For Brazil the first mask has 10 slots, so 11 digits select the eleven-digit
                // mask.
                selectedMask = if(value.length > mask.count { it =='#' }) secondMask else mask
            }

            var cont = 0
            var formatted = ""
            for (element in selectedMask.toCharArray()) {
                // Stops at the last digit, so "123" in the Brazil mask becomes "(12) 3" with no
                // trailing literals; digits beyond the mask's slots are dropped.
                if (cont >= value.length) {
                    break
                }

                var c = element
                if (c == '#') {
                    c = value[cont]
                    cont++
                }

                formatted += c
            }

            formatted.uppercase()
        } ?: s.toString()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // An edit that replaces more characters than it inserts is a deletion; reformatting then
        // would put back a separator the user just erased.
        isDeleting = count > after
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        return
    }

    override fun afterTextChanged(s: Editable?) {
        if (s.isNullOrEmpty() || isRunning || isDeleting) return

        isRunning = true
        val editable = addPhoneMask(s)

        s.clear()
        s.append(editable)
        isRunning = false
    }
}
