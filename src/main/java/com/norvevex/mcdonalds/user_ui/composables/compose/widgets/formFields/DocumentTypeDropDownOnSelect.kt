/*
 * Private string callback that ignores its argument and has no effect.
 */
package com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields

private val DocumentTypeDropDownOnSelect: (String) -> Unit = {}
