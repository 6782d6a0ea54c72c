/*
 * Turns uppercase input to lowercase with the default locale and keeps any spans of styled input.
 */
package com.torravio.mcdonaldsbr.utils

import android.text.InputFilter
import android.text.SpannableString
import android.text.Spannable
import android.text.Spanned
import android.text.TextUtils
import java.util.Locale

class AllLowerInputFilter : InputFilter {

    override fun filter(
        source: CharSequence, start: Int, end: Int, dest: Spanned?,
        dstart: Int, dend: Int
    ): CharSequence? {
        // The whole source is scanned, but only the start..end slice is returned, lowercased. For
        // example, typing "Ab" yields "ab". Returning null accepts the input unchanged.
        for (i in source.indices) {
            if (Character.isUpperCase(source[i])) {
                val origin = CharArray(end - start)
                TextUtils.getChars(source, start, end, origin, 0)
                val he = String(origin)

                val lowercase = he.lowercase(Locale.getDefault())

                // Spans are copied onto the lowercased text at the same offsets, so styling is
                // kept.
                if (source is Spanned) {
                    val s = SpannableString(lowercase)
                    TextUtils.copySpansFrom(source, start, end, null, s as Spannable, 0)
                    return s
                } else {
                    return lowercase
                }
            }
        }
        return null
    }
}
