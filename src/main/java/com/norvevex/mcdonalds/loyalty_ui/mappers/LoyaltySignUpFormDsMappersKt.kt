/*
 * Converts sign-up form data between the domain model and the data-store model. The cpf and phone
 * suffix go through removeMask and encrypt when written, and through decrypt when read. The other
 * fields are copied unchanged.
 */
@file:JvmName("LoyaltySignUpFormDsMappersKt")

package com.norvevex.mcdonalds.loyalty_ui.mappers

import com.norvevex.mcdonalds.core_domain.domain.extensions.removeMask
import com.norvevex.mcdonalds.core_ui.dataStore.LoyaltySignUpFormDs
import com.norvevex.mcdonalds.core_ui.extensions.decrypt
import com.norvevex.mcdonalds.core_ui.extensions.encrypt
import com.norvevex.mcdonalds.loyalty_domain.form_loyalty.LoyaltySignUpFormData

/**
 * Each nullable data-store field falls back to an empty string, so a partly filled or empty record
 * still yields a full domain object. A null cpf or suffix skips decrypt. Arguments are positional
 * and must follow the constructor's parameter order.
 */
internal fun LoyaltySignUpFormDs.toDomain(): LoyaltySignUpFormData =
    LoyaltySignUpFormData(
        mcId ?: "",
        name ?: "",
        surname ?: "",
        cpf?.decrypt() ?: "",
        birthDate ?: "",
        phoneNumberPrefix ?: "",
        phoneNumberSuffix?.decrypt() ?: "",
        phoneNumberMask ?: "",
        country ?: "",
    )

/**
 * Reading back applies only decrypt, with no inverse of removeMask, so a round trip may not return
 * the original cpf text.
 */
internal fun LoyaltySignUpFormData.toDataStore(): LoyaltySignUpFormDs =
    LoyaltySignUpFormDs(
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
