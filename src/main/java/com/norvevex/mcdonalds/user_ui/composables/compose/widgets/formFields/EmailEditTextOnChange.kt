/*
 * Private string callback that discards its input and does nothing.
 */
package com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields

private val EmailEditTextOnChange: (String) -> Unit = {}
