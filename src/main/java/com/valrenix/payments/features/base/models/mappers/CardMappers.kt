/*
 * Converts the card IIN and installment DTOs from the network into models, copying them field by
 * field.
 */
package com.valrenix.payments.features.base.models.mappers

import com.valrenix.payments.network.services.cardIIn.models.IINInformationDTO
import com.valrenix.payments.network.services.cardIIn.models.IINInformationModel
import com.valrenix.payments.network.services.cardIIn.models.InstallmentModel
import com.valrenix.payments.network.services.cardIIn.models.InstallmentsDTO
import com.valrenix.payments.network.services.cardIIn.models.InstallmentsModel

fun IINInformationDTO.mapModel() = IINInformationModel(iin, brand, type, issuerName, issuerCode, countryCode)

/**
 * A null installments list maps to an empty one, so the model never holds null there.
 */
fun InstallmentsDTO.mapModel() = InstallmentsModel(code, installments.orEmpty().map { InstallmentModel(it.installment) })
