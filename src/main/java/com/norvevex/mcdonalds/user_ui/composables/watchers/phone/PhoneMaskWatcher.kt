/*
 * Formats phone input against a mask as the user types. afterTextChanged passes the text to
 * addPhoneMask, which strips it to digits and lays them into the mask's '#' slots, then replaces
 * the field's contents with the result. The isRunning flag keeps that rewrite, which fires the
 * watcher again, from recursing.
 */
package com.norvevex.mcdonalds.user_ui.composables.watchers.phone

import android.text.Editable
import com.norvevex.mcdonalds.user_ui.composables.watchers.CustomPhoneMask
import java.util.Locale

class PhoneMaskWatcher(private val mask: String?, private val secondMask: String? = null):
    CustomPhoneMask {

    private var isRunning = false
    private var isDeleting = false

    override fun addPhoneMask(s: CharSequence): String {
        var phone = ""
        mask?.let {
            var localMask = it
            var index = 0
            val text = s.toString().replace("[^\\d]".toRegex(), "")

            secondMask?.let {
                // Use the second mask when the number has more digits than the first mask holds
                if (text.length > localMask.count { char -> char == '#' }) {
                    localMask = it
                }
            }

            // Literals are copied until the digits run out, so no trailing literal is left: with
            // mask "(##) ####-####", the digits 1199998888 give "(11) 9999-8888" and the digits
            // 123 give "(12) 3".
            for (char in localMask.toCharArray()) {
                if (index >= text.length) break

                phone += if (char == '#') {
                    text[index++]
                } else {
                    char
                }
            }
            return phone.uppercase(Locale.ROOT)
        }
        // With no mask, the input comes back exactly as typed, non-digit characters included.
        return s.toString()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
       // Nothing to do, implemented for CustomPhoneMask
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
       // Nothing to do, implemented for CustomPhoneMask
    }

    override fun afterTextChanged(editable: Editable?) {
        editable?.let {
            if (editable.isNotEmpty() && !isRunning && !isDeleting) {
                isRunning = true
                val mask = addPhoneMask(editable)
                editable.clear()
                editable.append(mask as CharSequence)
                isRunning = false
            }
        }
    }
}
