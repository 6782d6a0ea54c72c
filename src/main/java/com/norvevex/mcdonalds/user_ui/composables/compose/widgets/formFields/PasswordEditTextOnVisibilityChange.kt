/*
 * Private boolean callback that ignores the visibility flag it receives.
 */
package com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields

private val PasswordEditTextOnVisibilityChange: (Boolean) -> Unit = {}
