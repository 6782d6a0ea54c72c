/*
 * ActionForm subtype requiring type, name, payer data and country code; icon, bank list and
 * required fields default to null.
 */
package com.valrenix.payments.features.payment.models

data class PaymentActionForm(
    val type : String,
    val name: String,
    val icon: String? = null,
    val banksList : List<PseBankModel>? = null,
    val customerData: CustomerPayer,
    val countryCode: String,
    val requiredFields: FieldsRequired? = null
) : ActionForm()
