/*
 * Persists hasEcommerce in the app's default SharedPreferences under one key. Reads return false
 * until the key is first written.
 */
package com.norvevex.mcdonalds.menu_ui.preferences

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

class MenuPreferencesHandlerImpl(
    context: Context
) : MenuPreferencesHandler {

    private val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    /**
     * A single Editor is created at construction and reused by every setter call; apply writes to
     * disk asynchronously.
     */
    private val edit = sharedPreferences.edit()

    override var hasEcommerce: Boolean
        get() = sharedPreferences.getBoolean(HAS_ECOMMERCE, false)
        set(value) {  edit?.putBoolean(HAS_ECOMMERCE, value)?.apply()  }

    // Shared preferences KEYS

    companion object {
        private const val HAS_ECOMMERCE = "has_ecommerce"
    }


}
