/*
 * Immutable settings where only keyboardType must be given; mandatory defaults to false, editable
 * to true, and mask to emptyString().
 */
package com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields

import androidx.compose.ui.text.input.KeyboardType
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

class DocumentEditTextConfig(
    val keyboardType: KeyboardType,
    val isMandatory: Boolean = false,
    val mask: String = emptyString(),
    val isEditable: Boolean = true,
)
