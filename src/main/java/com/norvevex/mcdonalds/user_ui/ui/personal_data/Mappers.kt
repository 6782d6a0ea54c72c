/*
 * Turns a User plus an optional Configuration into the rows of the profile personal-data screen.
 * The two list builders choose which ProfileTypeItem entries appear and in what order.
 * toPersonalDataItemUi then sends each entry to its own build function, which resolves text
 * through StringsProvider and picks a clickable full row, a locked no-click row or a plain simple
 * row. Blank user values fall back to the shared no-data string. The remaining helpers supply form
 * texts per item, clear password errors and build a WhatsApp deeplink from the country
 * configuration.
 */
package com.norvevex.mcdonalds.user_ui.ui.personal_data

import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.domain.extensions.formatToDatePattern
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_domain.login.DataType
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_ui.R
import com.norvevex.mcdonalds.user_ui.composables.profile.composables.ProfilePhoneRowValidationType
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataUi
import com.norvevex.mcdonalds.user_ui.composables.profile.model.VehicleUserList
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.getProfilePhoneRowValidationType

/**
 * Builds the scrollable section, with rows in the order listed. The Password row is dropped for
 * non-database logins because takeIf yields null and listOfNotNull skips it. More_Info and QaData
 * never appear here.
 */
fun User.toProfilePersonalDataScrollableListUi(
    preferences: PreferencesHandler,
    configuration: Configuration?,
    stringsProvider: StringsProvider
): List<PersonalDataItemUi> {
    // Reads the login type stored in preferences, while buildEmailItem relies on
    // user.isDatabaseUser instead, so the two checks can disagree.
    val isDatabaseUser = preferences.loginTypeUser == DataType.DATABASE.type
    return listOfNotNull(
        ProfileTypeItem.Name,
        ProfileTypeItem.Email,
        ProfileTypeItem.Password.takeIf { isDatabaseUser },
        ProfileTypeItem.Phone,
        ProfileTypeItem.Birthdate,
        ProfileTypeItem.Document,
        ProfileTypeItem.DriveThru
    ).map {
        it.toPersonalDataItemUi(
            user = this,
            stringsProvider = stringsProvider,
            configuration = configuration
        )
    }
}

/**
 * The footer always holds exactly two rows, Logout then Delete_Account, whatever the user's data.
 */
fun User.toProfilePersonalDataFooterVisibleListUi(
    configuration: Configuration?,
    stringsProvider: StringsProvider
): List<PersonalDataItemUi> {
    return listOf(
        ProfileTypeItem.Logout,
        ProfileTypeItem.Delete_Account
    ).map { it.toPersonalDataItemUi(user = this, stringsProvider, configuration) }
}

/**
 * The when is used as an expression, so it must cover every ProfileTypeItem, and adding a new
 * entry will not compile until a branch is added here.
 */
fun ProfileTypeItem.toPersonalDataItemUi(
    user: User,
    stringsProvider: StringsProvider,
    configuration: Configuration?
): PersonalDataItemUi {
    return when (this) {
        ProfileTypeItem.Name -> buildNameItem(user, stringsProvider)
        ProfileTypeItem.Email -> buildEmailItem(user, stringsProvider, configuration)
        ProfileTypeItem.Password -> buildPasswordItem(stringsProvider)
        ProfileTypeItem.Phone -> buildPhoneItem(user, stringsProvider, configuration)
        ProfileTypeItem.Birthdate -> buildBirthdateItem(user, stringsProvider)
        ProfileTypeItem.Document -> buildDocumentItem(user, stringsProvider)
        ProfileTypeItem.DriveThru -> buildDriveThruItem(user, stringsProvider)
        ProfileTypeItem.More_Info -> buildMoreInfoItem(stringsProvider)
        ProfileTypeItem.Logout -> buildLogoutItem(user, stringsProvider)
        ProfileTypeItem.Delete_Account -> buildDeleteAccountItem(stringsProvider)
        ProfileTypeItem.QaData -> buildQADataItem()
    }
}

/**
 * The email row can only be edited when the user is a database user and the configuration allows
 * email changes. Any null along the configuration chain becomes false through orFalse, which gives
 * a locked row with the gray lock icon.
 */
fun ProfileTypeItem.buildEmailItem(
    user: User,
    stringsProvider: StringsProvider,
    configuration: Configuration?
): PersonalDataItemUi {
    // A blank email, including one made only of spaces, becomes null and is then replaced by the
    // no-data string.
    return user.email
        .takeIf { it.isNotBlank() }
        .orElse { stringsProvider.invoke(R.string.mcentrega_personal_data_no_data) }
        .let { emailText ->

            val leftImage = if (user.isVerifiedUser) {
                R.drawable.profile_email_verified
            } else {
                R.drawable.profile_email_no_verified
            }

            val fieldNameText = stringsProvider.invoke(R.string.profile_email_text)

            val changeEmail = configuration
                ?.profileConfig
                ?.accountConfig
                ?.canChangeEmail.orFalse()

            if (user.isDatabaseUser && changeEmail) {
                PersonalDataFullItemUi(
                    title = fieldNameText,
                    type = this,
                    icon = leftImage,
                    value = emailText,
                    rightIcon = R.drawable.ic_arrow_next
                )
            } else {
                PersonalDataNoClickItemUi(
                    title = fieldNameText,
                    type = this,
                    icon = leftImage,
                    rightIcon = R.drawable.profile_lock_gray,
                    value = emailText
                )
            }
        }
}

/**
 * Shows a fixed mask instead of any real password value, and the row is always clickable.
 */
fun ProfileTypeItem.buildPasswordItem(stringsProvider: StringsProvider): PersonalDataItemUi {
    return PersonalDataFullItemUi(
        title = stringsProvider.invoke(R.string.profile_password_text),
        type = this,
        icon = R.drawable.profile_lock,
        value = "*********",
        rightIcon = R.drawable.ic_arrow_next
    )
}

fun ProfileTypeItem.buildNameItem(
    user: User,
    stringsProvider: StringsProvider
): PersonalDataItemUi {
    // A full name that is blank after getFullName, for example when both name parts are empty,
    // shows the no-data string.
    return user.getFullName()
        .takeIf { it.isNotBlank() }
        .orElse { stringsProvider.invoke(R.string.mcentrega_personal_data_no_data) }
        .let { nameText ->
            PersonalDataFullItemUi(
                title = stringsProvider.invoke(R.string.profile_names_form_title),
                type = this,
                icon = R.drawable.profile_name,
                value = nameText,
                rightIcon = R.drawable.ic_arrow_next
            )
        }
}

/**
 * Only the first favorite-vehicle group whose country equals the user's country is used, and only
 * its first vehicle.
 */
fun ProfileTypeItem.buildDriveThruItem(
    user: User,
    stringsProvider: StringsProvider
): PersonalDataItemUi {

    //get vehicles
    val favoritesVehicleCountry = user.favoriteVehicles.find { it.country == user.country }
    val vehicle = favoritesVehicleCountry?.vehicles?.firstOrNull()
    val vehicleList = VehicleUserList()
    // Matches the vehicle item, converted to Int, against the codes in a freshly built
    // VehicleUserList. When there is no group or no vehicle, orZero makes the compared code 0.
    val matchingVehicleOption = vehicleList.vehicleList.find { vehicleUser ->
        vehicleUser.code == vehicle?.item?.toInt().orZero()
    }
    val carValue = matchingVehicleOption?.name
    // The matched option's name is resolved through stringsProvider. If nothing matched, the row
    // shows the no-data string.
    val value = carValue
        ?.let { stringsProvider.invoke(it) }
        .orElse { stringsProvider.invoke(R.string.mcentrega_personal_data_no_data) }
    return PersonalDataFullItemUi(
        title = stringsProvider.invoke(R.string.profile_vehicle_text),
        type = this,
        icon = R.drawable.profile_drive_thru,
        value = value,
        rightIcon = R.drawable.ic_arrow_next
    )
}

/**
 * The title is a literal and is not looked up through stringsProvider, so it is not localized.
 */
fun ProfileTypeItem.buildQADataItem(): PersonalDataItemUi {
    return PersonalDataSimpleItemUi(
        title = "Datos QA",
        type = this
    )
}

fun ProfileTypeItem.buildDeleteAccountItem(
    stringsProvider: StringsProvider
): PersonalDataItemUi {
    return PersonalDataSimpleItemUi(
        title = stringsProvider.invoke(R.string.profile_button_remove_account),
        type = this
    )
}

fun ProfileTypeItem.buildLogoutItem(
    user: User,
    stringsProvider: StringsProvider
): PersonalDataItemUi {
    // The value joins the localized prefix, a space and user.lastAccess exactly as stored, with no
    // date formatting.
    return PersonalDataFullItemUi(
        title = stringsProvider.invoke(R.string.profile_button_close_session),
        type = this,
        icon = R.drawable.profile_logout,
        value = "${stringsProvider.invoke(R.string.profile_session_open_from)} ${user.lastAccess}",
        rightIcon = R.drawable.ic_arrow_next
    )
}

fun ProfileTypeItem.buildMoreInfoItem(
    stringsProvider: StringsProvider
): PersonalDataItemUi {
    // The value is always the no-data string, whatever the user's data.
    return PersonalDataFullItemUi(
        title = stringsProvider.invoke(R.string.profile_additional_information),
        type = this,
        icon = R.drawable.profile_more_info,
        value = stringsProvider.invoke(R.string.mcentrega_personal_data_no_data),
        rightIcon = R.drawable.ic_arrow_next
    )
}

fun ProfileTypeItem.buildDocumentItem(
    user: User,
    stringsProvider: StringsProvider
): PersonalDataItemUi {
    // The document value comes from user.cpf, and a blank cpf shows the no-data string.
    return user.cpf
        .takeIf { it.isNotBlank() }
        .orElse { stringsProvider.invoke(R.string.mcentrega_personal_data_no_data) }
        .let { documentText ->

            if (!user.loyalty) {
                PersonalDataFullItemUi(
                    title = stringsProvider.invoke(R.string.profile_document_form_title),
                    type = this,
                    icon = R.drawable.profile_document,
                    value = documentText,
                    rightIcon = R.drawable.ic_arrow_next
                )
            } else {
                PersonalDataNoClickItemUi(
                    title = stringsProvider.invoke(R.string.profile_document_form_title),
                    type = this,
                    icon = R.drawable.profile_document,
                    rightIcon = R.drawable.profile_lock_gray,
                    value = documentText
                )
            }
        }
}

fun ProfileTypeItem.buildBirthdateItem(
    user: User,
    stringsProvider: StringsProvider
): PersonalDataItemUi {
    // Formatting runs only for a non-blank birthDate. A blank value, or a null from
    // formatToDatePattern, falls back to the no-data string.
    val date = user.birthDate.takeIf { it.isNotBlank() }?.formatToDatePattern()
        .orElse { stringsProvider.invoke(R.string.mcentrega_personal_data_no_data) }
    return PersonalDataFullItemUi(
        title = stringsProvider.invoke(R.string.profile_birthday_form_title),
        type = this,
        icon = R.drawable.profile_birthdate,
        value = date,
        rightIcon = R.drawable.ic_arrow_next
    )
}

/**
 * The row is locked when the configuration's lockPhoneChange is true. A null configuration,
 * profileConfig or accountConfig counts as false, so the row stays clickable.
 */
fun ProfileTypeItem.buildPhoneItem(
    user: User,
    stringsProvider: StringsProvider,
    configuration: Configuration?
): PersonalDataItemUi {

    val profilePhoneRowValidationType =
        configuration?.countryConfiguration.getProfilePhoneRowValidationType()

    val isPhoneVerified = user.phoneVerified

    val lockPhoneChange = configuration
        ?.profileConfig
        ?.accountConfig
        ?.lockPhoneChange.orFalse()

    // The verified or unverified icon needs both a validation type other than None and a non-blank
    // suffix. For example, with validation type None a verified user with a full number still gets
    // the no-data icon.
    val icon = if (
        profilePhoneRowValidationType != ProfilePhoneRowValidationType.None &&
        user.phoneNumberSuffix.isNotBlank()
    ) {
        if (isPhoneVerified) {
            R.drawable.profile_phone_verified
        } else {
            R.drawable.profile_phone_no_verified
        }
    } else {
        R.drawable.profile_phone_no_data
    }

    // The text needs both prefix and suffix to be non-blank. For example, prefix "+51" with a
    // blank suffix shows the no-data string, while the icon check above looks only at the suffix.
    val phoneText: String = ("${user.phoneNumberPrefix} ${user.phoneNumberSuffix}")
        .takeIf { user.phoneNumberPrefix.isNotBlank() && user.phoneNumberSuffix.isNotBlank() }
        .orElse { stringsProvider.invoke(R.string.mcentrega_personal_data_no_data) }

    return if (lockPhoneChange) {
        PersonalDataNoClickItemUi(
            title = stringsProvider.invoke(R.string.mcentrega_personal_field_mobile_number),
            type = this,
            icon = icon,
            rightIcon = R.drawable.profile_lock_gray,
            value = phoneText
        )
    } else {
        PersonalDataFullItemUi(
            title = stringsProvider.invoke(R.string.mcentrega_personal_field_mobile_number),
            type = this,
            icon = icon,
            value = phoneText,
            rightIcon = R.drawable.ic_arrow_next
        )
    }
}

/**
 * Maps each item to the title and subtitle resources for its edit form. Items without their own
 * form texts, such as Phone, Email and Logout, get a default ProfileFormsUiText().
 */
fun ProfileTypeItem.getProfileTexts(): ProfileFormsUiText {
    return when (this) {
        ProfileTypeItem.Password -> ProfileFormsUiText(
            title = R.string.profile_password_form_title,
            subtitle = R.string.profile_password_form_subtitle
        )
        ProfileTypeItem.Phone -> ProfileFormsUiText()
        ProfileTypeItem.Name -> ProfileFormsUiText(
            title = R.string.profile_names_form_title,
            subtitle = R.string.profile_names_form_subtitle
        )
        ProfileTypeItem.Email -> ProfileFormsUiText()
        ProfileTypeItem.Birthdate -> ProfileFormsUiText(
            title = R.string.profile_birthday_form_title,
            subtitle = R.string.profile_birthday_form_subtitle
        )
        ProfileTypeItem.Document -> ProfileFormsUiText(
            title = R.string.profile_document_form_title,
            subtitle = R.string.profile_document_form_subtitle
        )
        ProfileTypeItem.DriveThru -> ProfileFormsUiText(
            title = R.string.profile_automac_form_title,
            subtitle = R.string.profile_automac_form_subtitle
        )
        ProfileTypeItem.More_Info -> ProfileFormsUiText()
        ProfileTypeItem.Logout -> ProfileFormsUiText()
        ProfileTypeItem.Delete_Account -> ProfileFormsUiText()
        ProfileTypeItem.QaData -> ProfileFormsUiText()
    }
}

/**
 * A null receiver returns null. Otherwise it returns a copy in which only the error of each of the
 * three password fields is cleared, and the typed values are kept.
 */
fun UserDataUi?.clearPasswordFields(): UserDataUi? {
    return this?.copy(
        currentPassword = this.currentPassword.copy(error = null),
        newPassword = this.newPassword.copy(error = null),
        confirmPassword = this.confirmPassword.copy(error = null)
    )
}

/**
 * Every "{key_variable}" in the configured template is replaced by the message as given, and mcId
 * is appended raw at the end. For example, template "t={key_variable}", message "hi" and mcId "42"
 * give "t=hi42".
 */
fun Configuration.getWhatsappDeeplink(
    whatsappMessage: String,
    mcId: String
): String {
    return this.countryConfiguration.deeplinkWpp
        .replace("{key_variable}", whatsappMessage) + mcId
}
