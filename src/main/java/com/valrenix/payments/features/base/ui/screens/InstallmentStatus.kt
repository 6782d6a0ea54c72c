/*
 * Holds loaded installment options, if any, and whether loading is in progress.
 */
package com.valrenix.payments.features.base.ui.screens

import com.valrenix.payments.network.services.cardIIn.models.InstallmentsModel

data class InstallmentStatus(
    val installments: InstallmentsModel? = null,
    val isLoading: Boolean = false
)
