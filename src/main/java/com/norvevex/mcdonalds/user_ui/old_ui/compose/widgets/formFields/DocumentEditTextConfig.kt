/*
 * Document field settings, with a raw mask string defaulting to emptyString() and editing on by
 * default.
 */
package com.norvevex.mcdonalds.user_ui.old_ui.compose.widgets.formFields

import androidx.compose.ui.text.input.KeyboardType
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

class DocumentEditTextConfig(
    val keyboardType: KeyboardType,
    val isMandatory: Boolean = false,
    val mask: String = emptyString(),
    val isEditable: Boolean = true,
)
