/*
 * Draws the sections of a profile edit form in Compose, plus a block of read-only diagnostic
 * values. None of these composables keeps state. Each editable field reads one property of the
 * UserDataUi passed in. On a change it builds a copy with only that property replaced and sends it
 * to NewComposableProfileActions, so the screen updates only when the caller passes the new
 * userData back. The password checklist is worked out from the error list held in the new-password
 * field. Each diagnostic value can be copied to the clipboard.
 */
package com.torravio.mcdonaldsbr.ui.fragments.profile

import android.content.Context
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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.torravio.mcdonaldsbr.R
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
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableTextConfiguration
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableText
import com.norvevex.mcdonalds.core_ui.extensions.copyToClipboard
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator
import com.norvevex.mcdonalds.user_ui.composables.profile.composables.FirstNameProfileEditText
import com.norvevex.mcdonalds.user_ui.composables.profile.composables.SurnameProfileEditText
import com.norvevex.mcdonalds.user_ui.composables.profile.composables.ProfileDocumentType
import com.norvevex.mcdonalds.user_ui.composables.profile.composables.ProfileDocumentEditText
import com.norvevex.mcdonalds.user_ui.composables.profile.composables.ProfilePasswordEditText
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataPasswordFormUi
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataFormUi
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataUi
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDocumentFormUi
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDocumentTypeFormUi
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserVehicleFormUi
import com.norvevex.mcdonalds.user_ui.composables.profile.model.VehicleUser
import com.norvevex.mcdonalds.user_ui.ui.personal_data.ProfileFormsUiText
import com.norvevex.mcdonalds.user_ui.ui.personal_data.composables.SelectableVehicles

@Composable
fun ProfileFormHeader(text: ProfileFormsUiText) {
    // The column has a white background and stacks the optional title and subtitle at the
    // top-left.
    Column(
        modifier = Modifier.background(white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title and subtitle are nullable string resource ids, and each is skipped when null. The
        // 16 spacer between them is always drawn, even when both are null.
        text.title?.let {
            Text(text = stringResource(id = it), style = typoH1)
        }
        Spacer(modifier = Modifier.height(spacing16))
        text.subtitle?.let {
            Text(text = stringResource(id = it), style = typoBodySecondary)
        }
    }
}

/**
 * The two fields are emitted with no container of their own, so the caller's layout (Column, Row
 * and so on) decides how they are arranged.
 */
@Composable
fun ProfileFormNames(
    modifier: Modifier = Modifier,
    userData: UserDataUi,
    actions: NewComposableProfileActions
){
    // The as casts are preconditions: if firstName or lastName holds a different subtype, a
    // ClassCastException is thrown during composition.
    FirstNameProfileEditText((modifier), userData.firstName as UserDataFormUi){
        actions.onEditTextChanged(userData.copy(firstName = it))
    }

    SurnameProfileEditText((modifier), userData.lastName as UserDataFormUi){
        actions.onEditTextChanged(userData.copy(lastName = it))
    }
}

@Composable
fun ProfileFormDocument(
    modifier: Modifier = Modifier,
    userData: UserDataUi,
    actions: NewComposableProfileActions
){
    // Both children use weight(1f), so they split the row's width equally, with spacing32 between
    // them.
    Row(
        horizontalArrangement = Arrangement.spacedBy(spacing32),
        verticalAlignment = Alignment.Top
    ) {
        // A document type change is reported twice, in this order. First the whole updated
        // userData goes through onEditTextChanged, then the chosen type alone goes to
        // onDocumentTypeChanged.
        ProfileDocumentType(modifier.weight(1f), userData.documentName as UserDocumentTypeFormUi) { documentType ->
            actions.onEditTextChanged(userData.copy(documentName =  documentType))
            actions.onDocumentTypeChanged(documentType)
        }

        // A document number change only replaces documentNumber and goes through the generic
        // onEditTextChanged path.
        ProfileDocumentEditText(modifier.weight(1f), userData.documentNumber as UserDocumentFormUi) { documentNumber ->
            actions.onEditTextChanged(userData.copy(documentNumber = documentNumber))
        }
    }
}

@Composable
fun ProfileVehicles(
    userData: UserDataUi,
    actions: NewComposableProfileActions
){
    // Selecting a vehicle replaces vehicles with a new UserVehicleFormUi built from the vehicle
    // code's string form; for example, code 3 becomes "3". The result goes through
    // onSelectVehicle, not onEditTextChanged.
    SelectableVehicles(
        vehicleUser = (userData.vehicles as UserVehicleFormUi).vehicleUser
    ) { it: VehicleUser ->
        actions.onSelectVehicle(
            userData.copy(
                vehicles = UserVehicleFormUi(it.code.toString())
            )
        )
    }
}

@Composable
fun ProfileFormPassWords(
    modifier: Modifier = Modifier,
    userData: UserDataUi,
    actions: NewComposableProfileActions
) {
    // The three fields share the same modifier and differ only in which property they read and
    // replace, and in their label.
    ProfilePasswordEditText(
        modifier = modifier,
        userData.currentPassword as UserDataPasswordFormUi,
        stringResource(R.string.profile_text_current_password)
    ) {
        actions.onEditTextChanged(userData.copy(currentPassword = it))
    }
    ProfilePasswordEditText(
        modifier = modifier,
        userData.newPassword as UserDataPasswordFormUi,
        stringResource(R.string.profile_text_new_password)
    ) {
        actions.onEditTextChanged(userData.copy(newPassword = it))
    }
    // The checklist sits between the new-password and confirm fields. It reflects only
    // newPassword's errorList, so the current and confirm values never change its icons.
    ProfileFormPasswordsCheck(errors = (userData.newPassword as UserDataPasswordFormUi).errorList)
    ProfilePasswordEditText(
        modifier = modifier,
        userData.confirmPassword as UserDataPasswordFormUi,
        stringResource(R.string.n_register_text_confirm_password)
    ) {
        actions.onEditTextChanged(userData.copy(confirmPassword = it))
    }
}

/**
 * Each of the three rows shows the cross icon when its matching ErrorValidator is in errors, and
 * the green check otherwise. An empty list shows three checks.
 */
@Composable
fun ProfileFormPasswordsCheck(errors: List<ErrorValidator>) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Example: if errors is [PassWordErrorUpperLowerCase], this first row and the third row
        // show checks, and only the second row shows a cross.
        DrawableText(
            text = stringResource(id = R.string.n_register_text_validation1),
            textConfiguration = DrawableTextConfiguration.TextConfiguration(
                style = { typoCaptionChipHint }
            ),
            drawableConfiguration = DrawableTextConfiguration.DrawableConfiguration(
                endDrawable = if (errors.contains(ErrorValidator.PassWordErrorCharNumber)) {
                    R.drawable.ic_cross_profile
                } else {
                    R.drawable.n_ic_check_green
                },
                style = { dimen16 }
            )
        )
        Spacer(modifier = Modifier.height(dimen8))
        // This row depends only on PassWordErrorUpperLowerCase; its place in the list does not
        // matter, since contains is used.
        DrawableText(
            text = stringResource(id = R.string.n_register_text_validation2),
            textConfiguration = DrawableTextConfiguration.TextConfiguration(
                style = { typoCaptionChipHint }
            ),
            drawableConfiguration = DrawableTextConfiguration.DrawableConfiguration(
                endDrawable = if (errors.contains(ErrorValidator.PassWordErrorUpperLowerCase)) {
                    R.drawable.ic_cross_profile
                } else {
                    R.drawable.n_ic_check_green
                },
                style = { dimen16 }
            )
        )
        Spacer(modifier = Modifier.height(dimen8))
        // This row depends only on PassWordErrorOneNumber.
        DrawableText(
            text = stringResource(id = R.string.n_register_text_validation3),
            textConfiguration = DrawableTextConfiguration.TextConfiguration(
                style = { typoCaptionChipHint }
            ),
            drawableConfiguration = DrawableTextConfiguration.DrawableConfiguration(
                endDrawable = if (errors.contains(ErrorValidator.PassWordErrorOneNumber)) {
                    R.drawable.ic_cross_profile
                } else {
                    R.drawable.n_ic_check_green
                },
                style = { dimen16 }
            )
        )
    }
}

/**
 * The fields are emitted in a fixed order with no container, so the caller's layout stacks them.
 * Labels are literal strings rather than resources.
 */
@Composable
fun ProfileFormQaData(
    userData: UserDataUi
) {
    ProfileFormQaDataField(userData.mcId, "McId")
    ProfileFormQaDataField(userData.appsFlyerId, "Appflyer Id")
    ProfileFormQaDataField(userData.tags, "Tags")
    ProfileFormQaDataField(userData.oblazoDeviceId, "Oblazo Device Id")
    ProfileFormQaDataField(userData.firebaseToken, "Firebase Token")
    // The version text is read from the installed package.
    val context: Context = LocalContext.current
    // Flags of 0 request the basic package info for this app's own package name.
    val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
    // The version is shown as "versionName (versionCode)", so versionName 2.1 with versionCode 45
    // displays as "2.1 (45)".
    ProfileFormQaDataField("${packageInfo.versionName} (${packageInfo.versionCode})", "App Version")
}

@Composable
fun ProfileFormQaDataField(value: String, label: String) {
    // The context is read during composition because LocalContext.current cannot be read inside
    // the non-composable click lambda below.
    val context: Context = LocalContext.current
    Row(
        modifier = Modifier.padding(spacing8),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The field is disabled and its onValueChange does nothing, so the value can be read but
        // not edited.
        SimpleEditText(
            text = value,
            hintTextField = label,
            modifier = Modifier.weight(1f),
            enabled = false,
            onValueChange = {}
        )
        Spacer(modifier = Modifier.width(dimen8))
        // Tapping the icon copies the full value with a fixed clipboard label. contentDescription
        // is null, so accessibility services get no label for the icon.
        Image(
            modifier = Modifier.padding(spacing16).clickable {  context.copyToClipboard(value,"Texto copiado")  },
            painter = painterResource(R.drawable.copy), contentDescription = null)
    }
}
