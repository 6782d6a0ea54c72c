/*
 * Reads, writes and removes string values by PreferencesKey in one private SharedPreferences file,
 * looked up from the given Context on every call. Writes use apply, so they return before the
 * change reaches disk.
 */
package com.valrenix.payments.preferences

import android.content.Context
import android.content.SharedPreferences

private const val PREFERENCES_NAME = "com.valrenix.payments.preferences"

/** Keeps the SDK's session values (checkout, customer, country, API key) between launches. */
class PrefsManager {

    private fun preferences(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Both a missing entry and a null return fall back to the key's default.
     */
    fun getString(context: Context, key: PreferencesKey<String>): String =
        preferences(context).getString(key.name, key.defaultValue) ?: key.defaultValue

    fun set(context: Context, key: PreferencesKey<String>, value: String?) {
        preferences(context).edit().putString(key.name, value).apply()
    }

    fun remove(context: Context, key: PreferencesKey<*>) {
        preferences(context).edit().remove(key.name).apply()
    }
}
