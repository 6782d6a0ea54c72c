/*
 * Maps sign-up form data to and from the Room entity, using the same removeMask, encrypt and
 * decrypt steps as the data-store mappers.
 */
package com.norvevex.mcdonalds.loyalty_ui.mappers

import com.norvevex.mcdonalds.core_domain.domain.extensions.removeMask
import com.norvevex.mcdonalds.core_ui.extensions.decrypt
import com.norvevex.mcdonalds.core_ui.extensions.encrypt
import com.norvevex.mcdonalds.core_ui.room.room_model.LoyaltySignUpFormRoom
import com.norvevex.mcdonalds.loyalty_domain.form_loyalty.LoyaltySignUpFormData

/**
 * Fields are used directly with no null fallback. The arguments are positional, so reordering the
 * domain constructor's String parameters would silently swap values.
 */
internal fun LoyaltySignUpFormRoom.toDomain(): LoyaltySignUpFormData =
    LoyaltySignUpFormData(
        mcId,
        name,
        surname,
        cpf.decrypt(),
        birthDate,
        phoneNumberPrefix,
        phoneNumberSuffix.decrypt(),
        phoneNumberMask,
        country,
    )

/**
 * The cpf and phone suffix are stored only in encrypted form, and phoneNumberMask is kept as its
 * own field.
 */
internal fun LoyaltySignUpFormData.toEntity(): LoyaltySignUpFormRoom =
    LoyaltySignUpFormRoom(
        mcId = mcId,
        name = name,
        surname = surname,
        cpf = cpf.removeMask().encrypt(),
        birthDate = birthDate,
        phoneNumberPrefix = phoneNumberPrefix,
        phoneNumberSuffix = phoneNumberSuffix.removeMask().encrypt(),
        phoneNumberMask = phoneNumberMask,
        country = country
    )
