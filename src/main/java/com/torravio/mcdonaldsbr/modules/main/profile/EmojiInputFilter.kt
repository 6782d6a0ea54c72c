package com.torravio.mcdonaldsbr.modules.main.profile

import android.text.InputFilter
import android.text.Spanned

internal object EmojiInputFilter : InputFilter {

    /**
     * Any disallowed character rejects the whole inserted chunk by returning "", so a paste with
     * one emoji inserts nothing. Returning null keeps the input unchanged.
     */
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        //this loop will iterate on added characters only
        for (index in start until end) {
            // Checking SURROGATE per char catches every symbol outside the basic plane, since
            // those arrive as surrogate pairs.
            val type = Character.getType(source[index])
            //in case character of the iteration is of type OTHER_SYMBOL or SURROGATE
            if (type == Character.OTHER_SYMBOL.toInt() || type == Character.SURROGATE.toInt()) {
                return ""
            }
        }
        //in case no added character is of type OTHER_SYMBOL or SURROGATE
        return null
    }
}
