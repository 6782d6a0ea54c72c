/*
 * Compose building blocks for a billing (fiscal) data form: a per-field input that renders either
 * a drop-down or a masked text field, a header, a "save billing data" checkbox row and a confirm
 * button, plus a preview that assembles them. None of these components stores field values itself.
 * The caller passes each current value in and receives changes through callbacks, with the form
 * field reporting the originating DynamicFiscalFields alongside the new text so one handler can
 * serve every field.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.fiscal_fields_form_dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview

import com.torravio.mcdonaldsbr.compose.commons.widgets.checkbox.DefaultCheckBox
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.DynamicFiscalFieldCode
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.DynamicFiscalFields
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.onlyNumbers
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_ui.compose.themes.Spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.Spacing24
import com.norvevex.mcdonalds.core_ui.compose.themes.Spacing4
import com.norvevex.mcdonalds.core_ui.compose.themes.Spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.TypoCaption
import com.norvevex.mcdonalds.core_ui.compose.themes.White
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.YellowFlatButton
import com.norvevex.mcdonalds.core_ui.compose.widgets.editText.SimpleDropDownSelection
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.TextHeader
import com.norvevex.mcdonalds.user_ui.ui.compose.visual_transformation.MaskVisualTransformation
import com.norvevex.mcdonalds.user_ui.ui.compose.widgets.formFields.DynamicEditText

import com.torravio.mcdonaldsbr.R

/**
 * Chooses the widget from field.isCombo(). Both branches forward changes as (field, newValue),
 * letting a single caller callback tell fields apart.
 */
@Composable
internal fun FiscalFormField(
    modifier: Modifier = Modifier,
    field: DynamicFiscalFields,
    value: String,
    onValueChanged: (DynamicFiscalFields, String) -> Unit
){
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing24)
    ) {
        if (field.isCombo()){
            FiscalFieldDropDown(
                value = value,
                isMandatory = field.required,
                field = field,
                onItemChanged = {onValueChanged.invoke(field, it)}
            )
        }else{
            DynamicEditText(
                value = value,
                title = field.name.orEmpty(),
                error = field.error,
                visualTransformation = field.mask?.takeIf { it.isNotEmpty() }?.let {
                    // A mask is applied only when it is non-null and non-empty; a null or empty
                    // mask falls back to VisualTransformation.None, so input is shown as typed.
                    MaskVisualTransformation(it)
                }.orElse { VisualTransformation.None },
                mandatory = field.required,
                keyboardType = when {
                    // Cases are checked in order, so a numbers-only regex wins even on an Email
                    // field. For example, an Email field whose regex is numbers-only still gets
                    // the numeric keyboard.
                    field.regex.onlyNumbers() -> KeyboardType.Number
                    field.code == DynamicFiscalFieldCode.Email -> KeyboardType.Email
                    else -> KeyboardType.Text
                },
                onDone = {},
                onValueChanged = {
                    onValueChanged.invoke(field, it)
                }
            )
        }
    }
}

/**
 * Shows the names of field.options and reports the chosen name, not its index, to onItemChanged.
 */
@Composable
internal fun FiscalFieldDropDown(
    modifier: Modifier = Modifier,
    value: String?,
    isMandatory: Boolean = false,
    field: DynamicFiscalFields,
    onItemChanged: (String) -> Unit
){
    // remember has no keys, so the name list is tied to this composition slot instead of being
    // rebuilt on every recomposition.
    val options by remember {
        derivedStateOf {
            field.options.map {
                it.name
            }
        }
    }
    // A null value also falls back to the first option, and with no options the display is an
    // empty string. The fallback is display-only: onItemChanged is not called, so the caller's
    // value stays empty until the user picks an item.
    SimpleDropDownSelection(
        modifier = modifier,
        // An empty value falls back to the first option
        value = value?.takeIf { it.isNotEmpty() }.orElse { options.firstOrNull().orEmpty() },
        title = field.name.orEmpty(),
        options = options,
        onItemChanged = { onItemChanged.invoke(options[it]) },
        isMandatory = isMandatory
    )
}

/**
 * Title bar text for the form, taken from a string resource.
 */
@Composable
fun FiscalFieldsHeader(){
    TextHeader(textResource = R.string.ecommerce_payment_billing_title)
}

/**
 * Stateless checkbox row. The caller owns saveData and must feed the new value from
 * onSaveDataChanged back in, or the box will not appear to toggle.
 */
@Composable
fun FiscalFieldSaveBillingData(
    saveData: Boolean,
    onSaveDataChanged: (Boolean) -> Unit,
){
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(vertical = Spacing24, horizontal = Spacing24),
        verticalAlignment = Alignment.CenterVertically
    ) {
        DefaultCheckBox(
            checked = saveData,
            onCheckedChange = onSaveDataChanged,
            modifier = Modifier
                .padding(end = Spacing4)
        )
        Text(
            text = stringResource(id = R.string.ecommerce_payment_billing_remind_later),
            style = TypoCaption
        )
    }
}

/**
 * enabled defaults to false, so the button stays disabled unless the caller passes true, typically
 * once the form is valid.
 */
@Composable
fun FiscalFieldsConfirmButton(
    modifier: Modifier = Modifier,
    onConfirm: () -> Unit,
    enabled: Boolean = false
){
    // BottomCenter alignment pins the button to the bottom of whatever height the caller's
    // modifier gives the Box.
    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.BottomCenter){
        YellowFlatButton(
            label = stringResource(id = R.string.generic_confirm_button),
            enabled = enabled,
            onClick = { onConfirm.invoke() }
        )
    }
}

/**
 * Preview only: it lays out every entry of listFiscalFields in a scrolling column under the
 * header.
 */
@Preview
@Composable
fun FiscalFieldsContentPreview(){
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(color = White),
        topBar = {
            FiscalFieldsHeader()
        },
        content = { contentPadding ->
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(vertical = Spacing16),
                verticalArrangement = Arrangement.spacedBy(Spacing8)
            ) {
                listFiscalFields.onEachIndexed { index, field ->
                    item {
                        // Each list item keeps its own value, starting empty, and the handler
                        // ignores fiscalField because the state is already per item. Because the
                        // value starts empty, combo fields display their first option.
                        var value by remember { mutableStateOf("") }
                        FiscalFormField(
                            field = field,
                            value = value,
                            onValueChanged = { fiscalField, fieldValue ->
                                value = fieldValue
                            }
                        )
                    }
                }
            }
        }
    )
}
