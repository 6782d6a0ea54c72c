package com.norvevex.mcdonalds.user_ui.composables.profile.model

import com.norvevex.mcdonalds.configuration_domain.app_config.MaskConfig
import com.norvevex.mcdonalds.configuration_domain.app_config.MaskConfigName

/**
 * A null form and a form whose value is an empty string both count as empty.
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
 * Clears every field's error so a fresh validation pass starts clean; newPassword also drops its
 * rule list.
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
        newPassword = newPassword.copy(error = null, passwordRules = emptyList()),
        confirmPassword = confirmPassword.copy(error = null),
    )
}

/**
 * Only the first config named Document is used; if none exists or it has no types, the result is
 * an empty list.
 */
fun List<MaskConfig>.toDocumentTypeData(): List<DocumentTypeDataFormUi> {
    return firstOrNull { it.fieldName == MaskConfigName.Document }
        ?.types.orEmpty().map {
            DocumentTypeDataFormUi(
                name = it.name,
                integrationIMID = it.integrationIMID,
            )
        }
}
