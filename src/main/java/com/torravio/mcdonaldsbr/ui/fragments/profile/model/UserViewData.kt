/*
 * Holds a user's profile as immutable strings and two phone flags; every field defaults to an
 * empty string or false, so an instance can be built with no arguments.
 */
package com.torravio.mcdonaldsbr.ui.fragments.profile.model

/**
 * Being a data class, it gets value equality and copy(), so a changed profile is a new instance
 * made with copy().
 */
data class UserViewData(
    val userId: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val gender: String = "",
    val birthDate: String = "",
    val country: String = "",
    val countryCode: String = "",
    val documentName: String = "",
    val documentNumber: String = "",
    val phonePrefix: String = "",
    val phoneSuffix: String = "",
    val phoneIsVerified: Boolean = false,
    val phoneVerificationRequired: Boolean = false,
    //others
    val tags: String = "",
    val appsFlyerId: String = "",
    val mcId: String = "",
)
