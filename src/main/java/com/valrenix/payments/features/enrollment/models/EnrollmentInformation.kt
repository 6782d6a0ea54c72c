package com.valrenix.payments.features.enrollment.models

import com.valrenix.payments.network.services.payments.models.Address
import com.valrenix.payments.network.services.payments.models.Document
import com.valrenix.payments.network.services.payments.models.Phone

/**
 * The card an enrollment saves, as the enrollment forms collect it. They name the security code
 * securityCode, cardSecurityCode or cvv, the type type or cardType, and whether it is vaulted
 * saveCard, vault or vaulted: the first one given wins.
 */
class EnrollmentCardInformation(
    val holderName: String? = null,
    val number: String? = null,
    val expirationMonth: Int? = null,
    val expirationYear: Int? = null,
    securityCode: String? = null,
    type: String? = null,
    saveCard: Boolean? = null,
    cardSecurityCode: String? = null,
    cvv: String? = null,
    cardType: String? = null,
    vault: Boolean? = null,
    vaulted: Boolean? = null,
) {
    val securityCode: String? = securityCode ?: cardSecurityCode ?: cvv
    val type: String? = type ?: cardType
    val saveCard: Boolean? = saveCard ?: vault ?: vaulted
}

/** The customer of an enrollment; the document may be given as document or docType. */
class EnrollmentCustomerPayer(
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    document: Document? = null,
    val gender: String? = null,
    val phone: Phone? = null,
    val billingAddress: Address? = null,
    docType: Document? = null,
) {
    val document: Document? = document ?: docType
}
