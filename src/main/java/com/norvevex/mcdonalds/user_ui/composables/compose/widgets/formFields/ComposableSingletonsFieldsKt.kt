/*
 * Lays out one scrollable column with a white background that stacks form field widgets filled
 * with fixed sample values and no-op callbacks, so their empty, filled and error states can be
 * seen together. The object's single composable lambda keeps no state except the scroll state it
 * remembers. Widgets appear from top to bottom in the order they are called. Every callback does
 * nothing, so typing or choosing in these fields changes nothing.
 */
package com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norvevex.mcdonalds.core_ui.R
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing32
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.core_ui.compose.widgets.editText.SimpleDropDownSelection
import com.norvevex.mcdonalds.user_ui.composables.compose.visual_transformation.MaskVisualTransformation
import com.norvevex.mcdonalds.user_ui.composables.profile.composables.ProfileDocumentEditText
import com.norvevex.mcdonalds.user_ui.composables.profile.composables.ProfileDocumentType
import com.norvevex.mcdonalds.user_ui.composables.profile.model.DocumentTypeDataFormUi
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDocumentFormUi
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDocumentTypeFormUi

internal object `ComposableSingletons$FieldsKt` {
    /**
     * The lambda takes nothing and returns Unit. It must run inside a composition because it calls
     * rememberScrollState and stringResource. In the modifier chain, padding comes last, so the
     * white background and the scroll area both include the padded margins.
     */
    internal val lambda_1: @Composable () -> Unit = {
        val scrollState = rememberScrollState()
        val modifier = Modifier
            .verticalScroll(scrollState)
            .fillMaxSize()
            .background(white)
            .padding(horizontal = spacing32, vertical = spacing16)

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A non-empty first name shows the filled state of the field.
            FirstNameEditText(
                firstName = "This is my name",
                onValueChange = { },
            )
            // A null surname shows the same kind of field with no value.
            SurnameEditText(
                surname = null,
                onValueChange = { },
            )
            // Passing an error message with a null email shows the field's error state for an
            // empty input.
            EmailEditText(
                email = null,
                errorMessage = "Email is empty",
                onValueChange = {

                },
            )

            // These labels are looked up through stringResource during composition, so they follow
            // the current locale. The chooseOption prompt is passed as the selected item even
            // though it is not one of the gender entries.
            val chooseOption = stringResource(id = R.string.profile_choose_an_option)
            val gender = stringResource(id = R.string.register_text_gender)
            // buildList keeps this fixed order: man, woman, then no information.
            val genderItems = buildList {
                add(stringResource(id = R.string.register_text_man))
                add(stringResource(id = R.string.register_text_woman))
                add(stringResource(id = R.string.register_text_no_information))
            }
            // The dropdown shows the three gender labels under the gender label. Its click
            // callback is empty, so picking an item leaves the shown selection unchanged.
            SimpleDropDownSelection(
                itemSelected = chooseOption,
                items = genderItems,
                label = gender,
                onClicked = {

                },
            )

            // The date field gets a plain text default, and its picker callback does nothing.
            DateFormField(
                defaultValue = "Under date",
                onSelectedDatePicker = { },
            )

            // The document type dropdown is set to country "BR" and offers two document types.
            DocumentTypeDropDown(
                selectedDocumentType = "cpf",
                countrySelected = "BR",
                documentTypes = listOf(
                    "CPF",
                    "CNPJ"
                ),
                onSelected = { }
            )

            // This is the first of three document fields for "BR". It has no value, which shows
            // the empty state.
            DocumentEditText(
                config = DocumentEditTextConfiguration(
                    value = null,
                    countrySelected = "BR"
                ),
                actions = DocumentEditTextActions({}, {}),
            )
            // The second field gets a value that already has dot and dash separators.
            DocumentEditText(
                config = DocumentEditTextConfiguration(
                    value = "004.569.987-78",
                    countrySelected = "BR"
                ),
                actions = DocumentEditTextActions({}, {}),
            )
            // The third field gets the same eleven digits as the second, 00456998778, with no
            // separators. Comparing the two shows how the field treats raw input versus input that
            // is already formatted.
            DocumentEditText(
                config = DocumentEditTextConfiguration(
                    value = "00456998778",
                    countrySelected = "BR"
                ),
                actions = DocumentEditTextActions({}, {}),
            )

            // The mask pattern has eleven # positions, which matches the eleven digits in the
            // sample value "000.000.000-00".
            DynamicEditText(
                value = "000.000.000-00",
                label = "Document",
                config = DynamicEditTextConfig(
                    mask = MaskVisualTransformation(
                        "###.###.###-##"
                    )
                ),
                onClick = {},
                onValueChange = {},
            )

            // The phone callback takes two values and ignores both. This call shows a filled
            // number after the "+34" code.
            PhoneRowEditText(
                phoneCode = "+34",
                phoneNumber = "600000000",
                onValueChange = { _, _ -> },
            )

            // The same phone row with an empty number shows the empty state.
            PhoneRowEditText(
                phoneCode = "+34",
                phoneNumber = "",
                onValueChange = { _, _ -> }
            )

            // The country field takes only a name and no callback.
            CountryEditText(
                countryName = "Brazil",
            )

            // The password field gets its label through the config object, not as a direct
            // parameter.
            PasswordEditText(
                config = PasswordEditTextConfig(
                    label = "Current password"
                ),
                onValueChange = {
                }
            )


            // Each of the three rows pairs a document type picker with a document value field.
            // Giving both weight(1f) splits the row width equally between them. The picker's extra
            // 2.dp of bottom padding raises it slightly above the bottom edge that the row aligns
            // to.
            Row(
                verticalAlignment = Alignment.Bottom,
                horizontalArrangement = Arrangement.spacedBy(spacing8)
            ) {
                // The type model is built from positional arguments. The selected type is "CPF",
                // and its option list holds "CPD" and "CPF".
                ProfileDocumentType(
                    modifier = Modifier
                        .weight(1f)
                        .padding(bottom = 2.dp),
                    userDocument = UserDocumentTypeFormUi(
                        "CPF",
                        null,
                        false,
                        null,
                        listOf(
                            DocumentTypeDataFormUi("CPD"),
                            DocumentTypeDataFormUi("CPF")
                        )
                    ),
                    onDocumentTypeSelected = {},
                )
                // An empty document value shows the empty state next to the picker.
                ProfileDocumentEditText(
                    userDocument = UserDocumentFormUi(value = ""),
                    modifier = Modifier.weight(1f),
                    onValueChange = {},
                )
            }

            Row(
                verticalAlignment = Alignment.Bottom,
                horizontalArrangement = Arrangement.spacedBy(spacing8)
            ) {
                ProfileDocumentType(
                    modifier = Modifier
                        .weight(1f)
                        .padding(bottom = 2.dp),
                    userDocument = UserDocumentTypeFormUi(
                        "CPF",
                        null,
                        false,
                        null,
                        listOf(
                            DocumentTypeDataFormUi("CPD"),
                            DocumentTypeDataFormUi("CPF")
                        )
                    ),
                    onDocumentTypeSelected = {},
                )
                // A filled value, "879798", shows the populated state.
                ProfileDocumentEditText(
                    userDocument = UserDocumentFormUi(value = "879798"),
                    modifier = Modifier.weight(1f),
                    onValueChange = {},
                )
            }

            Row(
                verticalAlignment = Alignment.Bottom,
                horizontalArrangement = Arrangement.spacedBy(spacing8)
            ) {
                ProfileDocumentType(
                    modifier = Modifier
                        .weight(1f)
                        .padding(bottom = 2.dp),
                    userDocument = UserDocumentTypeFormUi(
                        "CPF",
                        null,
                        false,
                        null,
                        listOf(
                            DocumentTypeDataFormUi("CPD"),
                            DocumentTypeDataFormUi("CPF")
                        )
                    ),
                    onDocumentTypeSelected = {},
                )
                // This third row repeats the second row's type and value exactly.
                ProfileDocumentEditText(
                    userDocument = UserDocumentFormUi(value = "879798"),
                    modifier = Modifier.weight(1f),
                    onValueChange = {},
                )
            }
        }
    }
}
