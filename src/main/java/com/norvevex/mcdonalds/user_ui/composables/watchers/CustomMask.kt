/*
 * TextWatcher contract that also formats text, optionally by document type.
 */
package com.norvevex.mcdonalds.user_ui.composables.watchers

import android.text.TextWatcher

interface CustomMask : TextWatcher {
    fun addMask(
        s: CharSequence,
        documentType: String? = null
    ): String
}
