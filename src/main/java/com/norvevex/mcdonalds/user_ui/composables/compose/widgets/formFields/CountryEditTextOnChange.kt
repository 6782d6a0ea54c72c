/*
 * Private do-nothing callback that accepts a string and discards it.
 */
package com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields

private val CountryEditTextOnChange: (String) -> Unit = {}
