/*
 * Holds a preview lambda that stacks seven EditableChipTextField instances in a white Column,
 * aligned to the top and start. Each instance gets spacing16 of bottom padding, so the
 * combinations of chipText, placeholder, isSelected and isModalActive can be compared side by
 * side. Every callback is an empty lambda, so the chips show fixed states and typing, clicking or
 * focusing changes nothing.
 */
package com.norvevex.mcdonalds.core_ui.compose.widgets.texts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.white

@Suppress("ktlint:standard:function-naming")
internal val editableChipTextFieldStatesPreview: @Composable (() -> Unit) =
    {
        Column(
            modifier = Modifier.background(white),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A selected chip with a value and no placeholder; isModalActive is left at its
            // default.
            EditableChipTextField(
                chipText = "$2,00",
                onValueChange = {},
                modifier =
                    Modifier.padding(
                        bottom = spacing16,
                    ),
                onTextChanged = {},
                isSelected = true,
                onClick = {},
                onFocusChanged = {},
            )
            // A chip with both a value and a placeholder; isSelected is left at its default.
            EditableChipTextField(
                chipText = "$4,00",
                onValueChange = {},
                placeholder = "Otra cantidad",
                modifier =
                    Modifier.padding(
                        bottom = spacing16,
                    ),
                onTextChanged = {},
                onClick = {},
                onFocusChanged = {},
            )
            // With chipText null and the modal flag off, only the placeholder is given as text.
            EditableChipTextField(
                chipText = null,
                onValueChange = {},
                placeholder = "Otro porcentaje",
                modifier =
                    Modifier.padding(
                        bottom = spacing16,
                    ),
                onTextChanged = {},
                isModalActive = false,
                onClick = {},
                onFocusChanged = {},
            )
            // Same arguments as the previous chip except the placeholder, so only the hint text
            // differs between the two.
            EditableChipTextField(
                chipText = null,
                onValueChange = {},
                placeholder = "Otra cantidad",
                modifier =
                    Modifier.padding(
                        bottom = spacing16,
                    ),
                onTextChanged = {},
                isModalActive = false,
                onClick = {},
                onFocusChanged = {},
            )
            // Matches the first chip except that isModalActive is set to false, so the two show
            // how that flag changes a selected chip.
            EditableChipTextField(
                chipText = "$2,00",
                onValueChange = {},
                modifier =
                    Modifier.padding(
                        bottom = spacing16,
                    ),
                onTextChanged = {},
                isModalActive = false,
                isSelected = true,
                onClick = {},
                onFocusChanged = {},
            )
            // Passes the same arguments as the first chip.
            EditableChipTextField(
                chipText = "$2,00",
                onValueChange = {},
                modifier =
                    Modifier.padding(
                        bottom = spacing16,
                    ),
                onTextChanged = {},
                isSelected = true,
                onClick = {},
                onFocusChanged = {},
            )
            // Passes an empty chipText instead of null, with a placeholder, the modal flag off and
            // selection explicitly false.
            EditableChipTextField(
                chipText = "",
                onValueChange = {},
                placeholder = "Otra cantidad",
                modifier =
                    Modifier.padding(
                        bottom = spacing16,
                    ),
                onTextChanged = {},
                isModalActive = false,
                isSelected = false,
                onClick = {},
                onFocusChanged = {},
            )
        }
    }
