/*
 * Holds the profile form state: each editable field is a UserFormUi that starts as an empty
 * instance of a specific subtype, and plain strings carry identifiers and tokens. Extension
 * helpers around it test fields for emptiness, wrap strings as form fields, clear validation
 * errors, and build document-type options from mask configuration.
 */
package com.norvevex.mcdonalds.user_ui.old_ui.profile.model

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.configuration_domain.app_config.MaskConfig
import com.norvevex.mcdonalds.configuration_domain.app_config.MaskConfigName

/**
 * removeErrors casts fields to these exact default subtypes, so a field set to another UserFormUi
 * subtype makes that cast throw.
 */
data class UserDataUi(
    val userId: String = emptyString(),
    val firstName: UserFormUi = UserDataFormUi(),
    val lastName: UserFormUi = UserDataFormUi(),
    val email: UserFormUi = UserDataFormUi(),
    val gender: UserFormUi = UserDataFormUi(),
    val birthDate: UserFormUi = UserDataFormUi(),
    val country: UserFormUi = UserDataFormUi(),
    val countryCode: String = emptyString(),
    val documentName: UserFormUi = UserDocumentTypeFormUi(),
    val documentNumber: UserFormUi = UserDocumentFormUi(),
    val phone: UserFormUi = UserPhoneFormUi(),
    val tags: String = emptyString(),
    val appsFlyerId: String = emptyString(),
    val mcId: String = emptyString(),
    val oblazoDeviceId: String = emptyString(),
    val firebaseToken: String = emptyString(),
    val vehicles: UserFormUi = UserVehicleFormUi(),

    val oldCurrentPassword: UserFormUi = UserDataFormUi(),
    val oldNewPassword: UserFormUi = UserDataFormUi(),
    val oldConfirmPassword: UserFormUi = UserDataFormUi(),

    val currentPassword: UserFormUi = UserDataPasswordFormUi(),
    val newPassword: UserFormUi = UserDataPasswordFormUi(),
    val confirmPassword: UserFormUi = UserDataPasswordFormUi()
)

/**
 * Treats both a null field and a field with a null value as empty.
 */
fun UserFormUi?.isEmpty(): Boolean = this?.value.orEmpty().isEmpty()
fun String.toUserDataFormUi(): UserFormUi = UserDataFormUi(value = this)
fun String.toUserDataPasswordFormUi(): UserFormUi = UserDataPasswordFormUi(value = this)

/**
 * A null receiver yields null. Country, documentName, vehicles and the old* password fields keep
 * their errors, and newPassword also has its errorList reset to empty.
 */
fun UserDataUi?.removeErrors(): UserDataUi? = this?.copy(
    firstName = (firstName as UserDataFormUi).copy(error = null),
    lastName = (lastName as UserDataFormUi).copy(error = null),
    email = (email as UserDataFormUi).copy(error = null),
    gender = (gender as UserDataFormUi).copy(error = null),
    birthDate = (birthDate as UserDataFormUi).copy(error = null),
    documentNumber = (documentNumber as UserDocumentFormUi).copy(error = null),
    phone = (phone as UserPhoneFormUi).copy(error = null),
    currentPassword = (currentPassword as UserDataPasswordFormUi).copy(error = null),
    newPassword = (newPassword as UserDataPasswordFormUi).copy(error = null, errorList = listOf()),
    confirmPassword = (confirmPassword as UserDataPasswordFormUi).copy(error = null),
)

/**
 * Only the first config whose fieldName is Document is used. With no match, or null types, the
 * result is an empty list.
 */
fun List<MaskConfig>.toDocumentTypeData(): List<DocumentTypeDataFormUi> =
    filter { it.fieldName == MaskConfigName.Document }.firstOrNull()?.types.orEmpty()
        .map { DocumentTypeDataFormUi(integrationIMID = it.integrationIMID, type = it.name) }
