/*
 * Lowercases text typed or pasted into an input field. The filter returns a lowercased replacement
 * for the inserted range, keeping any spans, or null to accept the input unchanged.
 */
package com.torravio.mcdonaldsbr.oldApp.utils

import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils

class AllLowerInputFilter : InputFilter {
  override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?,
    dstart: Int, dend: Int): CharSequence? {
    // Check if the original text doesn't have upperCase
    var i = 0
    // The scan covers all of source, not only start..end. At the first uppercase character it
    // rebuilds just start..end with the default locale, so inserted "AbC" becomes "abc".
    while (i < source.length) {
      if (Character.isUpperCase(source[i])) {
        val v = CharArray(end - start)
        TextUtils.getChars(source, start, end, v, 0)
        val s = String(v).lowercase(java.util.Locale.getDefault())

        if (source is Spanned) {
          val sp = SpannableString(s)
          // Spans are copied to offset 0 because s begins at start.
          TextUtils.copySpansFrom(source, start, end, null, sp as Spannable, 0)
          return sp
        } else {
          return s
        }
      }
      i++
    }
    return null
  }
}
