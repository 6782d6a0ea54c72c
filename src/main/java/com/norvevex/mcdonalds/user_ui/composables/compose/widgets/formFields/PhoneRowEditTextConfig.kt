/*
 * Carries the settings for a phone-number form row: two composable text lambdas and two flags for
 * mandatory and editable.
 */
package com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norvevex.mcdonalds.core_ui.R

class PhoneRowEditTextConfig(
    val suffixHint: @Composable () -> String = { stringResource(R.string.profile_text_phone) },
    val suffixLabel: @Composable () -> String = { stringResource(R.string.profile_text_phone) },
    val isMandatory: Boolean = false,
    val isEditable: Boolean = true
)
