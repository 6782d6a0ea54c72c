package com.norvevex.mcdonalds.user_ui.composables.profile.model

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

/**
 * Immutable UI state for the profile form: every field has a default, so UserDataUi() builds an
 * empty form and edits go through copy(). Plain String fields hold identifiers without per-field
 * form state. The old password fields use UserDataFormUi while their replacements use
 * UserDataPasswordFormUi, so both password sets coexist.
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
