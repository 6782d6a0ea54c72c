/*
 * A read-only dropdown field: an edit text shows the chosen option, and tapping the field or its
 * arrow icon toggles a menu that lists the options. The shown text lives in remembered local state
 * seeded from startValue. The caller learns of a pick only through the option's index, never its
 * text. Focus styling is tied to whether the menu is open.
 */
package com.torravio.mcdonaldsbr.compose.commons.widgets.editText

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
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaption
import com.norvevex.mcdonalds.core_ui.compose.themes.white

@Composable
fun SimpleDropDownSelection(
    startValue: String?,
    list: List<String>,
    labelText: String = emptyString(),
    modifier: Modifier = Modifier,
    isMandatory: Boolean = false,
    onValueChange: (index: Int) -> Unit
) {
    val focusRequester = remember { FocusRequester() }
    var focused by remember { mutableStateOf(false) }
    // Remembered once, so a later change to startValue from the caller does not update the shown
    // text; only a menu pick replaces it.
    var selectedValue by remember { mutableStateOf(startValue) }
    // Starts closed, because focused is still false at this point.
    var menuExpanded by remember { mutableStateOf(focused) }
    // The field shows as focused while the menu is open
    focused = menuExpanded

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Typed input is dropped by the empty onValueChange, so the text always comes from
        // selectedValue, and a null selection shows as empty.
        DefaultEditText(
            value = selectedValue ?: "",
            labelText = labelText.getMandatoryText(isMandatory),
            focusRequester = focusRequester,
            isFocused = focused,
            modifier = Modifier
                .clickable {
                    // This toggles rather than opens, so a second tap closes the menu. The next
                    // recomposition resets focused to menuExpanded, so focus only sticks while the
                    // menu is open.
                    menuExpanded = !menuExpanded
                    focused = true
                },
            trailingIcon = {
                TrailingIcon {
                    // The arrow repeats the field's own click handling, so tapping either one acts
                    // the same way.
                    menuExpanded = !menuExpanded
                    focused = true
                }
            },
            onValueChange = {},
            onFocusChanged = {
                focused = it
            }
        )

        // A dismiss, such as a tap outside the menu, closes it without changing the selection or
        // calling onValueChange.
        DropdownMenu(
            expanded = menuExpanded,
            onDismissRequest = { menuExpanded = false },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing16)
        ) {
            // The reported index is the option's position in list; picking "Female" in the preview
            // reports 1. An empty list gives an empty menu.
            list.forEachIndexed { index, option ->
                DropdownMenuItem(onClick = {
                    selectedValue = option
                    menuExpanded = false
                    onValueChange(index)
                })
                {
                    Text(
                        text = option,
                        style = typoCaption
                    )
                }
            }
        }
    }
}

@Composable
private fun TrailingIcon(onClick: () -> Unit) {
    // With a null contentDescription, the arrow has no spoken label, and its click only forwards
    // to the given lambda.
    Image(
        painter = painterResource(id = R.drawable.ic_arrow_down_grey),
        contentDescription = null,
        modifier = Modifier
            .clickable(onClick = {
                onClick()
            }),
    )
}

@Preview
@Composable
private fun DropDownSelectionPreview() {
    Box(
        modifier = Modifier.background(color = white),
        contentAlignment = Alignment.TopStart
    ) {
        // startValue acts as the shown text until an option is picked, and picks go nowhere
        // because the callback does nothing.
        SimpleDropDownSelection(
            startValue = "Select your gender",
            list = listOf("Male", "Female", "Prefer not inform"),
            labelText = "Gender",
            modifier = Modifier.padding(horizontal = spacing8, vertical = spacing16),
            isMandatory = false,
            onValueChange = {}
        )
    }
}
