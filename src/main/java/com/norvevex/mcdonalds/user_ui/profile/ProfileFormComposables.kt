/*
 * Composables that draw the profile editing form: a header, name fields, document type and number,
 * a vehicle picker, password fields with a rule checklist, and a block of read-only identifiers
 * with copy buttons. Each editable field shows one part of a UserDataUi. On change it passes a
 * copy of that same UserDataUi, with only that part replaced, to NewComposableProfileActions.
 * Nothing is stored here, so the caller must recompose with the updated data before the next edit
 * can build on it. The password checklist reads the error list on the new-password field. A no-op
 * actions object lets the preview render without a real screen.
 */
package com.norvevex.mcdonalds.user_ui.profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen16
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen8
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing32
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodySecondary
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionChipHint
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH1
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.core_ui.compose.widgets.editText.SimpleEditText
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableText
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableTextConfiguration
import com.norvevex.mcdonalds.core_ui.extensions.copyToClipboard
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator
import com.norvevex.mcdonalds.user_ui.R
import com.norvevex.mcdonalds.user_ui.composables.profile.composables.FirstNameProfileEditText
import com.norvevex.mcdonalds.user_ui.composables.profile.composables.ProfileDocumentEditText
import com.norvevex.mcdonalds.user_ui.composables.profile.composables.ProfileDocumentType
import com.norvevex.mcdonalds.user_ui.composables.profile.composables.ProfilePasswordEditText
import com.norvevex.mcdonalds.user_ui.composables.profile.composables.ProfilePhoneRowValidationType
import com.norvevex.mcdonalds.user_ui.composables.profile.composables.SurnameProfileEditText
import com.norvevex.mcdonalds.user_ui.composables.profile.model.DocumentTypeDataFormUi
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataFormUi
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataUi
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDocumentFormUi
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDocumentTypeFormUi
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserVehicleFormUi
import com.norvevex.mcdonalds.user_ui.ui.personal_data.ProfileFormsUiText
import com.norvevex.mcdonalds.user_ui.ui.personal_data.composables.SelectableVehicles

/**
 * Title and subtitle are optional string resource ids, and a null one is simply not drawn. The
 * spacer between them is always drawn, so a lone title or subtitle still carries that gap.
 */
@Composable
fun ProfileFormHeader(profileFormTexts: ProfileFormsUiText) {
    androidx.compose.foundation.layout.Column(
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
        horizontalAlignment = androidx.compose.ui.Alignment.Start,
        modifier = Modifier.background(white))
    {
        profileFormTexts.title?.let {
            Text(text = stringResource(it), style = typoH1)
        }
        Spacer(modifier = Modifier.height(spacing16))
        profileFormTexts.subtitle?.let {
            Text(text = stringResource(it), style = typoBodySecondary)
        }
    }
}

/**
 * Emits two fields with no container of its own, so the caller's layout stacks them. The same
 * modifier is applied to both fields.
 */
@Composable
fun ProfileFormNames(
    modifier: Modifier = Modifier,
    userData: UserDataUi,
    actions: NewComposableProfileActions
) {
    FirstNameProfileEditText(
        modifier,
        userData.firstName
    ) {
        // The copy starts from userData as passed in this composition. If the caller does not feed
        // the result back before the next change, the earlier edit is lost.
        actions.onEditTextChanged(
            userData.copy(firstName = it)
        )
    }

    SurnameProfileEditText(
        modifier,
        userData.lastName
    ) {
        actions.onEditTextChanged(
            userData.copy(lastName = it)
        )
    }
}

/**
 * Lays out the type selector and the number field side by side in two equal-width halves,
 * separated by spacing32.
 */
@Composable
fun ProfileFormDocument(
    modifier: Modifier = Modifier,
    userData: UserDataUi,
    actions: NewComposableProfileActions
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(spacing32),
    )
    {
        // Each child starts from a fresh Modifier extended with weight(1f). Any size or padding
        // the caller sets is therefore applied to the row only.
        ProfileDocumentType(
            modifier = Modifier.weight(1f),
            userData.documentName
        ) { documentTypeItem ->
            actions.onEditTextChanged(
                userData.copy(documentName = documentTypeItem)
            )
            // Runs after the full copy has been sent, so listeners get the whole updated data
            // first and then the selected integration id alone. A null id is reported as an empty
            // string.
            actions.onDocumentTypeChanged(documentTypeItem.integrationIMIDSelected.orEmpty())
        }

        // The row aligns children to the top by default. This field overrides that with bottom
        // alignment plus an 8 dp top pad, so it sits level with the lower edge of the type
        // selector.
        ProfileDocumentEditText(
            Modifier
                .weight(1f)
                .padding(top = 8.dp)
                .align(Alignment.Bottom),
            userData.documentNumber
        ) {
            actions.onEditTextChanged(
                userData.copy(documentNumber = it)
            )
        }
    }
}

/**
 * A selection replaces the whole vehicles entry with a new UserVehicleFormUi whose value is the
 * item's code as a string. It is reported through onSelectVehicle, not onEditTextChanged.
 */
@Composable
fun ProfileVehicles(
    userData: UserDataUi,
    actions: NewComposableProfileActions
) {
    SelectableVehicles(
        selectedItem = userData.vehicles.vehicleUser
    ) { item ->
        actions.onSelectVehicle(
            userData.copy(
                vehicles = UserVehicleFormUi(value = item.code.toString(), vehicleUser = item)
            )
        )
    }
}

/**
 * Shows current, new and confirm password fields, all sharing one modifier. The rule checklist is
 * placed between the new and confirm fields.
 */
@Composable
fun ProfileFormPassWords(
    modifier: Modifier = Modifier,
    userData: UserDataUi,
    actions: NewComposableProfileActions
) {
    ProfilePasswordEditText(
        modifier,
        userData.currentPassword,
        stringResource(id = R.string.profile_text_current_password)
    ) {
        actions.onEditTextChanged(
            userData.copy(currentPassword = it)
        )
    }

    ProfilePasswordEditText(
        modifier,
        userData.newPassword,
        stringResource(id = R.string.profile_text_new_password)
    ) {
        actions.onEditTextChanged(
            userData.copy(newPassword = it)
        )
    }

    // With showErrors fixed to true, every rule the new password breaks shows a cross rather than
    // no icon.
    ProfileFormPasswordsCheck(
        errors = userData.newPassword.errorList,
        showErrors = true,
    )

    ProfilePasswordEditText(
        modifier,
        userData.confirmPassword,
        stringResource(id = R.string.n_register_text_confirm_password)
    ) {
        actions.onEditTextChanged(
            userData.copy(confirmPassword = it)
        )
    }
}

/**
 * Each of the three lines maps one ErrorValidator to an icon. If the error is in the list, the
 * icon is a cross when showErrors is true and none otherwise; if it is absent, the icon is a green
 * check. For example, errors = [PassWordErrorOneNumber] with showErrors true gives check, check,
 * cross. An empty list gives three checks.
 */
@Composable
fun ProfileFormPasswordsCheck(
    modifier: Modifier = Modifier,
    errors: List<ErrorValidator>,
    showErrors: Boolean,
) {
    Column(
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
        horizontalAlignment = androidx.compose.ui.Alignment.Start,
        modifier = modifier
    )
    {
        DrawableText(
            text = stringResource(R.string.n_register_text_validation1),
            textConfig = DrawableTextConfiguration.TextConfiguration(textStyle = { typoCaptionChipHint }),
            drawableConfig = DrawableTextConfiguration.DrawableConfiguration(
                drawableStart = if (errors.contains(ErrorValidator.PassWordErrorCharNumber)){
                    if (showErrors) R.drawable.ic_cross_profile else null
                }else R.drawable.n_ic_check_green,
                drawablePadding = { dimen16 },
            )
        )

        Spacer(modifier = Modifier.height(dimen8))

        DrawableText(
            text = stringResource(R.string.n_register_text_validation2),
            textConfig = DrawableTextConfiguration.TextConfiguration(textStyle = { typoCaptionChipHint }),
            drawableConfig = DrawableTextConfiguration.DrawableConfiguration(
                drawableStart = if (errors.contains(ErrorValidator.PassWordErrorUpperLowerCase)){
                    if (showErrors) R.drawable.ic_cross_profile else null
                }else R.drawable.n_ic_check_green,
                drawablePadding = { dimen16 },
            )
        )

        Spacer(modifier = Modifier.height(dimen8))

        // The arguments are named, so listing drawablePadding before drawableStart here changes
        // nothing.
        DrawableText(
            text = stringResource(R.string.n_register_text_validation3),
            textConfig = DrawableTextConfiguration.TextConfiguration(textStyle = { typoCaptionChipHint }),
            drawableConfig = DrawableTextConfiguration.DrawableConfiguration(
                drawablePadding = { dimen16 },
                drawableStart = if (errors.contains(ErrorValidator.PassWordErrorOneNumber)){
                    if (showErrors) R.drawable.ic_cross_profile else null
                }else R.drawable.n_ic_check_green,
            )
        )
    }
}

/**
 * Draws one copyable field per identifier on userData, in a fixed order, then the installed app
 * version.
 */
@Composable
fun ProfileFormQaData(userData: UserDataUi) {
    with(userData){
        ProfileFormQaDataField(mcId, "McId")
        ProfileFormQaDataField(appsFlyerId, "Appflyer Id")
        ProfileFormQaDataField(tags, "Tags")
        ProfileFormQaDataField(oblazoDeviceId, "Oblazo Device Id")
        ProfileFormQaDataField(firebaseToken, "Firebase Token")
        // The installed build's version.
        val context = LocalContext.current
        // Flag 0 asks for the basic package info only. versionName can be null, which is why
        // orEmpty follows and a blank field is shown in that case.
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        ProfileFormQaDataField(packageInfo.versionName.orEmpty(), "App Version")
    }
}

/**
 * Shows a text field beside a copy icon that takes the remaining width. Tapping the icon puts this
 * field's value on the clipboard.
 */
@Composable
fun ProfileFormQaDataField(value: String, label: String) {

    val context = LocalContext.current

    Row(
        modifier = Modifier.padding(spacing8),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // The change handler is empty, so typing never changes the value
        // shown.
        SimpleEditText(
            modifier = Modifier.weight(1f),
            value = value,
            labelText = label
        ) {}

        Spacer(modifier = Modifier.width(dimen8))

        Image(
            painter = painterResource(id = R.drawable.copy),
            contentDescription = null,
            modifier = Modifier
                .padding(spacing16)
                .clickable {
                    // The clipboard label passed here is the same fixed text for every field,
                    // whatever the value.
                    context.copyToClipboard(value, "Texto copiado")
                })
    }
}

/**
 * Every callback ignores its argument, so a form wired to this object renders but never reacts to
 * edits. It is declared var, so it can be reassigned.
 */
var doNothingActions = object : NewComposableProfileActions{
    override fun onEditTextChanged(userData: UserDataUi) {
    }

    override fun onVerifyActionClicked(profilePhoneRowValidationType: ProfilePhoneRowValidationType) {
    }

    override fun onDocumentTypeChanged(documentType: String) {
    }

    override fun onSelectVehicle(userData: UserDataUi) {
    }
}

@Preview
@Composable
fun PreviewProfileFormDocument() {
    // Preview data leaves the document number at its default and integrationIMIDSelected null.
    // With doNothingActions, selecting a type changes nothing on screen.
    ProfileFormDocument(
        userData = UserDataUi(
            firstName = UserDataFormUi("nombre"),
            lastName = UserDataFormUi("apellido"),
            birthDate = UserDataFormUi("11/02/1981"),
            documentName = UserDocumentTypeFormUi(
                value = "CPD",
                integrationIMIDSelected = null,
                types = listOf(
                    DocumentTypeDataFormUi("CPD"),
                    DocumentTypeDataFormUi("CPF")
                ),
            ),
            documentNumber = UserDocumentFormUi(),
            userId = "12",
        ),
        actions = doNothingActions
    )
}
