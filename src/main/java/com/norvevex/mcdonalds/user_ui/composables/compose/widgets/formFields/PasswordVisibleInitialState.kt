/*
 * Private factory creating a new MutableState set to false; each call returns an independent
 * state.
 */
package com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private val PasswordVisibleInitialState: () -> MutableState<Boolean> = { mutableStateOf(false) }
