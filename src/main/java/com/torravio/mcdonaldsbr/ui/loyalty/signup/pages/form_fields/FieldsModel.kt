/*
 * Wraps shared form-field widgets so that each loyalty signup field model drives one widget and
 * each edit comes back as an updated copy of that same model. Each wrapper reads the current
 * value, error and required flag from the model and passes them to the widget. Its change callback
 * builds a copy with the new input, where empty input is stored as null so a cleared field reads
 * the same as an unset one. The wrappers keep no state of their own, so what they show on the next
 * composition is whatever item the caller passes back in after onItemChanged. A private preview
 * renders one of each field with callbacks that do nothing.
 */
package com.torravio.mcdonaldsbr.ui.loyalty.signup.pages.form_fields

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.norvevex.mcdonalds.core_ui.compose.commons.base.BaseScaffold
import com.norvevex.mcdonalds.core_ui.compose.commons.utils.annotated.getCenterHelp
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing24
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing4
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.loyalty_domain.config_loyalty.LoyaltyOptIn
import com.norvevex.mcdonalds.loyalty_domain.config_loyalty.LoyaltyOptInField
import com.norvevex.mcdonalds.loyalty_domain.form_loyalty.LoyaltyFormDateField
import com.norvevex.mcdonalds.loyalty_domain.form_loyalty.LoyaltyFormDocumentField
import com.norvevex.mcdonalds.loyalty_domain.form_loyalty.LoyaltyFormField
import com.norvevex.mcdonalds.loyalty_domain.form_loyalty.LoyaltyFormPhoneField
import com.norvevex.mcdonalds.loyalty_domain.form_loyalty.LoyaltyFormStandardField
import com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields.DocumentEditTextActions
import com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields.DocumentEditTextConfiguration
import com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields.DateFormField
import com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields.DocumentEditText
import com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields.FirstNameEditText
import com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields.PhoneRowEditText
import com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields.PhoneRowEditTextConfig
import com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields.SurnameEditText

/**
 * Only this wrapper adds vertical padding (spacing4) on top of the horizontal spacing24. Typing
 * "Ana" emits a copy with value "Ana", and clearing the text emits a copy with value null.
 */
@Composable
fun LoyaltyFirstNameEditText(
    item: LoyaltyFormStandardField,
    onItemChanged: (LoyaltyFormField) -> Unit
) = FirstNameEditText(
    value = item.value.orEmpty(),
    modifier = Modifier.padding(horizontal = spacing24, vertical = spacing4),
    error = item.error,
    isMandatory = item.loyaltyOptInField.required,
    onItemChanged = { onItemChanged(item.copy(value = it.ifEmpty { null })) }
)

/**
 * Takes the same model type as the first-name wrapper, which is why the preview passes one shared
 * item to both.
 */
@Composable
fun LoyaltySurnameEditText(
    item: LoyaltyFormStandardField,
    onItemChanged: (LoyaltyFormField) -> Unit
) = SurnameEditText(
    value = item.value.orEmpty(),
    modifier = Modifier.padding(horizontal = spacing24),
    error = item.error,
    isMandatory = item.loyaltyOptInField.required,
    onItemChanged = { onItemChanged(item.copy(value = it.ifEmpty { null })) }
)

/**
 * The model's stored value is passed as the widget's startDate, and minAge is forwarded unchanged.
 * An empty string from the picker is turned back into null on the emitted copy.
 */
@Composable
fun LoyaltyBirthDatePicker(
    item: LoyaltyFormDateField,
    onItemChanged: (LoyaltyFormField) -> Unit
) = DateFormField(
    modifier = Modifier.padding(horizontal = spacing24),
    startDate = item.value,
    minAge = item.minAge,
    isMandatory = item.loyaltyOptInField.required,
    error = item.error,
    onItemChanged = { onItemChanged(item.copy(value = it.ifEmpty { null })) }
)

/**
 * The error help link depends only on whether errorAnnotatedType is non-null. When it is, the
 * annotated help text from the current context and the "help_center" tag are set together, and
 * taps on the error go to onClickError. When it is null, both stay null and only the plain error
 * is passed.
 */
@Composable
fun LoyaltyDocumentEditText(
    item: LoyaltyFormDocumentField,
    onClickError: () -> Unit,
    onItemChanged: (LoyaltyFormField) -> Unit
) = DocumentEditText(
    modifier = Modifier.padding(horizontal = spacing24),
    config = DocumentEditTextConfiguration(
        value = item.value,
        country = item.country,
        error = item.error,
        annotatedError = item.errorAnnotatedType?.let { LocalContext.current.getCenterHelp() },
        clickableTag = if (item.errorAnnotatedType != null) "help_center" else null,
        isMandatory = item.loyaltyOptInField.required
    ),
    action = DocumentEditTextActions(
        onClickError = onClickError,
        onItemChanged = { onItemChanged(item.copy(value = it.ifEmpty { null })) }
    )
)

/**
 * The row reports the prefix and the local number separately. The copy stores each in its own
 * field and also stores a combined value built from them.
 */
@Composable
fun LoyaltyPhoneEditTextRow(
    item: LoyaltyFormPhoneField,
    onItemChanged: (LoyaltyFormField) -> Unit
) = PhoneRowEditText(
    prefix = item.prefix,
    modifier = Modifier.padding(horizontal = spacing24),
    suffix = item.suffix,
    error = item.error,
    mask = item.mask,
    config = PhoneRowEditTextConfig(),
    onItemChanged = { prefix, locNumber ->
        // Full number without the leading "+", or null when nothing was entered
        val value = (prefix + locNumber).removePrefix("+").let {
            // Only one leading "+" is removed. For example, "+34" and "612" join to "+34612" and
            // become "34612". A lone "+" with an empty number becomes "" and is stored as null.
            if(it.isEmpty()) null else it
        }
        onItemChanged(item.copy(prefix = prefix,suffix = locNumber,value = value))
    }
)

/**
 * Sample data for every wrapper. Its callbacks are empty, so edits made here change nothing.
 */
@Composable
private fun ModelPreview() {
    // Not required. The first-name and surname fields both use this one item.
    val item = LoyaltyFormStandardField(
        loyaltyOptInField = LoyaltyOptInField(LoyaltyOptIn.Name, false),
    )
    val itemDate = LoyaltyFormDateField(
        loyaltyOptInField = LoyaltyOptInField(LoyaltyOptIn.BirthDate, false),
    )
    val itemDoc = LoyaltyFormDocumentField(
        loyaltyOptInField = LoyaltyOptInField(LoyaltyOptIn.Document, false),
        country = "BR"
    )
    // The only sample marked required. Its "+34" prefix fills the phone row's prefix.
    val itemPhone = LoyaltyFormPhoneField(
        loyaltyOptInField = LoyaltyOptInField(LoyaltyOptIn.Phone, true),
        prefix = "+34",
        country = "BR"
    )

    BaseScaffold {
        // A scrolling column lets all five fields fit on small screens, on a white full-size
        // background.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxSize()
                .background(white)
                .padding(vertical = spacing16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            LoyaltyFirstNameEditText(
                item = item
            ) {}

            LoyaltySurnameEditText(
                item = item
            ) {}

            LoyaltyBirthDatePicker(
                item = itemDate
            ) {}

            LoyaltyDocumentEditText(
                item = itemDoc,
                onClickError = {},
                onItemChanged = {}
            )

            LoyaltyPhoneEditTextRow(
                item = itemPhone,
                onItemChanged = {}
            )
        }
    }
}
