/*
 * Holds the user profile form as one immutable value in which each editable field carries its own
 * form state, while ids and tokens stay plain strings. The extension functions read, build or
 * reset that state, and every change yields a new copy. The last one turns mask configuration into
 * the document type choices.
 */
package com.norvevex.mcdonalds.user_ui.composables.profile.model

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.configuration_domain.app_config.MaskConfig
import com.norvevex.mcdonalds.configuration_domain.app_config.MaskConfigName

/**
 * With no arguments every field is an empty string or a default form object, so UserDataUi() is a
 * blank form.
 */
data class UserDataUi (
    val userId: String = emptyString(),
    val firstName: UserDataFormUi = UserDataFormUi(),
    val lastName: UserDataFormUi = UserDataFormUi(),
    val email: UserDataFormUi = UserDataFormUi(),
    val gender: UserDataFormUi = UserDataFormUi(),
    val birthDate: UserDataFormUi = UserDataFormUi(),
    val country: UserDataFormUi = UserDataFormUi(),
    val countryCode: String = emptyString(),
    val documentName: UserDocumentTypeFormUi = UserDocumentTypeFormUi(),
    val documentNumber: UserDocumentFormUi = UserDocumentFormUi(),
    val phone: UserPhoneFormUi = UserPhoneFormUi(),
    val tags: String = emptyString(),
    val appsFlyerId: String = emptyString(),
    val mcId: String = emptyString(),
    val oblazoDeviceId: String = emptyString(),
    val firebaseToken: String = emptyString(),
    val vehicles: UserVehicleFormUi = UserVehicleFormUi(),
    val oldCurrentPassword: UserDataFormUi = UserDataFormUi(),
    val oldNewPassword: UserDataFormUi = UserDataFormUi(),
    val oldConfirmPassword: UserDataFormUi = UserDataFormUi(),
    val currentPassword: UserDataPasswordFormUi = UserDataPasswordFormUi(),
    val newPassword: UserDataPasswordFormUi = UserDataPasswordFormUi(),
    val confirmPassword: UserDataPasswordFormUi = UserDataPasswordFormUi(),
    val optInCpf: UserOptInCheckFormUi = UserOptInCheckFormUi()
)

/**
 * A null receiver and a null value both become "" through orEmpty, so either one counts as empty.
 */
fun UserFormUi?.isEmpty(): Boolean {
    return this?.value.orEmpty().isEmpty()
}

fun String.toUserDataFormUi(): UserDataFormUi {
    return UserDataFormUi(value = this)
}

fun String.toUserDataPasswordFormUi(): UserDataPasswordFormUi {
    return UserDataPasswordFormUi(value = this)
}

/**
 * Only the listed fields lose their error, and newPassword also loses its errorList; country,
 * documentName, vehicles, optInCpf and the old password fields keep theirs.
 */
fun UserDataUi.removeErrors(): UserDataUi {
    return this.copy(
        firstName = firstName.copy(error = null),
        lastName = lastName.copy(error = null),
        email = email.copy(error = null),
        gender = gender.copy(error = null),
        birthDate = birthDate.copy(error = null),
        documentNumber = documentNumber.copy(error = null),
        phone = phone.copy(error = null),
        currentPassword = currentPassword.copy(error = null),
        newPassword = newPassword.copy(error = null, errorList = emptyList()),
        confirmPassword = confirmPassword.copy(error = null),
    )
}

fun List<MaskConfig>.toDocumentTypeData(): List<DocumentTypeDataFormUi> {
    // Only the first config whose fieldName is Document is used, so a later match is ignored; with
    // no match, or no types, the result is an empty list.
    return firstOrNull { it.fieldName == MaskConfigName.Document }
        ?.types.orEmpty().map {
            DocumentTypeDataFormUi(
                type = it.name,
                integrationIMID = it.integrationIMID,
            )
        }
}
