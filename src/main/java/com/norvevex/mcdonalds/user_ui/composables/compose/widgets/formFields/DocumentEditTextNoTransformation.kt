/*
 * Private factory returning VisualTransformation.None, so text is displayed exactly as entered,
 * with no mask.
 */
package com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields

import androidx.compose.ui.text.input.VisualTransformation

private val DocumentEditTextNoTransformation: () -> VisualTransformation = { VisualTransformation.None }
