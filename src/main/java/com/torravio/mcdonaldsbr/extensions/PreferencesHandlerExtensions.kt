package com.torravio.mcdonaldsbr.extensions

import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler

/**
 * The session country, empty until the user has picked one.
 */
val PreferencesHandler.sessionCountry: String
    get() = getSessionCountry().orEmpty()
