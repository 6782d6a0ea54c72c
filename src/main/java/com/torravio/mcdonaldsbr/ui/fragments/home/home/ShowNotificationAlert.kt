/*
 * Carries a true or false flag with its text form. checkSoftForceUpdate skips the update on TRUE.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home

enum class ShowNotificationAlert(val value: String) {
    TRUE("true"),
    FALSE("false")
}
