/*
 * Takes a state and returns an action that flips its flag each time it is called, for example
 * false to true.
 */
package com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields

import androidx.compose.runtime.MutableState

private val PasswordVisibilityToggle = { passwordVisible: MutableState<Boolean> ->
    { passwordVisible.value = !passwordVisible.value }
}
