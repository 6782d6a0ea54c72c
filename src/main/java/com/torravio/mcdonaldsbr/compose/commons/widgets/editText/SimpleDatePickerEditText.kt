/*
 * A read-only date field that opens the platform date dialog when tapped, keeps the chosen date in
 * remembered state and reports it to the caller. SimpleDatePickerEditText holds the text and
 * passes it to openDatePicker. That function starts the dialog from that text, or from today moved
 * back by minAge years, and returns a day/month/year string. The composable then stores the string
 * and calls onValueChange.
 */
package com.torravio.mcdonaldsbr.compose.commons.widgets.editText

import android.app.DatePickerDialog
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.compose.commons.widgets.texts.DrawableText
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.getDate
import com.norvevex.mcdonalds.core_domain.domain.extensions.hasDatePattern
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen18
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionError
import java.util.Calendar

@Composable
fun SimpleDatePickerEditText(
    startValue: String? = null,
    labelText: String = emptyString(),
    modifier: Modifier = Modifier,
    minAge: Int = 0,
    error: String? = null,
    isMandatory: Boolean = false,
    onValueChange: (String) -> Unit
) {

    val context = LocalContext.current

    val requester = remember {
        FocusRequester()
    }

    val isDateSelected = remember { mutableStateOf(false) }

    val dateText = remember {
        // Only a startValue matching the date pattern is kept; anything else starts empty. Because
        // remember has no key, a later startValue does not replace the text after the first
        // composition.
        mutableStateOf(startValue?.takeIf { it.hasDatePattern() } ?: "")
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable {
                // Passing the current text lets the dialog reopen on the last chosen date.
                openDatePicker(context, dateText.value, minAge) {
                    dateText.value = it
                    onValueChange(it)
                }
            }.then(modifier)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Empty text shows the "dd/MM/yyyy" placeholder. The field is neither editable nor
            // enabled, so a date can only arrive through the dialog opened by the Box click.
            DefaultEditText(
                value = dateText.value.ifEmpty { null }.orElse { "dd/MM/yyyy" },
                labelText = labelText.getMandatoryText(isMandatory),
                focusRequester = requester,
                isFocused = isDateSelected.value,
                error = error,
                isEditable = false,
                enabled = false,
                onValueChange = {},
                onFocusChanged = { isDateSelected.value = it }
            )

            // The message also goes to DefaultEditText, and it is drawn again here with an error
            // icon, only when error is non-null.
            error?.let {
                DrawableText(
                    text = it,
                    textStyle = typoCaptionError,
                    drawableEnd = R.drawable.edit_text_error_icon,
                    drawablePadding = dimen18
                )
            }
        }
    }
}

private fun openDatePicker(
    context: Context,
    selectedValue: String,
    minAge: Int,
    dateSelected: (String) -> Unit
) {
    val today = Calendar.getInstance()
    val calendar = if (selectedValue.isNotEmpty()) {
        // If getDate returns null, the dialog falls back to today. A parsed date overwrites the
        // today instance itself.
        selectedValue.getDate()?.let { today.apply { time = it } }.orElse { today }
    } else {
        today
    }

    // Day and month come from the starting calendar unchanged. For example, with minAge 18 and no
    // selection the dialog opens on today's day and month 18 years back, while an existing
    // selection opens unshifted.
    val day = calendar.get(Calendar.DAY_OF_MONTH)
    val month = calendar.get(Calendar.MONTH)
    // With no previous selection, start the picker minAge years back
    val year = calendar.get(Calendar.YEAR) - minAge.takeIf { selectedValue.isEmpty() }.orZero()

    // The dialog's month is zero-based, hence month + 1. Values are not zero-padded, so 5 March
    // 2000 yields "5/3/2000".
    val dialog = DatePickerDialog(context, { _, yearMock, month, day ->
        dateSelected("$day/${month + 1}/$yearMock")
    }, year, month, day)
    // Capping at the current time keeps future dates from being picked.
    dialog.datePicker.maxDate = System.currentTimeMillis()
    dialog.show()
}


/**
 * Renders one plain field and one with error text, both with no start value.
 */
@Composable
@Preview
private fun SimpleDatePickerEditTextPreview() {
    Column(
        modifier = Modifier.background(white)
    ) {
        SimpleDatePickerEditText(
            labelText = "Birthdate",
            onValueChange = {}
        )
        SimpleDatePickerEditText(
            labelText = "Birthdate",
            error = "Your age is under legal age",
            onValueChange = {}
        )
    }
}
