/*
 * Holds the values of a loyalty sign-up form as one mutable record in which every field is a
 * required, non-null string.
 */
package com.norvevex.mcdonalds.core_ui.room.room_model

/**
 * The phone number is stored as three parts (prefix, suffix and mask) rather than as one string.
 */
data class LoyaltySignUpFormRoom(
    var mcId: String,
    var name: String,
    var surname: String,
    var cpf: String,
    var birthDate: String,
    var phoneNumberPrefix: String,
    var phoneNumberSuffix: String,
    var phoneNumberMask: String,
    var country: String
)
