/*
 * Reformats phone input in place as the user types. After each edit, afterTextChanged strips the
 * text to digits with addPhoneMask and lays the digits over a mask: each '#' slot takes one digit
 * and every other character is copied as it is. The result then replaces the Editable's contents.
 * A flag stops the rewrite's own change events from starting the process again.
 */
package com.norvevex.mcdonalds.user_ui.old_ui.watchers.phone

import android.text.Editable
import com.norvevex.mcdonalds.user_ui.composables.watchers.CustomPhoneMask

class PhoneMaskWatcher(private val mask: String?, private val secondMask: String? = null) :
    CustomPhoneMask {

    /**
     * Set while afterTextChanged rewrites the Editable, so the change events caused by clear and
     * append return early instead of recursing.
     */
    private var isRunning = false
    private var isDeleting = false

    override fun addPhoneMask(s: CharSequence): String =
        mask?.let {
            val newInput = s.toString().replace("[^\\d]".toRegex(), "")
            // The second mask is used once the digits no longer fit into the first one
            val selectedMask = if (secondMask != null && newInput.length > it.count { char -> char == '#' }) {
                secondMask
            } else {
                it
            }
            var i = 0
            var result = ""
            // For mask "## #### ####" and the digits 112, the loop yields "11 2": output stops
            // after the last digit, so no trailing literal characters are added.
            for (m in selectedMask.toCharArray()) {
                if (i >= newInput.length) {
                    break
                }
                result += if (m == '#') newInput[i++] else m
            }
            result.uppercase()
        } ?: run {
            // With no mask the text comes back as typed, non-digits included.
            s.toString()
        }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun afterTextChanged(editable: Editable?) {
        // Empty input is left alone, so clearing the field never runs the mask.
        if (editable.isNullOrEmpty() || isRunning || isDeleting) return
        isRunning = true
        val editableValue = addPhoneMask(editable!!)
        editable.clear()
        editable.append(editableValue)
        isRunning = false
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
