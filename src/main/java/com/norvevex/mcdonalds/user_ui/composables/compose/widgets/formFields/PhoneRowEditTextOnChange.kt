/*
 * Private string callback with an empty body that ignores any value passed.
 */
package com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields

private val PhoneRowEditTextOnChange: (String) -> Unit = {}
