/*
 * Compose pieces for a billing data form. Each DynamicFiscalFields entry is drawn either as a
 * drop-down or as a masked text input, and there are also a header, a row with a save-billing-data
 * checkbox, a confirm button and a preview. None of these pieces keep field values of their own.
 * The caller passes each value in and gets every edit back through onValueChanged, paired with the
 * field it came from, so one callback can serve a whole list of fields.
 */
package com.norvevex.mcdonalds.orders_ui.ui.dialogs.fiscal_fields_form_dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview

import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.DynamicFiscalFieldCode
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.DynamicFiscalFields
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.onlyNumbers
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing24
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing4
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaption
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.FlatButton
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.FlatButtonType
import com.norvevex.mcdonalds.core_ui.compose.widgets.checkbox.DefaultCheckBox
import com.norvevex.mcdonalds.core_ui.compose.widgets.editText.SimpleDropDownSelection
import com.torravio.mcdonaldsbr.compose.commons.widgets.texts.TextHeader
import com.norvevex.mcdonalds.user_ui.composables.compose.visual_transformation.MaskVisualTransformation
import com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields.DynamicEditText
import com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields.DynamicEditTextConfig
import com.norvevex.mcdonalds.orders_ui.R

const val FiscalFieldsHeaderKey = "FiscalFieldsHeader"

@Composable
fun FiscalFormField(
    modifier: Modifier = Modifier,
    field: DynamicFiscalFields,
    value: String,
    onValueChanged: (DynamicFiscalFields, String) -> Unit,
) {
    Surface(
        modifier = modifier.fillMaxWidth().padding(horizontal = spacing24),
    ) {
        // isCombo picks the drop-down. Both branches forward the new text together with the same
        // field object.
        if (field.isCombo) {
            FiscalFieldDropDown(
                value = value,
                isMandatory = field.required,
                field = field,
                onItemChanged = { newValue ->
                    onValueChanged(field, newValue)
                },
            )
        } else {
            // A null name becomes an empty label.
            DynamicEditText(
                label = field.name ?: "",
                value = value,
                error = field.error,
                config =
                    DynamicEditTextConfig(
                        mask = field.mask?.takeIf { it.isNotEmpty() }?.let {
                            // A null or empty mask falls through to VisualTransformation.None, so
                            // the text is shown as typed. Only a non-empty mask builds a
                            // MaskVisualTransformation.
                            MaskVisualTransformation(
                                it,
                            )
                        }.orElse { VisualTransformation.None },
                        isMandatory = field.required,
                        keyboardType = when {
                            // The order matters here. A numbers-only regex wins even for an Email
                            // field, and any other field gets the plain text keyboard.
                            field.regex.onlyNumbers() -> KeyboardType.Number
                            field.code == DynamicFiscalFieldCode.Email -> KeyboardType.Email
                            else -> KeyboardType.Text
                        },
                    ),
                onItemChanged = { newValue ->
                    onValueChanged(field, newValue)
                },
            )
        }
    }
}

@Composable
fun FiscalFieldDropDown(
    modifier: Modifier = Modifier,
    value: String?,
    isMandatory: Boolean = false,
    field: DynamicFiscalFields,
    onItemChanged: (String) -> Unit,
) {
    // The option names are remembered with no keys, so they come from the field seen at first
    // composition. The drop-down reports indexes into this list.
    val listState = remember {
        derivedStateOf {
            field.options.map { it.name }
        }
    }
    // A null or empty value falls back to the first option name, or to an empty string when there
    // are no options. The fallback lambda is remembered so the same instance is passed on every
    // recomposition.
    SimpleDropDownSelection(
        startValue = value?.takeIf { it.isNotEmpty() }.orElse(
            remember {
                { listState.value.firstOrNull().orEmpty() }
            },
        ),
        labelText = field.name.orEmpty(),
        list = listState.value,
        isMandatory = isMandatory,
        modifier = modifier,
        onValueChange = remember(onItemChanged) {
            {
                // The drop-down gives back a position, not text. For options named A and B, index
                // 1 sends "B" to onItemChanged.
                onItemChanged(listState.value[it])
            }
        },
    )
}

@Composable
fun FiscalFieldsHeader() {
    // The title text comes only from the string resource.
    TextHeader(R.string.ecommerce_payment_billing_title)
}

const val FiscalFieldSaveBillingDataKey = "FiscalFieldSaveBillingData"

@Composable
fun FiscalFieldSaveBillingData(saveData: Boolean, onSaveDataChanged: (Boolean) -> Unit) {
    // The row is start-aligned with the checkbox and caption centred vertically. It uses the same
    // horizontal spacing24 inset as the form fields.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = spacing24, vertical = spacing24),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The checked state comes entirely from saveData. A tap only calls onSaveDataChanged, so
        // the caller must pass the new value back for the box to change.
        DefaultCheckBox(
            saveData,
            modifier = Modifier.padding(end = spacing4),
            onChecked = onSaveDataChanged,
        )
        Text(
            text = stringResource(id = R.string.ecommerce_payment_billing_remind_later),
            style = typoCaption,
        )
    }
}

@Composable
fun FiscalFieldsConfirmButton(modifier: Modifier = Modifier, onConfirm: () -> Unit, enabled: Boolean = false) {
    // The button sits at the bottom centre of a full-width box. Because enabled defaults to false,
    // callers must turn it on explicitly.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.BottomCenter,
    ) {
        FlatButton(
            stringResource(id = R.string.generic_confirm_button),
            FlatButtonType.Yellow,
            enabled = enabled,
            onClick = remember(onConfirm) {
                {
                    // Keying remember on onConfirm keeps one click lambda across recompositions
                    // until a different onConfirm is passed.
                    onConfirm()
                }
            },
        )
    }
}

@Composable
@Preview
fun FiscalFieldsContentPreview() {
    // The preview renders only the header as the top bar, with an empty body.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(white),
        topBar = { FiscalFieldsHeader() },
    ) {
    }
}
