/*
 * Carries profile form values as plain strings; gender and birth date default to empty, and every
 * other field must be given.
 */
package com.torravio.mcdonaldsbr.ui.fragments.profile.model

data class UserDataProfileForm(
    val firstName: String,
    val lastName: String,
    val gender: String = "",
    val birthDate: String = "",
    val documentNumber: String,
    val phoneSuffix: String,
    val oldPassword: String,
    val newPassword: String,
    val confirmPassword: String,
)
