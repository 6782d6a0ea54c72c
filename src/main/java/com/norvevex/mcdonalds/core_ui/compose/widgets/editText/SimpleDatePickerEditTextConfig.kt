package com.norvevex.mcdonalds.core_ui.compose.widgets.editText

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

/**
 * Data class for Simple DatePicker EditText Properties
 *
 * @property startValue Initial value
 * @property labelText String representing the EditText label text if is not [hintText]
 * @property hintText String representing the EditText hint text
 * @property minAge Minimal age required
 * @property error Not null if EditText need to be validate, In the case of this EditText [startValue] or [hintText].
 * its needed to predefine a valid data to show a default date.
 * @property isMandatory Makes edit text mandatory
 */
data class SimpleDatePickerEditTextConfig(
    val startValue: String? = null,
    val labelText: String = emptyString(),
    val hintText: String? = null,
    val minAge: Int = 0,
    val error: String? = null,
    val isMandatory: Boolean = false
)
