/*
 * Builds the Compose sign-up screen: a scrollable column with a header, one input per form field
 * and up to two opt-in checkbox rows, with a continue button laid over the bottom. Field and
 * checkbox data arrive as lists, and every user change goes out through SignUpFormActions, so what
 * is shown is whatever lists the caller passes on the next recomposition. An opt-in row reports a
 * copy of its field carrying the new checked value. The terms row turns taps on annotated link
 * text into TermsTag values. A preview renders the screen with no-op actions.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.sign_up.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.norvevex.mcdonalds.core_domain.login.DataType
import com.norvevex.mcdonalds.core_ui.R
import com.norvevex.mcdonalds.core_ui.compose.commons.utils.annotated.TermsTag
import com.norvevex.mcdonalds.core_ui.compose.commons.utils.annotated.getTermsConditionAnnotatedText
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen16
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen8
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing4
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing40
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing86
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodyGray
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionGray
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH1
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.BorderButtonConfiguration
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.YellowBorderButton
import com.norvevex.mcdonalds.core_ui.compose.widgets.checkbox.DefaultCheckBox
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.SignUpFormActions
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model.SignUpCheckOptIn
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model.SignUpCheckOptInField
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model.SignUpFormDateField
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model.SignUpFormField
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model.SignUpFormPasswordField
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model.SignUpFormStandardField
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model.SignUpOptIn

@Composable
fun SignUpView(
    signUpFormFields: List<SignUpFormField>,
    signUpCheckOptInField: List<SignUpCheckOptInField>,
    signUpType: DataType,
    enabledButton: Boolean,
    actions: SignUpFormActions
) {
    // The Box lets the button sit on top of the column at bottom center. The column's bottom
    // padding of spacing86 keeps the end of the scrolled content from being hidden under the
    // button.
    Box(Modifier.fillMaxSize().background(white)) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(white)
                .padding(bottom = spacing86)
                .verticalScroll(rememberScrollState())
        ) {
            SignUpFormHeader()
            Spacer(Modifier.height(dimen16))
            SignUpFormFields(signUpFormFields, signUpType, actions)
            Spacer(Modifier.weight(1f))
            // Only the first PolicyTerms entry is drawn, and the row is skipped if the list has
            // none. This row forwards both link taps and check changes to the actions.
            signUpCheckOptInField.firstOrNull { it.checkName == SignUpCheckOptIn.PolicyTerms }?.let { field ->
                OptInCheckButton(
                    signUpCheckOptInField = field,
                    onClickLink = { actions.onClickLink(it) },
                    onChecked = { actions.onCheckValueChanged(it) }
                )
            }
            Spacer(Modifier.height(dimen16))
            // The marketing row relies on the default no-op onClickLink, because its text has no
            // links.
            signUpCheckOptInField.firstOrNull { it.checkName == SignUpCheckOptIn.Marketing }?.let { field ->
                OptInCheckButton(field) {
                    actions.onCheckValueChanged(it)
                }
            }
        }

        // enabledButton only sets the button's enabled state. Deciding whether the form is valid
        // is left to onValidateForm.
        YellowBorderButton(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(horizontal = spacing8, vertical = spacing8),
            stringResource(R.string.action_continue),
            buttonBorderConfiguration = BorderButtonConfiguration(
                enabled = enabledButton
            ),
            onClick = { actions.onValidateForm() }
        )
    }
}

/**
 * Each field is handed to SignUpFormFieldsFactory in list order, together with signUpType and the
 * shared actions. The trailing spacer is added even when the list is empty.
 */
@Composable
private fun SignUpFormFields(formFields: List<SignUpFormField>, signUpType: DataType, actions: SignUpFormActions) {
    formFields.forEach { field ->
        SignUpFormFieldsFactory.Create(field, signUpType, actions)
    }
    Spacer(Modifier.height(spacing40))
}

@Composable
fun SignUpFormHeader() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.enroll_sign_up_title),
            modifier = Modifier.padding(horizontal = spacing16),
            textAlign = TextAlign.Start,
            style = typoH1
        )
        Spacer(Modifier.height(dimen8))
        Text(
            text = stringResource(R.string.enroll_sign_up_subtitle),
            modifier = Modifier.padding(horizontal = spacing16),
            textAlign = TextAlign.Start,
            style = typoBodyGray
        )
    }
}

/**
 * checked is read from the passed field, so a tap does not change the box by itself. onChecked
 * receives field.copy(value = it), and the box shows the new state only once the caller passes
 * back an updated field. Any checkName other than PolicyTerms gets the marketing text.
 */
@Composable
fun OptInCheckButton(
    signUpCheckOptInField: SignUpCheckOptInField,
    onClickLink: (TermsTag) -> Unit = {},
    onChecked: (SignUpCheckOptInField) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = spacing16),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // align(Alignment.Top) overrides the row's CenterVertically for the checkbox alone. This
        // keeps the box level with the first line of wrapped caption text, which has a top padding
        // of spacing4.
        DefaultCheckBox(
            checked = signUpCheckOptInField.value,
            modifier = Modifier
                .padding(end = spacing8)
                .align(Alignment.Top),
            onChecked = { onChecked(signUpCheckOptInField.copy(value = it)) }
        )
        if (signUpCheckOptInField.checkName == SignUpCheckOptIn.PolicyTerms) {
            TermsText { onClickLink(it) }
        } else {
            Text(
                text = stringResource(R.string.n_register_text_marketing),
                modifier = Modifier
                    .padding(top = spacing4, end = spacing16),
                style = typoCaptionGray
            )
        }
    }
}

/**
 * The annotated text is rebuilt from the current context on each recomposition. The tap handler
 * only reacts to ranges whose annotation tag is exactly "Terms" or "Policy". A tap outside those
 * ranges does nothing.
 */
@Composable
fun TermsText(onClickLink: (TermsTag) -> Unit) {
    val context = LocalContext.current
    val styledText = context.getTermsConditionAnnotatedText()

    ClickableText(
        text = styledText,
        modifier = Modifier
            .padding(top = spacing4, end = spacing16),
        style = typoCaptionGray,
        onClick = { offset ->
            styledText.getStringAnnotations(
                tag = "Terms",
                start = offset,
                end = offset
            ).firstOrNull()?.let {
                onClickLink(TermsTag.Terms)
            }
            styledText.getStringAnnotations(
                tag = "Policy",
                start = offset,
                end = offset
            ).firstOrNull()?.let {
                onClickLink(TermsTag.Policy)
            }
        }
    )
}

/**
 * Because the opt-in list is empty, no checkbox rows render. The button is shown disabled, and the
 * three sample fields cover the standard, password and date factory paths.
 */
@Preview
@Composable
fun LoginViewPreview() {
    Column(Modifier) {
        SignUpView(
            signUpFormFields = listOf(
                SignUpFormStandardField(SignUpOptIn.Email, required = true),
                SignUpFormPasswordField(SignUpOptIn.Password, required = true),
                SignUpFormDateField(SignUpOptIn.BirthDate, required = true)
            ),
            enabledButton = false,
            signUpCheckOptInField = emptyList(),
            signUpType = DataType.DATABASE,
            actions = object : SignUpFormActions {
                override fun onValidateForm() { }

                override fun onEditTextChanged(signUpFormField: SignUpFormField) { }

                override fun onCheckValueChanged(signUpCheckOptInField: SignUpCheckOptInField) { }

                override fun onClickLink(tag: TermsTag) { }
            }
        )
    }
}
