/*
 * A read-only dropdown field: the current choice is shown in a DefaultEditText, and a DropdownMenu
 * of strings opens beneath it. Tapping the field or the TrailingIcon toggles menuExpanded. Picking
 * an item stores its text locally, closes the menu and reports the item's index through
 * onValueChange. On each recomposition the field's focus display is copied from the menu state.
 */
package com.norvevex.mcdonalds.core_ui.compose.widgets.editText

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_ui.compose.interactions.onReleaseClick
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaption
import com.norvevex.mcdonalds.core_ui.compose.themes.white

/**
 * startValue is read only on first composition, because remember keeps selectedValue, so a later
 * startValue is not shown. Callers receive an index, not a string, and must map it against the
 * same list.
 */
@Composable
fun SimpleDropDownSelection(
    startValue : String?,
    list : List<String>,
    modifier: Modifier = Modifier,
    labelText: String? = emptyString(),
    isMandatory: Boolean = false,
    trailingIconConfiguration: TrailingIconConfiguration = TrailingIconConfiguration(),
    onValueChange : (Int) -> Unit,
) {
    val focusRequester = remember { FocusRequester() }
    val focusState = remember { mutableStateOf(false) }
    val selectedValue = remember { mutableStateOf(startValue) }
    // focusState is still false here, so the menu always starts closed.
    val menuExpanded = remember { mutableStateOf(focusState.value) }
    // The field is shown as focused while the menu is open
    focusState.value = menuExpanded.value

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // onValueChange is a no-op, so typing never changes the text; only a menu pick does. A
        // null selection shows an empty field.
        DefaultEditText(
            editTextConfig = DefaultEditTextConfig(
                value = selectedValue.value ?: "",
                labelText = labelText.orEmpty().getMandatoryText(isMandatory),
                focusRequester = focusRequester,
                isFocused = focusState.value,
                trailingIcon = {
                    TrailingIcon(
                        config = trailingIconConfiguration,
                        isExpanded = menuExpanded.value,
                        onClick = {
                            menuExpanded.value = !menuExpanded.value
                            focusState.value = true
                        }
                    )
                }
            ),
            onValueChange = {},
            onFocusChanged = { focusState.value = it },
            interactionSource = onReleaseClick {
                // This is the same toggle as the trailing icon: a tap opens a closed menu or
                // closes an open one. Setting focus to true lasts only until the next
                // recomposition copies menuExpanded back into it.
                menuExpanded.value = !menuExpanded.value
                focusState.value = true
            }
        )
        // Dismissing the menu by tapping outside it closes it without changing the selection or
        // calling onValueChange.
        DropdownMenu(
            expanded = menuExpanded.value,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing16),
            onDismissRequest = {
                menuExpanded.value = false
            }) {
            // The reported index is the item's position in list, so picking "Female" in the
            // preview reports 1. Duplicate strings show the same text but report different
            // indices.
            list.forEachIndexed { index, value ->
                DropdownMenuItem(onClick = {
                    selectedValue.value = value
                    menuExpanded.value = false
                    onValueChange.invoke(index)
                }) {
                    Text(text = value, style = typoCaption)
                }
            }
        }
    }
}

@Composable
fun TrailingIcon(
    config: TrailingIconConfiguration,
    isExpanded: Boolean,
    onClick: () -> Unit,
) {
    // The target is 180 while expanded and 0 otherwise, and animateFloatAsState tweens between
    // them so the icon flips. The value is computed even when config.animation is false.
    val rotation: Float by animateFloatAsState(
        targetValue = if (isExpanded) 180F else 0F,
    )

    Image(
        painter = painterResource(id = config.iconDrawable),
        contentDescription = null,
        modifier = Modifier
            .clickable(onClick = onClick)
            .then(if (config.animation) Modifier.rotate(rotation) else Modifier),
    )
}

@Preview(
    showBackground = true,
    widthDp = 350,
    heightDp = 500,
)
@Composable
private fun DropDownSelectionPreview() {
    Box(modifier = Modifier.background(white)) {
        // "Select your gender" is not in the list; it stays as the field text until a pick
        // replaces it.
        SimpleDropDownSelection(
            startValue = "Select your gender",
            list = listOf("Male", "Female", "Prefer not inform"),
            modifier = Modifier.padding(
                horizontal = spacing8,
                vertical = spacing16
            ),
            labelText = "Gender",
            onValueChange = {},
        )
    }
}
