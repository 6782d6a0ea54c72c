/*
 * Renders the sign-up form's email, password-with-confirmation and birth-date inputs as
 * composables that take a field model from the caller and report every edit through
 * SignUpFormActions.onEditTextChanged. Each callback sends a copy of the incoming field holding
 * the new value, so what is shown changes only once the caller recomposes these functions with the
 * updated model. The password composable also keeps its own remembered focus and text state to
 * decide when the password check list appears.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.sign_up.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.login.DataType
import com.norvevex.mcdonalds.core_ui.R
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen24
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen8
import com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields.DateFormField
import com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields.EmailEditText
import com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields.PasswordEditText
import com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields.PasswordEditTextConfig
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.SignUpFormActions
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model.PasswordFields
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model.SignUpFormDateField
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model.SignUpFormPasswordField
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model.SignUpFormStandardField
import com.norvevex.mcdonalds.user_ui.profile.ProfileFormPasswordsCheck

/**
 * Shows the email in an EmailEditText, treating a null value as empty text and turning an emptied
 * field back into null, so an empty string is never sent as the email. Editing is allowed only
 * when signUpType has the same type as DataType.DATABASE; any other type gets a read-only field.
 */
@Composable
fun SignUpEmailEditText(
    item: SignUpFormStandardField,
    signUpType: DataType,
    imeAction: ImeAction = ImeAction.Done,
    keyboardActions: KeyboardActions? = null,
    actions: SignUpFormActions
) {
    run {
        EmailEditText(
            value = item.value ?: "",
            error = item.error,
            isMandatory = item.required,
            isEditable = signUpType.type == DataType.DATABASE.type,
            imeAction = imeAction,
            keyboardActions = keyboardActions,
            onItemChanged = {
                actions.onEditTextChanged(
                    item.copy(value = it.ifEmpty { null })
                )
            },
        )
    }
}

/**
 * Stacks a password field, a check list and a confirmation field from the top start; the modifier
 * parameter goes to the inner widgets, while the Column itself always wraps its content.
 */
@Composable
fun SignUpPasswordEditText(
    modifier: Modifier = Modifier,
    item: SignUpFormPasswordField,
    imeAction: ImeAction = ImeAction.Done,
    keyboardActions: KeyboardActions? = null,
    actions: SignUpFormActions,
) {
    // Tracks focus of the first password field only, since the confirmation field registers no
    // focus listener.
    var isPasswordFieldFocused by remember { mutableStateOf(false) }
    // Local copy of the first field's text, kept across recompositions and separate from
    // item.passwordValue, used only to decide whether the check list shows.
    var passwordValue by remember { mutableStateOf(emptyString()) }
    Column(
        modifier = Modifier.wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each edit stores the new text in item.passwordValue under PasswordFields.Password; map
        // plus replaces that key and keeps the other, e.g. {Password=a, ConfirmPassword=b} after
        // typing "ab" becomes {Password=ab, ConfirmPassword=b}. Both fields show the same
        // item.error.
        PasswordEditText(
            modifier = modifier,
            passwordConfig = PasswordEditTextConfig(
                hintText = stringResource(id = R.string.profile_password_text),
                error = item.error,
                imeAction = imeAction,
                keyboardActions = keyboardActions,
            ),
            onFocusChangeListener = { hasFocus ->
                isPasswordFieldFocused = hasFocus
            },
            onValueChanged = { newValue ->
                passwordValue = newValue
                actions.onEditTextChanged(
                    item.copy(
                        passwordValue =
                        item.passwordValue + mapOf(PasswordFields.Password to newValue),
                    )
                )
            }
        )

        Spacer(modifier = Modifier.height(dimen8))
        // The checks appear only after text was typed and the field lost focus: focused with "abc"
        // hides them, unfocused with "abc" shows them, unfocused and empty hides them.
        ProfileFormPasswordsCheck(
            modifier,
            item.errorList,
            !isPasswordFieldFocused && passwordValue.isNotEmpty()
        )
        Spacer(modifier = Modifier.height(dimen24))

        // Stores its text under PasswordFields.ConfirmPassword the same way, leaving the password
        // entry unchanged.
        PasswordEditText(
            modifier = modifier,
            passwordConfig = PasswordEditTextConfig(
                hintText = stringResource(id = R.string.profile_text_confirm_password),
                error = item.error,
                imeAction = imeAction,
                keyboardActions = keyboardActions,
            ),
            onValueChanged = { newValue ->
                actions.onEditTextChanged(
                    item.copy(
                        passwordValue =
                        item.passwordValue + mapOf(PasswordFields.ConfirmPassword to newValue),
                    )
                )
            }
        )
    }
}

/**
 * Passes the date field's value, required flag and error positionally to DateFormField and sends
 * each picked value back as a copy of item.
 */
@Composable
fun SignUpBirthDatePicker(
    modifier: Modifier = Modifier,
    item: SignUpFormDateField,
    actions: SignUpFormActions
) {
    run {
        DateFormField(
            modifier,
            item.value,
            0,
            item.required,
            item.error,
            onItemChanged = { actions.onEditTextChanged(item.copy(value = it)) }
        )
    }
}
