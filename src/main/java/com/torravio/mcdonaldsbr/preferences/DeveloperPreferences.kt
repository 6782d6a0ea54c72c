/*
 * A contract that exposes whether a developer option is enabled and lets callers show it.
 */
package com.torravio.mcdonaldsbr.preferences

interface DeveloperPreferences {
    val isEnabled: Boolean
    fun show()
}
