/*
 * Supplies the InputFilter array for a text field: a 50-character cap, then a character-type check
 * over each inserted span.
 */
package com.norvevex.mcdonalds.user_ui.composables.watchers

import android.text.InputFilter

class EditTextEmojiFilter {
    companion object {
        // Limits the length and rejects input containing surrogates or other symbols (e.g. emoji)
        fun getFilter(): Array<InputFilter> {
            return arrayOf(
                InputFilter.LengthFilter(50),
                InputFilter { source, start, end, _, _, _ ->
                    for (index in start until end) {
                        val type = Character.getType(source[index])
                        if (
                            type == Character.SURROGATE.toInt() ||
                            type == Character.OTHER_SYMBOL.toInt()
                        ) {
                            // One bad character rejects the whole inserted span, not just itself;
                            // the null below keeps the source exactly as typed.
                            return@InputFilter ""
                        }
                    }
                    null
                }
            )
        }
    }
}
