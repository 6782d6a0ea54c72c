package com.norvevex.mcdonalds.user_ui.old_ui.profile.model

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

/**
 * Every field defaults, so UserDataUi() is an empty profile form; the form fields use different
 * UserFormUi subtypes by default (document type, document number, phone, vehicle and password
 * forms), and the old* password fields use the plain data form unlike their
 * currentPassword/newPassword/confirmPassword counterparts.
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
