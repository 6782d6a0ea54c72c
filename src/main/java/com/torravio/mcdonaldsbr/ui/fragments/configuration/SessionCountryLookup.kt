/*
 * Function object that returns the session country from preferences, read afresh on every call
 * rather than cached.
 */
package com.torravio.mcdonaldsbr.ui.fragments.configuration

import com.torravio.mcdonaldsbr.extensions.sessionCountry

private class SessionCountryLookup(private val model: ConfigurationViewModel) : () -> String {

    override fun invoke(): String = model.preferences.sessionCountry

}
