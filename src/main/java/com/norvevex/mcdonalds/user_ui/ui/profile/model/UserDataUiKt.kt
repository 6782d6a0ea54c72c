/*
 * Helpers for the profile form models: a missing field counts as empty, a string becomes a plain
 * field, all errors clear in one copy, and mask configuration becomes document-type choices.
 */
package com.norvevex.mcdonalds.user_ui.ui.profile.model

import com.norvevex.mcdonalds.configuration_domain.app_config.MaskConfig
import com.norvevex.mcdonalds.configuration_domain.app_config.MaskConfigName

/**
 * A null field counts as empty, because its value falls back to an empty string.
 */
fun UserFormUi?.isEmpty() = (this?.value ?: "").isEmpty()
fun String.toUserDataFormUi(): UserFormUi = UserDataFormUi(this)

/**
 * Each field must hold the subtype it is cast to, or the cast throws; a null receiver returns
 * null.
 */
fun UserDataUi?.removeErrors(): UserDataUi? {
  return this?.copy(
    firstName = (firstName as UserDataFormUi).copy(error = null),
    lastName = (lastName as UserDataFormUi).copy(error = null),
    email = (email as UserDataFormUi).copy(error = null),
    gender = (gender as UserDataFormUi).copy(error = null),
    birthDate = (birthDate as UserDataFormUi).copy(error = null),
    documentNumber = (documentNumber as UserDocumentFormUi).copy(error = null),
    phone = (phone as UserPhoneFormUi).copy(error = null),
    currentPassword = (currentPassword as UserDataFormUi).copy(error = null),
    newPassword = (newPassword as UserDataFormUi).copy(error = null),
    confirmPassword = (confirmPassword as UserDataFormUi).copy(error = null)
  )
}

/**
 * Only the first Document entry is used; no match or null types gives an empty list.
 */
fun List<MaskConfig>.toDocumentTypeData() =
  (this.firstOrNull { it.fieldName == MaskConfigName.Document }?.types ?: emptyList())
    .map { DocumentTypeDataFormUi(it.name, it.integrationIMID) }
