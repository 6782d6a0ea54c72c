package com.norvevex.mcdonalds.user_ui.old_ui.profile.model

import com.norvevex.mcdonalds.configuration_domain.app_config.MaskConfig
import com.norvevex.mcdonalds.configuration_domain.app_config.MaskConfigName

/**
 * A null receiver, a null value and an empty value all count as empty.
 */
fun UserFormUi?.isEmpty(): Boolean = this?.value.orEmpty().isEmpty()
fun String.toUserDataFormUi(): UserFormUi = UserDataFormUi(value = this)
fun String.toUserDataPasswordFormUi(): UserFormUi = UserDataPasswordFormUi(value = this)

/**
 * Each cast throws ClassCastException if a field holds a different UserFormUi subtype, so field
 * types must match these casts. New password validations are cleared too.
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
    newPassword = (newPassword as UserDataPasswordFormUi).copy(error = null, validations = listOf()),
    confirmPassword = (confirmPassword as UserDataPasswordFormUi).copy(error = null),
)

/**
 * Only the first Document mask config is used; with none, the result is an empty list.
 */
fun List<MaskConfig>.toDocumentTypeData(): List<DocumentTypeDataFormUi> =
    filter { it.fieldName == MaskConfigName.Document }.firstOrNull()?.types.orEmpty()
        .map { DocumentTypeDataFormUi(integrationIMID = it.integrationIMID, name = it.name) }
