/*
 * Two constants, each paired with its lowercase string form.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home

enum class ShowNotificationAlert(val value: String) {
    TRUE("true"),
    FALSE("false")
}
