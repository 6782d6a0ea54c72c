package com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.VisualTransformation
import com.norvevex.mcdonalds.core_domain.domain.extensions.removeMask

// Re-applies the current mask to the raw input and returns the result stripped of mask characters
private val PhoneRowText = { input: String, internalMask: MutableState<VisualTransformation> ->
    {
        // Stripping first keeps existing mask characters from being counted as input when the mask
        // is applied again.
        val inputWithoutMask = input.removeMask()
        val maskedText = internalMask.value.filter(AnnotatedString(inputWithoutMask))

        // The mask runs only as an intermediate step; the caller always gets unmasked text.
        maskedText.text.text.removeMask()
    }
}
