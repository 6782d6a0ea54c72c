/*
 * A Compose date field that cannot be typed into: a tap anywhere on it opens the platform
 * DatePickerDialog, and the chosen day becomes its text. The day lives in remembered state as
 * "day/month/year" text and is passed to onValueChange after each pick. That text also sets where
 * the dialog opens next time. A hint overlays the field while it is empty and unfocused, and
 * config.error adds a caption with an icon below it.
 */
package com.norvevex.mcdonalds.core_ui.compose.widgets.editText

import android.app.DatePickerDialog
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import com.norvevex.mcdonalds.core_domain.domain.extensions.getDate
import com.norvevex.mcdonalds.core_domain.domain.extensions.hasDatePattern
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.setTag
import com.norvevex.mcdonalds.core_ui.compose.interactions.onReleaseClick
import com.norvevex.mcdonalds.core_ui.compose.tag.FieldsTags
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen18
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodyHint
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionError
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableText
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableTextConfiguration.DrawableConfiguration
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableTextConfiguration.TextConfiguration
import java.util.Calendar

@Composable
fun SimpleDatePickerEditText(
    modifier: Modifier = Modifier,
    config: SimpleDatePickerEditTextConfig = SimpleDatePickerEditTextConfig(),
    onValueChange: (String) -> Unit
) {
    val focusRequester = remember { FocusRequester() }
    val isFocused = remember { mutableStateOf(false) }
    // The start value is kept only when hasDatePattern accepts it, otherwise the field starts
    // empty; since remember has no key, later changes to config.startValue do not reset it.
    val selectedValue =
        remember { mutableStateOf(config.startValue?.takeIf { it.hasDatePattern() }.orEmpty()) }
    val context = LocalContext.current
    // selectedValue is read when the tap happens, so the dialog reopens on the last picked day;
    // the state is written before onValueChange, so the callback and the field agree.
    val onClick = {
        openDatePicker(
            context = context,
            selectedValue = selectedValue.value,
            minAge = config.minAge,
            dateSelected = {
                selectedValue.value = it
                onValueChange(selectedValue.value)
            }
        )
    }
    // The whole box is clickable, and the caller's modifier is chained after the tag and click
    // handler.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .setTag(FieldsTags.BIRTHDAY_FIELD)
            .clickable { onClick() }
            .then(modifier),
        contentAlignment = Alignment.TopStart
    ) {
        // Taps on the read-only field itself reach the picker through onReleaseClick, in addition
        // to the box's clickable.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The field holds the picked day alone: an empty one shows the hint below once and no label (the hint as its
            // text drew it under the label and again below).
            DefaultEditText(
                editTextConfig = DefaultEditTextConfig(
                    value = selectedValue.value,
                    labelText = config.labelText.getMandatoryText(isMandatory = config.isMandatory),
                    focusRequester = focusRequester,
                    isFocused = isFocused.value,
                    error = config.error,
                    isEditable = false
                ),
                interactionSource = onReleaseClick { onClick() },
                onFocusChanged = { isFocused.value = it },
                onValueChange = {}
            )
            config.error?.let {
                DrawableText(
                    text = it,
                    drawableConfig = DrawableConfiguration(
                        drawableStart = com.norvevex.mcdonalds.core_ui.R.drawable.ic_small_light_red_error,
                        startDrawableSize = { dimen18 }
                    ),
                    textConfig = TextConfiguration(
                        textStyle = { typoCaptionError }
                    )
                )
            }
        }

        // The hint is drawn on top of the field, aligned to the box's bottom, and disappears once
        // a value exists or the field gains focus.
        config.hintText?.let { hint ->
            if (selectedValue.value.isEmpty() && !isFocused.value) {
                Text(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(bottom = spacing16),
                    text = hint,
                    style = typoBodyHint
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
    // Starts from the current time, which is used whenever no value was chosen or getDate returns
    // null.
    val calendar = Calendar.getInstance()

    if (selectedValue.isNotEmpty()) {
        selectedValue.getDate()?.apply { calendar.time = this }
    }

    // Day and month come from the chosen date, or from today when there is none, so only the year
    // is shifted by minAge.
    val day = calendar.get(Calendar.DAY_OF_MONTH)
    val month = calendar.get(Calendar.MONTH)
    // With no date chosen yet, the picker opens minAge years back from today
    val year = calendar.get(Calendar.YEAR) - minAge.takeIf { selectedValue.isEmpty() }.orZero()

    // The dialog's month is zero-based and is shifted by one in the result: m = 2 and d = 5 yield
    // "5/3/" followed by the year, with no zero padding.
    val datePickerDialog = DatePickerDialog(
        context,
        { _, y, m, d -> dateSelected("$d/${m + 1}/$y") },
        year, month, day
    )
    // Caps the picker at the current moment, so future days cannot be chosen.
    datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
    datePickerDialog.show()
}

/**
 * Previews the field in two states, with and without an error caption.
 */
@Preview
@Composable
private fun SimpleDatePickerEditTextPreview() {
    Column(
        modifier = Modifier
            .background(color = white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SimpleDatePickerEditText(
            config = SimpleDatePickerEditTextConfig(
                labelText = "Birthdate"
            ), onValueChange = { })
        SimpleDatePickerEditText(
            config = SimpleDatePickerEditTextConfig(
                labelText = "Birthdate",
                error = "Your age is under legal age"
            ), onValueChange = { })
    }
}
