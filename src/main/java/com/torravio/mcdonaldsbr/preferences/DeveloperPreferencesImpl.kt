package com.torravio.mcdonaldsbr.preferences

import javax.inject.Inject

/**
 * Developer preferences as a release build has them: the More menu's entry stays hidden, and no
 * developer screen ships to open.
 */
class DeveloperPreferencesImpl @Inject constructor() : DeveloperPreferences {
    override val isEnabled: Boolean = false
    override fun show() = Unit
}
