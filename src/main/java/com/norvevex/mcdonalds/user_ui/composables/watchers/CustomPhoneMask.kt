/*
 * TextWatcher contract adding addPhoneMask, which returns formatted phone text.
 */
package com.norvevex.mcdonalds.user_ui.composables.watchers

import android.text.TextWatcher

interface CustomPhoneMask : TextWatcher {
    fun addPhoneMask(s: CharSequence): String
}
