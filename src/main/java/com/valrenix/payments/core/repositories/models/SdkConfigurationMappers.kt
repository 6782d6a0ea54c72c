package com.valrenix.payments.core.repositories.models

import com.valrenix.payments.network.services.core.models.ClickToPayDTO
import com.valrenix.payments.network.services.core.models.PaymentMethodsDTO
import com.valrenix.payments.network.services.core.models.PhoneCountriesDTO
import com.valrenix.payments.network.services.core.models.UserDocumentDTO

/** The payment methods' settings of the SDK configuration. */
data class PaymentMethodsConfigModel(val clickToPay: ClickToPayDTO)

/** A country of the SDK configuration; a missing icon is shown as no icon. */
internal fun mapModel(data: PhoneCountriesDTO): CountryModel = CountryModel(
    name = data.name,
    code = data.code,
    icon = data.icon.orEmpty(),
    prefixPhone = PrefixPhoneModel(name = data.prefixPhone.prefix, regexValidator = data.prefixPhone.regex)
)

internal fun mapModel(data: UserDocumentDTO): UserDocumentModel = data.mapModel()

internal fun mapModel(data: PaymentMethodsDTO): PaymentMethodsConfigModel = PaymentMethodsConfigModel(data.clickToPay)
