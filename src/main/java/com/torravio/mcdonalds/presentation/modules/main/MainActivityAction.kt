/*
 * Lists the actions the main screen can receive, each paired with a string value.
 */
package com.torravio.mcdonalds.presentation.modules.main

enum class MainActivityAction(val value: String) {
    NONE("none"),
    SHOW_VERIFY_PHONE("showVerifyPhone");
}
